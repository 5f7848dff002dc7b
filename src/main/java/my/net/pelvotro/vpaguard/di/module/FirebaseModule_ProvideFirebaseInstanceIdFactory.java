/*
 * Adapts FirebaseModule's provideFirebaseInstanceId to Dagger's Factory: each get fetches the
 * Application from its provider, passes it to the module and returns the result, throwing
 * NullPointerException if the module returns null.
 */
package my.net.pelvotro.vpaguard.di.module;

import android.app.Application;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
  private final FirebaseModule module;

  private final Provider<Application> applicationProvider;

  public FirebaseModule_ProvideFirebaseInstanceIdFactory(
      FirebaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseInstanceId get() {
    return Preconditions.checkNotNull(
        module.provideFirebaseInstanceId(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the two arguments, so no Application is read until get is called.
   */
  public static Factory<FirebaseInstanceId> create(
      FirebaseModule module, Provider<Application> applicationProvider) {
    return new FirebaseModule_ProvideFirebaseInstanceIdFactory(module, applicationProvider);
  }
}
