/*
 * Gives a VisitorDetailCheckInOutDialog its presenter, which the module builds from a DbManager,
 * and that DbManager is built over the Realm from an AppComponent. Build through builder(), set
 * the AppComponent, optionally set a module, and call build(). The constructor runs initialize,
 * which chains Realm, then DbManager, then presenter. Realm is looked up only when get() runs, and
 * DoubleCheck keeps one presenter per component.
 */
package my.net.pelvotro.vpaguard.di.component.dialog.visitordetailcheckinout;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.dialog.visitordetailcheckinout.VisitorDetailCheckInOutDialogModule;
import my.net.pelvotro.vpaguard.di.module.dialog.visitordetailcheckinout.VisitorDetailCheckInOutDialogModule_ProvideVisitorDetailCheckInOutPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.dialog.visitordetailcheckinout.VisitorDetailCheckInOutDialog;
import my.net.pelvotro.vpaguard.views.ui.dialog.visitordetailcheckinout.VisitorDetailCheckInOutDialog_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.dialog.visitordetailcheckinout.VisitorDetailCheckInOutPresenter;

public final class DaggerVisitorDetailCheckInOutDialogComponent implements VisitorDetailCheckInOutDialogComponent {
  /**
   * The Realm lookup is deferred until get() and checked for null there.
   */
  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  /**
   * Cached by DoubleCheck after the first get().
   */
  private Provider<VisitorDetailCheckInOutPresenter> visitorDetailCheckInOutPresenterProvider;

  private MembersInjector<VisitorDetailCheckInOutDialog> visitorDetailCheckInOutDialogMembersInjector;

  /**
   * Private; only build() creates instances, so appComponent is non-null in initialize.
   */
  private DaggerVisitorDetailCheckInOutDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Final local captured by the Realm lambda.
    final AppComponent appComponent = builder.appComponent;
    // Calls realm() on each get(); a null result throws NullPointerException with this message.
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    // Needs realmProvider already set; the DbManager is not cached by this component.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // Module first, then the DbManager provider; DoubleCheck caches the presenter it returns.
    this.visitorDetailCheckInOutPresenterProvider =
        DoubleCheck.provider(
            VisitorDetailCheckInOutDialogModule_ProvideVisitorDetailCheckInOutPresenter$app_prodReleaseFactory.create(
                builder.visitorDetailCheckInOutDialogModule, dbManagerProvider));
    // Created after the presenter provider it wraps.
    this.visitorDetailCheckInOutDialogMembersInjector = VisitorDetailCheckInOutDialog_MembersInjector.create(visitorDetailCheckInOutPresenterProvider);
  }

  @Override
  public void inject(VisitorDetailCheckInOutDialog visitorDetailCheckInOutDialog) {
    // Injects the dialog from the cached presenter provider.
    visitorDetailCheckInOutDialogMembersInjector.injectMembers(visitorDetailCheckInOutDialog);
  }

  public static final class Builder {
    private VisitorDetailCheckInOutDialogModule visitorDetailCheckInOutDialogModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Creates a default module if needed; with no AppComponent it throws IllegalStateException.
     */
    public VisitorDetailCheckInOutDialogComponent build() {
      if (visitorDetailCheckInOutDialogModule == null) {
        this.visitorDetailCheckInOutDialogModule = new VisitorDetailCheckInOutDialogModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitorDetailCheckInOutDialogComponent(this);
    }

    public Builder visitorDetailCheckInOutDialogModule(VisitorDetailCheckInOutDialogModule visitorDetailCheckInOutDialogModule) {
      // Null throws NullPointerException immediately.
      this.visitorDetailCheckInOutDialogModule = Preconditions.checkNotNull(visitorDetailCheckInOutDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Required before build(); null is rejected here.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
