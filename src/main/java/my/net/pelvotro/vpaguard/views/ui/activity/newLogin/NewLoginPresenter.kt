/*
 * Runs login for a NewLoginView and reads and writes the saved subdomain and username presets in a
 * private shared-preferences file. The login is a single RxJava chain that logs in, stores the
 * credentials and tokens, and posts the Firebase token. It then fetches visitor types and allowed
 * modules into Realm and finally fetches the profile, with each step starting only after the
 * previous one emits. The work runs on the io scheduler and results come back on the main thread,
 * where the stored profile is replaced and the view is told of success. An error in any step goes
 * to failedLogin.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.newLogin

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.firebase.BodyPostTokenFirebase
import my.net.pelvotro.vpaguard.model.login.BodyLoginUser
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.utils.extensionfunction.hashPassword
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class NewLoginPresenter(private val xtendEndpoints: XtendEndpoints,
                        private val context: Application,
                        private val dbManager: DbManager,
                        private val sharedPreferencesManager: SharedPreferencesManager)
    : BasePresenter<NewLoginView>() {

    fun getPresets(){
        val subDomain = context.getSharedPreferences("my.net.pelvotro.preferences.shared", Context.MODE_PRIVATE)
                .getString("SubDomainPreset","")
        val username = context.getSharedPreferences("my.net.pelvotro.preferences.shared", Context.MODE_PRIVATE)
                .getString("UserNamePreset","")
        // Missing keys fall back to empty strings, so on a first run the view receives empty
        // presets.
        view?.initPresets(subDomain!!, username!!)
    }

    fun onLogin(subDomain: String, username: String, password: String){
        // The presets are saved before the request is made, so the username is kept even when
        // login fails.
        savePresets(subDomain,username)
        val bodyLoginUser = BodyLoginUser(username, password)
        // Uses the cached instance token when there is one and otherwise calls getFirebaseToken.
        val bodyPostTokenFirebase = BodyPostTokenFirebase(FirebaseInstanceId.getInstance().token ?: getFirebaseToken())
        sharedPreferencesManager.putDataString("subdomain", subDomain)

        xtendEndpoints
                .login(bodyLoginUser)
                .flatMap {
                    // Credentials and tokens are stored only after login emits, and the password
                    // is passed through hashPassword before it is stored.
                    sharedPreferencesManager.putDataString("username", bodyLoginUser.username)
                    sharedPreferencesManager.putDataString("password", hashPassword(bodyLoginUser.password))
                    sharedPreferencesManager.putDataString("accessToken", it.accessToken)
                    sharedPreferencesManager.putDataString("refreshToken", it.refreshToken)
                    sharedPreferencesManager.putDataBoolean("isLogin",true)
                    xtendEndpoints.postTokenFirebase(bodyPostTokenFirebase)
                }
                .flatMap {
                    xtendEndpoints.getVisitorTypes()
                }
                .flatMap {
                    // Each Realm write opens its own default instance on the io thread, and use
                    // closes that instance once the transaction returns.
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction { transactionRealm ->
                            transactionRealm.insertOrUpdate(it.embedded.profiles)
                        }
                    }
                    xtendEndpoints.getAllowedModule()
                }
                .flatMap {
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction { transactionRealm ->
                            transactionRealm.insertOrUpdate(it.embedded.listGuardModules)
                        }
                    }
                    xtendEndpoints.profile()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val dbUserProfile = DbUserProfile(it.uuid,it.email,it.account.name,it.firstName,
                            it.lastName,it.timezone,it.account.locale,it.secret,it.role)
                    // The old profile is deleted before the new one is inserted, so the stored
                    // profile is replaced rather than added to.
                    dbManager.deleteDbUserProfile()
                    dbManager.insertDbUserProfile(dbUserProfile)

                    view?.successLogin()
                },{
                    // The login flag is cleared on any error, including an error in a later step
                    // after the login step has already set it to true.
                    sharedPreferencesManager.putDataBoolean(context.getString(R.string.pref_is_login), false)
                    it.printStackTrace()
                    val errorModel = handleErrors(it)
                    // If handleErrors gives no message, a fixed text is shown instead.
                    view?.failedLogin(errorModel.message?:"Failed login, please try again later.")
                })
    }

    /**
     * Each preset is written with its own editor and saved with apply, which writes
     * asynchronously.
     */
    private fun savePresets(subDomain: String, username: String){
        context.getSharedPreferences("my.net.pelvotro.preferences.shared",Context.MODE_PRIVATE).edit()
                .putString("SubDomainPreset",subDomain).apply()
        context.getSharedPreferences("my.net.pelvotro.preferences.shared",Context.MODE_PRIVATE).edit()
                .putString("UserNamePreset",username).apply()
    }

    private fun getFirebaseToken(): String {
        var token = sharedPreferencesManager.getDataString("firebaseToken","")
        // A token cached under firebaseToken is used as it is. Otherwise the instance ID is
        // requested, and its token is cached when the request succeeds.
        if(token.isEmpty() || token == ""){
            val instanceID = FirebaseInstanceId.getInstance()
            instanceID.instanceId
                    .addOnSuccessListener {
                        sharedPreferencesManager.putDataString("firebaseToken",it.token)
                        token = it.token
                    }
        }
        Log.d("loginTracker","token : $token")
        return token
    }
}
