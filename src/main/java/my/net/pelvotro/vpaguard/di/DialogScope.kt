/*
 * Dagger scope annotation; bindings carrying it are cached per component instance.
 */
package my.net.pelvotro.vpaguard.di

import javax.inject.Scope

@Scope
@Retention
annotation class DialogScope{}
