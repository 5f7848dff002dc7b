/*
 * Shows one stored complaint, downloads its photos into the cache directory, and loads and sends
 * its chat responses. fetchData first reads the complaint synchronously from Realm and formats its
 * creation time in the user profile's time zone. It then starts one download per photo URL and
 * requests the chat. Each saved photo's path is added to the shared imagesPath list, which goes to
 * the view when a download completes. Chat results replace the stored ComplainChat rows and are
 * shown sorted by creation time. Submitted messages are stored and appended one at a time.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.complaindetail

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.complain.BodyCreateComplainChat
import my.net.pelvotro.vpaguard.model.complain.Complain
import my.net.pelvotro.vpaguard.model.complain.ComplainChat
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.getCacheDirectory
import my.net.pelvotro.vpaguard.utils.extensionfunction.getFilenameFromStringUrl
import my.net.pelvotro.vpaguard.utils.extensionfunction.stringISOToDate
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class ComplainDetailPresenter(private val xtendEndpoints: XtendEndpoints,
                              private val sharedPreferencesManager: SharedPreferencesManager,
                              private val context: Application,
                              private val dbManager: DbManager) : BasePresenter<ComplainDetailView>(){

    /**
     * Collects the absolute paths of saved images across all downloads. Nothing in this class
     * clears it, so later fetches add to the paths already held.
     */
    var imagesPath =  mutableListOf<String>()

    fun fetchData(complainId: String) {
        fetchDetail(complainId)
        fetchChat(complainId)
    }

    private fun fetchDetail(complainId: String) {
        // refresh brings this Realm up to date with the latest committed writes before the query.
        dbManager.realm.refresh()

        // findFirst gives null when no complaint has this uuid, which leads to the not-found
        // message.
        val _complain = dbManager.realm.where(Complain::class.java).equalTo("uuid", complainId).findFirst()

        if(_complain != null){
            val timeZone = dbManager.findDbUserProfile()?.timeZone
            val timeIso = _complain.createdAt.stringISOToDate(timeZone)
            // The same parsed instant is formatted twice. "HH:mm" gives a 24-hour time such as
            // 14:05, and "MMMM dd, yyyy" gives a full month name, a two-digit day and a four-digit
            // year. Locale.US keeps the month names in English on any device.
            val timeFormatter = SimpleDateFormat("HH:mm", Locale.US)
            val dateIso = _complain.createdAt.stringISOToDate(timeZone)
            val dateFormatter = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
            // A null category is shown as an empty string.
            view?.bindDetailData(_complain.description, _complain.complainStatus, _complain.place,
                    timeFormatter.format(timeIso),
                    dateFormatter.format(dateIso),
                    _complain.category ?: "")
            //process photos
            val listPhotos = mutableListOf<String>()
            _complain.photos?.forEach {
                // The !! throws if any photo entry has a null photo.
                listPhotos.add(it.photo!!)
            }

            // A complaint with no photo URLs gets onNoImageUrl and never reaches renderImages.
            if(listPhotos.size> 0){
                //download images from link
                downloadImage(listPhotos)
            }else{
                //no photos attached
                view?.onNoImageUrl()
            }

        }else{
            view?.showMessage("complain not found", true)
        }
    }

    /**
     * Each URL gets its own request, and the requests complete in any order. The view gets the
     * whole list so far each time one completes. For example, three successful downloads call
     * renderImages three times, with one, two and then three paths.
     */
    private fun downloadImage(listUrl: MutableList<String>) {
        for (item in listUrl) {
            xtendEndpoints.downloadImage(item).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            {
                                //success do save to local storage
                                val byteArray = it.bytes()
                                // The file name comes from the URL, so two URLs with the same name
                                // write to the same cache file.
                                saveImageToLocalStorage(item, byteArray)
                            },
                            {
                                it.printStackTrace()
                                // A failed download shows a message and does not call
                                // renderImages.
                                view?.showMessage("Please check your internet connection", false)
                            },
                            {
                                view?.renderImages(imagesPath)
                            }
                    )
        }
    }

    /**
     * Write errors are caught and only printed. The path is added only after the write finishes,
     * and use closes the stream either way.
     */
    private fun saveImageToLocalStorage(url: String, byteArray: ByteArray){
        try {
            val file = File(context.getCacheDirectory(), url.getFilenameFromStringUrl())
            FileOutputStream(file).use { out ->
                out.write(byteArray)
                out.flush()
            }

            imagesPath.add(file.absolutePath)

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Deletes every stored ComplainChat row, not only those for this complaint, before inserting
     * the fetched list.
     */
    fun fetchChat(complainId: String) {
        xtendEndpoints.getComplainResponses(complainId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                           //process chat
                            dbManager.realm.executeTransaction { realm ->
                                realm.delete(ComplainChat::class.java)
                                dbManager.realm.insertOrUpdate(it.embedded.listChat)
                            }
                            // The user profile may be null and is passed to the view as is.
                            view?.displayChat(it.embedded.listChat.sortedBy { it.createdAt }, dbManager.findDbUserProfile())
                        },
                        {
                            it.printStackTrace()
                            // On failure no message is shown; 3 is passed to setRecyclerDisplay,
                            // the same value submitChat uses on failure.
                            view?.setRecyclerDisplay(3)
                        }
                )
    }

    fun submitChat(text: String, complainId: String) {
        // Only an empty string is rejected; text made only of spaces is sent.
        if(text.length > 0){
            val body = BodyCreateComplainChat(text, complainId)
            xtendEndpoints.submitComplainChat(body).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            {
                               //append chat
                                dbManager.realm.executeTransaction { realm ->
                                    realm.insert(it)
                                }
                                // The chat returned by the server is stored and appended directly,
                                // without refetching the conversation.
                                view?.appendChat(it)
                            },
                            {
                                it.printStackTrace()
                                view?.setRecyclerDisplay(3)
                            }
                    )
        }else{
            view?.showMessage("Chat message cannot be empty", false)
        }
    }
}
