/*
 * Hosts a two-tab intercom screen: a toolbar with an up arrow above a ViewPager whose pages are a
 * contact fragment and a call history fragment. onCreate sets up the toolbar, then builds the
 * adapter and binds the TabLayout to the pager. The injected presenter is attached in
 * onActivityInject, and the toolbar's back arrow behaves like the system back button.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.intercom

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_intercom.*
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.intercom.DaggerIntercomActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.intercom.IntercomActivityModule
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.intercom.adapter.ViewPagerAdapterIntercom
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcallhistory.IntercomCallHistoryFragment
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcontact.IntercomContactFragment

class IntercomActivity : BaseActivity(), IntercomView {

    @Inject
    lateinit var presenter: IntercomPresenter

    /**
     * Created in initTabLayout; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewPagerAdapterIntercom: ViewPagerAdapterIntercom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intercom)
        initToolbar()
        initTabLayout()
    }

    private fun initToolbar() {
        toolbar_activity_toolbar_intercom.title = getString(R.string.intercom)
        setSupportActionBar(toolbar_activity_toolbar_intercom)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onActivityInject() {
        DaggerIntercomActivityComponent.builder()
                .appComponent(appComponent)
                .intercomActivityModule(IntercomActivityModule())
                .build()
                .inject(activity = this)

        // Runs after inject so presenter is already set when the view is attached.
        presenter.attachView(view = this)
    }

    private fun initTabLayout() {
        viewPagerAdapterIntercom = ViewPagerAdapterIntercom(supportFragmentManager)

        val fragmentContact : Fragment = IntercomContactFragment()
        val fragmentCallHistory : Fragment = IntercomCallHistoryFragment()

        val titleContact: String = getString(R.string.intercom_contact)
        val titleCallHistory: String = getString(R.string.intercom_call_history)

        // Both pages are registered before the adapter is handed to the pager below.
        viewPagerAdapterIntercom.addFragment(fragment = fragmentContact, title = titleContact)
        viewPagerAdapterIntercom.addFragment(fragment = fragmentCallHistory, title = titleCallHistory)

        view_pager_activity_intercom.adapter = viewPagerAdapterIntercom
        // setupWithViewPager builds the tabs from the pager's adapter and keeps tab selection and
        // page swipes in step.
        tab_layout_activity_intercom.setupWithViewPager(view_pager_activity_intercom)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // item is nullable, so a null itemId reaches the else branch and the superclass decides.
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * An error callback leaves the screen unchanged.
     */
    override fun onError() {
    }

}
