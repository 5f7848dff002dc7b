/*
 * Submits a task report: a non-empty text note goes to one endpoint, and up to four photo files go
 * as a multipart request to another, with the photo upload chained after the note completes.
 * Network work runs on the IO scheduler, and results reach the attached NoteViewView on the main
 * thread through failedSend or completeSend.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.noteView

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.taskOfficer.BodyTaskNote
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.utils.extensionfunction.requestPartImage
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

import okhttp3.MultipartBody

class NoteViewPresenter(internal val xtendEndpoints: XtendEndpoints, private val context: Application, private val dbManager: DbManager, private val sharedPreferencesManager: SharedPreferencesManager): BasePresenter<NoteViewView>() {
    // Sends the note first (if any), then uploads up to four photos
    fun sendReport(taskUuid: String, uuid: String, note: String, pathList: List<String>, complainId: String) {
        val bodyTaskNotes = BodyTaskNote(taskUuid, note, uuid, complainId, "" )
        val task = MultipartBody.Part.createFormData("task", taskUuid)
        val request = MultipartBody.Part.createFormData("request", uuid)
        val complain = MultipartBody.Part.createFormData("complain", complainId)
        val panicAlert = MultipartBody.Part.createFormData("panicAlert", "")
        // Each slot is filled only when that index exists and its path is non-empty; for example,
        // a one-path list gives photo1 a part and photo2 to photo4 null, so a blank entry leaves a
        // gap rather than shifting later paths down.
        val photo1 = if (pathList.size > 0 && pathList[0].isNotEmpty()) requestPartImage("photo1",  pathList[0]) else null
        val photo2 = if (pathList.size > 1 && pathList[1].isNotEmpty()) requestPartImage("photo2", pathList[1]) else null
        val photo3 = if (pathList.size > 2 && pathList[2].isNotEmpty()) requestPartImage("photo3", pathList[2]) else null
        val photo4 = if (pathList.size > 3 && pathList[3].isNotEmpty()) requestPartImage("photo4", pathList[3]) else  null

            // When both note and pathList are empty, neither request runs and the view gets no
            // callback.
            if (note.isNotEmpty()) {
                xtendEndpoints.sendTaskNotes(bodyTaskNotes).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                        }, { t ->
                            t.printStackTrace()
                            // The shown message comes from t.handleErrors(); when getView()
                            // returns null, the failure is dropped.
                            getView()?.failedSend(t.handleErrors().message)
                        }, {
                            // This runs in the completion callback, so photos upload only after
                            // the note request completes, and a note error skips them.
                            // pathList.size also counts blank entries, so a list of only empty
                            // paths still sends a photo request with all four photos null.
                            if (pathList.size > 0) {
                                xtendEndpoints.sendTaskPhotos(task, request, complain, panicAlert, photo1, photo2, photo3, photo4)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe({
                                        }, { t ->
                                            t.printStackTrace()
                                            getView()?.failedSend(t.handleErrors().message)
                                        }, {
                                            getView()?.completeSend("Report sent")
                                        })
                            } else getView()?.completeSend("Report sent")
                        })
            } else if (pathList.size > 0) {
                xtendEndpoints.sendTaskPhotos(task, request, complain, panicAlert, photo1, photo2, photo3, photo4)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                        }, { t ->
                            t.printStackTrace()
                            getView()?.failedSend(t.handleErrors().message)
                        }, {
                            getView()?.completeSend("Report sent")
                        })
            }
    }
}
