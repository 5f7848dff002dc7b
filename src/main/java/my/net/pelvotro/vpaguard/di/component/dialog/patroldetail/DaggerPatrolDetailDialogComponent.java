/*
 * Wires a PatrolDetailDialog to its PatrolDetailPresenter. The Builder fills in a default module
 * when none is set and throws if no AppComponent was given. initialize builds a cached presenter
 * provider from the module, then a members injector over it, in that order because the injector
 * captures the provider. inject sets each dialog's members from that provider.
 */
package my.net.pelvotro.vpaguard.di.component.dialog.patroldetail;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.dialog.patroldetail.PatrolDetailDialogModule;
import my.net.pelvotro.vpaguard.di.module.dialog.patroldetail.PatrolDetailDialogModule_ProvidePatrolDetailPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.views.ui.dialog.patroldetail.PatrolDetailDialog;
import my.net.pelvotro.vpaguard.views.ui.dialog.patroldetail.PatrolDetailDialog_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.dialog.patroldetail.PatrolDetailPresenter;

public final class DaggerPatrolDetailDialogComponent implements PatrolDetailDialogComponent {
  private Provider<PatrolDetailPresenter> patrolDetailPresenterProvider;

  private MembersInjector<PatrolDetailDialog> patrolDetailDialogMembersInjector;

  private DaggerPatrolDetailDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the module's presenter factory: the first get() creates the presenter,
    // and later gets from this component, for example for a second dialog, return that same
    // instance.
    this.patrolDetailPresenterProvider =
        DoubleCheck.provider(
            PatrolDetailDialogModule_ProvidePatrolDetailPresenter$app_prodReleaseFactory.create(
                builder.patrolDetailDialogModule));

    this.patrolDetailDialogMembersInjector =
        PatrolDetailDialog_MembersInjector.create(patrolDetailPresenterProvider);
  }

  @Override
  public void inject(PatrolDetailDialog dialog) {
    patrolDetailDialogMembersInjector.injectMembers(dialog);
  }

  public static final class Builder {
    private PatrolDetailDialogModule patrolDetailDialogModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Order matters only for clarity of failure: a missing module is quietly replaced by a new
     * one, but a missing AppComponent throws IllegalStateException before any component is
     * constructed.
     */
    public PatrolDetailDialogComponent build() {
      if (patrolDetailDialogModule == null) {
        this.patrolDetailDialogModule = new PatrolDetailDialogModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatrolDetailDialogComponent(this);
    }

    /**
     * A null argument throws NullPointerException here; when several calls are made, build() uses
     * the module from the last one.
     */
    public Builder patrolDetailDialogModule(
        PatrolDetailDialogModule patrolDetailDialogModule) {
      this.patrolDetailDialogModule = Preconditions.checkNotNull(patrolDetailDialogModule);
      return this;
    }

    /**
     * Required by build() even though it has a default for the module; null is rejected
     * immediately by checkNotNull.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
