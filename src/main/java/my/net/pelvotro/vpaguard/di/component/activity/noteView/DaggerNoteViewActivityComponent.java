/*
 * Wires the dependencies for NoteViewActivity. The Builder must receive an AppComponent, and it
 * may also receive a NoteViewActivityModule. initialize turns the component's Realm and
 * SharedPreferences into DbManager and SharedPreferencesManager providers. It passes those, along
 * with the endpoints, the Application and the module, to the presenter factory and caches the
 * result per component. inject then sets up an activity from that cached presenter.
 */
package my.net.pelvotro.vpaguard.di.component.activity.noteView;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.noteView.NoteViewActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.noteView.NoteViewActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.noteView.NoteViewActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.noteView.NoteViewActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.noteView.NoteViewPresenter;

public final class DaggerNoteViewActivityComponent implements NoteViewActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Memoized through DoubleCheck, so the module's presenter method runs at most once for the life
   * of this component object.
   */
  private Provider<NoteViewPresenter> noteViewPresenterProvider;

  private MembersInjector<NoteViewActivity> noteViewActivityMembersInjector;

  private DaggerNoteViewActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run dependency-first because each create call takes the field's value at that
   * moment. Moving dbManagerProvider above realmProvider, for example, would pass null into
   * DbManager_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Lazy: appComponent is not asked for the endpoints until get is called. A null answer then
    // throws NullPointerException rather than being passed on.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    // The arguments are positional: endpoints, Application, DbManager, then
    // SharedPreferencesManager.
    this.noteViewPresenterProvider =
        DoubleCheck.provider(
            NoteViewActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.noteViewActivityModule, xtendEndpointsProvider, applicationProvider, dbManagerProvider, sharedPreferencesManagerProvider));
    this.noteViewActivityMembersInjector = NoteViewActivity_MembersInjector.create(noteViewPresenterProvider);
  }

  @Override
  public void inject(NoteViewActivity noteViewActivity) {
    // Each call reuses the same injector, so every activity injected through this component shares
    // one presenter.
    noteViewActivityMembersInjector.injectMembers(noteViewActivity);
  }

  public static final class Builder {
    private NoteViewActivityModule noteViewActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(app).build() succeeds with a new default module, while
     * builder().build() throws IllegalStateException ending in "must be set".
     */
    public NoteViewActivityComponent build() {
      if (noteViewActivityModule == null) {
        this.noteViewActivityModule = new NoteViewActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteViewActivityComponent(this);
    }

    public Builder noteViewActivityModule(NoteViewActivityModule noteViewActivityModule) {
      this.noteViewActivityModule = Preconditions.checkNotNull(noteViewActivityModule);
      return this;
    }

    /**
     * Required before build; null is rejected at once with NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
