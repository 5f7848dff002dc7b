/*
 * Presenter for a task detail screen. It fetches task statuses and task detail, stores them in
 * Realm, and reports results to the attached view on the main thread. It also patches a task's
 * status and uploads a note plus up to four photos as multipart form parts. It loads a task's
 * photo and note lists, then turns photo URLs into local files in the cache directory: cached
 * files are reused and the rest are downloaded. Every result reaches the view through getView(),
 * so nothing is delivered while no view is attached.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail

import android.app.Application
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.taskOfficer.BodyPatchTaskStatus
import my.net.pelvotro.vpaguard.model.taskOfficer.BodyTaskNote
import my.net.pelvotro.vpaguard.model.taskOfficer.Task
import my.net.pelvotro.vpaguard.model.taskOfficer.TaskNote
import my.net.pelvotro.vpaguard.model.taskOfficer.TaskPhoto
import my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.getCacheDirectory
import my.net.pelvotro.vpaguard.utils.extensionfunction.getFilenameFromStringUrl
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.utils.extensionfunction.requestPartImage
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import okhttp3.MultipartBody
import java.io.File
import java.io.FileOutputStream

class TaskOfficerDetailPresenter(private val xtendEndpoints: XtendEndpoints, private val sharedPreferencesManager: SharedPreferencesManager, private val context: Application, private val dbManager: DbManager) : BasePresenter<TaskOfficerDetailView>() {

    /**
     * Set by onLoadData and read by acceptTask, so acceptTask patches the task last loaded; before
     * any load it is an empty string.
     */
    var taskUuid = ""

    /**
     * Absolute paths of the local photo files for the current task; success deletes these files
     * and clears the list before each resolution, and entries are added only on the main thread.
     */
    var listPath = mutableListOf<String>()

    /**
     * Runs two requests in sequence: the status collection, then the task detail. The user profile
     * is read synchronously on the calling thread before either request starts. The view receives
     * loadData only in onComplete, after both requests succeed; any error ends the chain with
     * loadDataFailed instead.
     */
    fun onLoadData(uuid: String) {
        val me = dbManager.findDbUserProfile()
        taskUuid = uuid
        var taskResult: Task? = null
        var taskStatusCollection = listOf<TaskStatus>()
        xtendEndpoints.getTaskStatusCollection()
                .flatMap { list ->
                    list.embedded?.listTaskOfficer?.let { statuses ->
                        val realm = Realm.getDefaultInstance()
                        // This runs inside flatMap on the io thread, so the Realm instance is
                        // opened, written and closed on that thread. If embedded or
                        // listTaskOfficer is null, nothing is stored and the status list stays
                        // empty, but the detail request still runs.
                        realm.executeTransaction {
                            realm.insertOrUpdate(statuses)
                        }
                        realm.close()
                        taskStatusCollection = statuses
                    }
                    xtendEndpoints.getTaskDetail(uuid)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { task ->
                            val realm = Realm.getDefaultInstance()
                            // observeOn puts this subscriber on the main thread, so this write
                            // happens there with its own Realm instance.
                            realm.executeTransaction {
                                realm.insertOrUpdate(task)
                            }
                            realm.close()
                            taskResult = task

                        }, {
                    it.printStackTrace()
                    val errorContent = handleErrors(it)
                    getView()?.loadDataFailed(errorContent.message)
                }, {


                    // taskResult stays null if the detail request completes without emitting.
                    getView()?.loadData(taskResult, taskStatusCollection, me)

                }
                )
    }

    /**
     * Repeats only the detail leg of onLoadData, but errors go to failedSend and the result to
     * loadRefreshed.
     */
    fun refreshDetails(uuid: String){
        var taskResult: Task? = null
        xtendEndpoints.getTaskDetail(uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { task ->
                            val realm = Realm.getDefaultInstance()
                            realm.executeTransaction {
                                realm.insertOrUpdate(task)
                            }
                            realm.close()
                            taskResult = task

                        }, {
                    it.printStackTrace()
                    val errorContent = handleErrors(it)
                    getView()?.failedSend(errorContent.message)
                }, {
                    getView()?.loadRefreshed(taskResult)
                }
                )
    }

    /**
     * Patches the status of taskUuid to the given status and caches the returned task.
     * completeAccepting fires only on completion, after the write.
     */
    fun acceptTask(statusUuid: String) {
        val patch = BodyPatchTaskStatus(statusUuid)
        xtendEndpoints.patchTaskStatus(taskUuid, patch)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { task ->
                            val realm = Realm.getDefaultInstance()
                            realm.executeTransaction {
                                realm.insertOrUpdate(task)
                            }
                            realm.close()

                        }, {
                    it.printStackTrace()
                    val errorContent = handleErrors(it)
                    getView()?.loadDataFailed(errorContent.message)
                }, {
                    getView()?.completeAccepting()
                }
                )
    }

    /**
     * An out-of-range index throws at the first line, before the try. The finally block removes
     * the entry and notifies the view even when deleting the file throws.
     */
    fun onDeletePhoto(photoPathList: MutableList<String>, index: Int) {
        val path = photoPathList[index]
        try {
            try {
                val file = File(path)
                file.delete()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }finally {
            photoPathList.removeAt(index)
            getView()?.assignPath(index)
        }
    }



    /**
     * The note and the photos go out as two independent requests, and each calls completeSend or
     * failedSend on its own. The view can therefore get two messages, or a success and a failure.
     * Paths past index 3 are ignored.
     */
    fun sendReport(taskUuid: String,
                   uuid: String,
                   note: String,
                   pathList: List<String>,
                   complainId: String) {

        val taskNoteBody = BodyTaskNote(taskUuid, note, uuid, complainId, "")

        val taskPart = MultipartBody.Part.createFormData("task", taskUuid)
        val requestPart = MultipartBody.Part.createFormData("request", uuid)
        val complainPart = MultipartBody.Part.createFormData("complain", complainId)
        // The panicAlert field is always sent with an empty value.
        val panicPart = MultipartBody.Part.createFormData("panicAlert", "")

        var part1: MultipartBody.Part? = null
        // A slot gets a part only if the list reaches that index and the path there is non-empty.
        // For example, ["a", "", "c"] gives part1 and part3, while part2 and part4 stay null.
        if (pathList.size > 0 && pathList[0].isNotEmpty()) {
            part1 = requestPartImage("photo1", pathList[0])
        }
        var part2: MultipartBody.Part? = null
        if (pathList.size > 1 && pathList[1].isNotEmpty()) {
            part2 = requestPartImage("photo2", pathList[1])
        }
        var part3: MultipartBody.Part? = null
        if (pathList.size > 2 && pathList[2].isNotEmpty()) {
            part3 = requestPartImage("photo3", pathList[2])
        }
        var part4: MultipartBody.Part? = null
        if (pathList.size > 3 && pathList[3].isNotEmpty()) {
            part4 = requestPartImage("photo4", pathList[3])
        }

        // An empty note skips the note request entirely.
        if (note != "") {
            xtendEndpoints.sendTaskNotes(taskNoteBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { getView()?.completeSend("Note has been successfully sent!") }
                            , {
                        it.printStackTrace()
                        val errorContent = handleErrors(it)
                        getView()?.failedSend(errorContent.message)
                    }
                    )
        }
        // This request runs for any non-empty list, even one whose entries are all empty strings;
        // then all four photo parts are null.
        if (pathList.size > 0) {
            xtendEndpoints.sendTaskPhotos(taskPart, requestPart, complainPart, panicPart, part1, part2, part3, part4)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { getView()?.completeSend("Photos has been successfully sent!") }
                            , {
                        it.printStackTrace()
                        val errorContent = handleErrors(it)
                        getView()?.failedSend(errorContent.message)
                    }
                    )
        }

    }

    /**
     * Fetches the photo list, then the note list, and keeps counts and lists in locals. On
     * completion, notes go to the view first, then photo resolution starts through success. A null
     * uuid is sent as an empty string.
     */
    fun getPhotoNoteList(uuid: String?, refresh: Boolean) {
        var photoCounter = 0
        var noteCounter = 0
        var photoListPath = mutableListOf<TaskPhoto>()
        var noteList = mutableListOf<TaskNote>()
        xtendEndpoints.getTaskPhotoList(uuid ?: "")
                .flatMap {
                    photoCounter = it.totalItems
                    photoListPath = it.embedded.taskPhotos as MutableList<TaskPhoto>
                    xtendEndpoints.getTaskNoteList(uuid ?: "")
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            noteCounter = it.totalItems
                            noteList = it.embedded.taskNotes as MutableList<TaskNote>
                        }
                        , {
                    it.printStackTrace()
                    val errorContent = handleErrors(it)
                    getView()?.failedSend("Failed loading attachments : ${errorContent.message}")

                }, {
                    getView()?.successNote(noteList, noteCounter, refresh)
                    success(photoListPath, photoCounter, refresh)

                })

    }

    /**
     * Deletes the files behind the previous listPath, then walks the photo list on the io thread.
     * A photo with no path is skipped. For example, with three photos of which one is cached,
     * listPath gets one entry and two downloads start.
     */
    fun success(photoList: List<TaskPhoto>, counter: Int, refresh: Boolean) {
        listPath.forEach {
            val f = File(it)
            if (f.exists()) {
                f.delete()
            }
        }
        listPath.clear()

        // Cached photos go straight into listPath; only uncached URLs are emitted for download
        Observable.create<String> { emitter ->
            val cacheDir = getCacheDirectory(context)
            photoList.forEach { photo ->
                photo.path?.let { path ->
                    val filename = getFilenameFromStringUrl(path)
                    val file = File(cacheDir, filename)
                    if (file.exists()) {
                        // listPath is added to only on the main thread, so the hop is posted there
                        // rather than added from the io thread.
                        AndroidSchedulers.mainThread().scheduleDirect { listPath.add(file.absolutePath) }
                    } else {
                        emitter.onNext(path)
                    }
                }


            }
            emitter.onComplete()
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { download(it, counter, refresh) }
                        , {
                    it.printStackTrace()
                    val errorContent = handleErrors(it)
                    getView()?.failedSend(errorContent.message)
                }, {
                    // When refresh is false, assignImage is called here with what listPath holds
                    // at this point. Each download then calls it again after its file is added.
                    if (!refresh)
                        getView()?.assignImage(listPath, counter, refresh)
                })
    }


    /**
     * Downloads one photo. The body bytes are read in the main-thread subscriber. Completion calls
     * assignImage whatever the refresh flag is, while failures show a fixed message.
     */
    private fun download(url: String, counter: Int, refresh: Boolean) {
        xtendEndpoints.downloadImage(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            val bytes = it.bytes()
                            downloadedImage(url, bytes)
                        }
                        , {
                    it.printStackTrace()
                    handleErrors(it)
                    getView()?.failedSend("Failed downloading photo, check your internet connection and try again.")
                }, {
                    getView()?.assignImage(listPath, counter, refresh)
                })
    }

    /**
     * Writes the bytes under the URL-derived filename in the same cache directory that success
     * checks, so later loads find the file cached. An existing file with that name is overwritten.
     * The path is added only if the write succeeds; otherwise the exception is printed and the
     * photo is left out.
     */
    private fun downloadedImage(url: String, byteArray: ByteArray) {
        try {
            val cacheDir = getCacheDirectory(context)
            val filename = getFilenameFromStringUrl(url)
            val file = File(cacheDir, filename)
            FileOutputStream(file).use { fos ->
                fos.write(byteArray)
                fos.flush()
            }
            listPath.add(file.absolutePath)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
