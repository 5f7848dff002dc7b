/*
 * Builds and sends a new complaint as multipart form parts, and loads the complaint categories for
 * the screen's dropdown. sendComplain checks the two text fields, turns up to four image paths
 * into photo parts and posts everything on an IO thread, with results delivered on the main thread
 * to the view. fetchComplainCategory replaces the locally stored categories with the server list
 * on success, and falls back to the stored copy on failure. onDeletePhoto keeps the caller's photo
 * list and the view's photos in step when one is removed.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.complaincreate

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.complain.ComplainCategory
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.utils.extensionfunction.requestPartImage
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import okhttp3.MultipartBody

class ComplainCreatePresenter(private val xtendEndpoints: XtendEndpoints,
                              private val sharedPreferencesManager: SharedPreferencesManager,
                              private val context: Application,
                              private val dbManager: DbManager) : BasePresenter<ComplainCreateView>() {

    /**
     * Nothing is sent unless place and description are both non-null and non-empty; categoryId is
     * passed through unchecked.
     */
    fun sendComplain(place: String?, description: String?, imagePaths: List<String>?, categoryId: String) {
        if(!place.isNullOrEmpty() && !description.isNullOrEmpty()){
            var body1: MultipartBody.Part? = null
            var body2: MultipartBody.Part? = null
            var body3: MultipartBody.Part? = null
            var body4: MultipartBody.Part? = null
            // Only the first four paths become parts. For example, with five paths, indices 0 to 3
            // fill photo1 to photo4, and index 4 matches no branch. Parts with no path stay null.
            if (imagePaths != null && imagePaths.size > 0){
                for (i in 0..imagePaths.size-1) {
                    when(i){
                        0->body1 = requestPartImage("photo1", imagePaths[i])
                        1->body2 = requestPartImage("photo2", imagePaths[i])
                        2->body3 = requestPartImage("photo3", imagePaths[i])
                        3->body4 = requestPartImage("photo4", imagePaths[i])
                    }

                }
            }

           val _place = MultipartBody.Part.createFormData("place", place)
           val _description = MultipartBody.Part.createFormData("description", description)
           val _complainCategory = MultipartBody.Part.createFormData("complainCategory", categoryId)

            // Work is subscribed on the IO scheduler and observed on the main thread, so the view
            // callbacks run on the UI thread. The success handler is empty, so the view is told
            // about success only in the completion handler.
            xtendEndpoints.sendComplain(_place, _description, _complainCategory, body1, body2, body3, body4).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            {
                                //Success
                            },
                            {
                                it.printStackTrace()
                                it.handleErrors()
                                // Every error gets the same connectivity message, whatever its
                                // cause.
                                view?.showErrorMessage("Please check your internet connection")
                            },
                            {
                                view?.complainCreated()
                            }
                    )
        }else{
            view?.showErrorMessage("Please fill out all the required fields")
        }
    }

    /**
     * Throws before the try if index is out of range. The finally block removes the entry from
     * both the list and the view even when deleting the file throws.
     */
    fun onDeletePhoto(photos: MutableList<String>, index: Int) {
        val path = photos[index]
        try {
            File(path).delete()
        }catch(e: Exception){
            e.printStackTrace()
        }finally {
            // Removing shifts the later entries down by one, so the caller's list and the view
            // must use the same indices.
            photos.removeAt(index)
            view?.removePhoto(index)
        }
    }

    /**
     * The callbacks touch dbManager.realm on the main thread, because that is where they are
     * observed.
     */
    fun fetchComplainCategory() {
        xtendEndpoints.getComplainCategories().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            //save to db
                            dbManager.realm.executeTransaction{ realm ->
                                realm.delete(ComplainCategory::class.java)
                                // Deleting every stored category and inserting the new list in one
                                // transaction leaves the table holding exactly the server's list.
                                dbManager.realm.insertOrUpdate(it.embedded.listCategory)
                            }
                            view?.initDropdownCategory(it.embedded.listCategory)
                        },
                        {
                            it.printStackTrace()

                            //fall back to the categories stored locally
                            val emptyList = mutableListOf<ComplainCategory>()

                            val listCats = dbManager.realm.where(ComplainCategory::class.java).findAll()
                            // copyFromRealm returns unmanaged copies, so the list handed to the
                            // view no longer depends on the open Realm.
                            val unmanagedlistCats = dbManager.realm.copyFromRealm(listCats)
                            view?.initDropdownCategory(unmanagedlistCats)
                        }
                )
    }

}
