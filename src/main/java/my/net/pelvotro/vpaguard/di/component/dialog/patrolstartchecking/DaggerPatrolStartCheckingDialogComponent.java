/*
 * Supplies a PatrolStartCheckingDialog with its presenter, which the module's provide method
 * builds from the module alone. A Builder takes the required AppComponent and an optional module,
 * and build() passes both to the constructor, which runs initialize once. DoubleCheck keeps the
 * presenter single for each component instance.
 */
package my.net.pelvotro.vpaguard.di.component.dialog.patrolstartchecking;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.dialog.patrolstartchecking.PatrolStartCheckingDialogModule;
import my.net.pelvotro.vpaguard.di.module.dialog.patrolstartchecking.PatrolStartCheckingDialogModule_ProvidePatrolStartCheckingPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolstartchecking.PatrolStartCheckingDialog;
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolstartchecking.PatrolStartCheckingDialog_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolstartchecking.PatrolStartCheckingPresenter;

public final class DaggerPatrolStartCheckingDialogComponent implements PatrolStartCheckingDialogComponent {
  /**
   * The first get() creates the presenter, and later calls reuse it.
   */
  private Provider<PatrolStartCheckingPresenter> patrolStartCheckingPresenterProvider;

  private MembersInjector<PatrolStartCheckingDialog> patrolStartCheckingDialogMembersInjector;

  /**
   * Only build() creates instances, after its AppComponent check.
   */
  private DaggerPatrolStartCheckingDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The module is the only input; the result is cached per component.
    this.patrolStartCheckingPresenterProvider =
        DoubleCheck.provider(
            PatrolStartCheckingDialogModule_ProvidePatrolStartCheckingPresenter$app_prodReleaseFactory.create(
                builder.patrolStartCheckingDialogModule));
    // Wraps the presenter provider, so it must come after it.
    this.patrolStartCheckingDialogMembersInjector = PatrolStartCheckingDialog_MembersInjector.create(patrolStartCheckingPresenterProvider);
  }

  @Override
  public void inject(PatrolStartCheckingDialog patrolStartCheckingDialog) {
    // Injects the dialog using the cached presenter.
    patrolStartCheckingDialogMembersInjector.injectMembers(patrolStartCheckingDialog);
  }

  public static final class Builder {
    private PatrolStartCheckingDialogModule patrolStartCheckingDialogModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Uses a new module if none was set; throws IllegalStateException when no AppComponent was
     * set.
     */
    public PatrolStartCheckingDialogComponent build() {
      if (patrolStartCheckingDialogModule == null) {
        this.patrolStartCheckingDialogModule = new PatrolStartCheckingDialogModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatrolStartCheckingDialogComponent(this);
    }

    public Builder patrolStartCheckingDialogModule(PatrolStartCheckingDialogModule patrolStartCheckingDialogModule) {
      // Null is rejected with NullPointerException.
      this.patrolStartCheckingDialogModule = Preconditions.checkNotNull(patrolStartCheckingDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Must be called before build(); null fails here.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
