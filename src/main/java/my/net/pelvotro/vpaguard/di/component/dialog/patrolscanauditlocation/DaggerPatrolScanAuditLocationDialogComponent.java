/*
 * Gives a PatrolScanAuditLocationDialog its presenter, which the module's provide method builds
 * from the module alone. A caller takes a Builder, sets an AppComponent, optionally sets a module,
 * and calls build(). The constructor runs initialize once. The presenter provider is wrapped in
 * DoubleCheck, so one component instance yields one presenter.
 */
package my.net.pelvotro.vpaguard.di.component.dialog.patrolscanauditlocation;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.dialog.patrolscanauditlocation.PatrolScanAuditLocationModule;
import my.net.pelvotro.vpaguard.di.module.dialog.patrolscanauditlocation.PatrolScanAuditLocationModule_ProvidePatrolScanAuditLocationPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolscanauditlocation.PatrolScanAuditLocationDialog;
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolscanauditlocation.PatrolScanAuditLocationDialog_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolscanauditlocation.PatrolScanAuditLocationPresenter;

public final class DaggerPatrolScanAuditLocationDialogComponent implements PatrolScanAuditLocationDialogComponent {
  /**
   * Caches the presenter after the first get().
   */
  private Provider<PatrolScanAuditLocationPresenter> patrolScanAuditLocationPresenterProvider;

  private MembersInjector<PatrolScanAuditLocationDialog> patrolScanAuditLocationDialogMembersInjector;

  /**
   * Private; build() must succeed before an instance exists.
   */
  private DaggerPatrolScanAuditLocationDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The module is the factory's only input; DoubleCheck makes the result single per component.
    this.patrolScanAuditLocationPresenterProvider =
        DoubleCheck.provider(
            PatrolScanAuditLocationModule_ProvidePatrolScanAuditLocationPresenter$app_prodReleaseFactory.create(
                builder.patrolScanAuditLocationModule));
    // Built after the presenter provider it wraps.
    this.patrolScanAuditLocationDialogMembersInjector = PatrolScanAuditLocationDialog_MembersInjector.create(patrolScanAuditLocationPresenterProvider);
  }

  @Override
  public void inject(PatrolScanAuditLocationDialog patrolScanAuditLocationDialog) {
    // Injects the dialog from the cached presenter provider.
    patrolScanAuditLocationDialogMembersInjector.injectMembers(patrolScanAuditLocationDialog);
  }

  public static final class Builder {
    private PatrolScanAuditLocationModule patrolScanAuditLocationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Falls back to a new module if none was set, and still throws IllegalStateException when no
     * AppComponent was set.
     */
    public PatrolScanAuditLocationDialogComponent build() {
      if (patrolScanAuditLocationModule == null) {
        this.patrolScanAuditLocationModule = new PatrolScanAuditLocationModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatrolScanAuditLocationDialogComponent(this);
    }

    public Builder patrolScanAuditLocationModule(PatrolScanAuditLocationModule patrolScanAuditLocationModule) {
      // Null throws NullPointerException immediately.
      this.patrolScanAuditLocationModule = Preconditions.checkNotNull(patrolScanAuditLocationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Needed for build() to succeed; null is rejected here.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
