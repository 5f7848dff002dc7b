/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, uses
 * SettingActivityModule, and whose inject() fills a SettingActivity.
 */
package my.net.pelvotro.vpaguard.di.component.activity.setting

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.setting.SettingActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.setting.SettingActivity

@ActivityScope
@Component(modules = [SettingActivityModule::class], dependencies = [AppComponent::class])
interface SettingActivityComponent {

    fun inject(settingActivity: SettingActivity)

}
