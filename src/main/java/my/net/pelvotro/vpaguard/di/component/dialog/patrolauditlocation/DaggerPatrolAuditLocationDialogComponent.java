/*
 * Wires a PatrolAuditLocationDialog to its PatrolAuditLocationPresenter. The Builder supplies a
 * default module when none is given and refuses to build without an AppComponent. initialize then
 * makes a cached presenter provider from the module alone, plus a members injector over it. inject
 * fills each dialog passed in with the presenter that provider holds.
 */
package my.net.pelvotro.vpaguard.di.component.dialog.patrolauditlocation;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.dialog.patrolauditlocation.PatrolAuditLocationDialogModule;
import my.net.pelvotro.vpaguard.di.module.dialog.patrolauditlocation.PatrolAuditLocationDialogModule_ProvidePatrolAuditLocationPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolauditlocation.PatrolAuditLocationDialog;
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolauditlocation.PatrolAuditLocationDialog_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolauditlocation.PatrolAuditLocationPresenter;

public final class DaggerPatrolAuditLocationDialogComponent
    implements PatrolAuditLocationDialogComponent {
  private Provider<PatrolAuditLocationPresenter> patrolAuditLocationPresenterProvider;

  private MembersInjector<PatrolAuditLocationDialog> patrolAuditLocationDialogMembersInjector;

  private DaggerPatrolAuditLocationDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module is the presenter's only input here; DoubleCheck keeps the first presenter it
    // gets, so every dialog injected through one component instance receives that same object.
    this.patrolAuditLocationPresenterProvider =
        DoubleCheck.provider(
            PatrolAuditLocationDialogModule_ProvidePatrolAuditLocationPresenter$app_prodReleaseFactory
                .create(builder.patrolAuditLocationDialogModule));

    this.patrolAuditLocationDialogMembersInjector =
        PatrolAuditLocationDialog_MembersInjector.create(patrolAuditLocationPresenterProvider);
  }

  @Override
  public void inject(PatrolAuditLocationDialog dialog) {
    patrolAuditLocationDialogMembersInjector.injectMembers(dialog);
  }

  public static final class Builder {
    private PatrolAuditLocationDialogModule patrolAuditLocationDialogModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A module left unset is replaced with a new default instance, while an unset AppComponent
     * throws IllegalStateException whose message names AppComponent's class, so appComponent(...)
     * is a precondition of build().
     */
    public PatrolAuditLocationDialogComponent build() {
      if (patrolAuditLocationDialogModule == null) {
        this.patrolAuditLocationDialogModule = new PatrolAuditLocationDialogModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatrolAuditLocationDialogComponent(this);
    }

    /**
     * Passing null fails at once with NullPointerException rather than falling back to the default
     * module that build() would create.
     */
    public Builder patrolAuditLocationDialogModule(
        PatrolAuditLocationDialogModule patrolAuditLocationDialogModule) {
      this.patrolAuditLocationDialogModule =
          Preconditions.checkNotNull(patrolAuditLocationDialogModule);
      return this;
    }

    /**
     * Also rejects null immediately, so the IllegalStateException in build() can only come from
     * never calling this method.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
