/*
 * Request record that Gson fills from JSON and Realm stores as a RealmObject; it is also
 * Serializable, so it can be passed by Java serialization.
 */
package my.net.pelvotro.vpaguard.model.request

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class Request(

    title: String? = "", note: String? = "",
    createdAt: String? = "", updatedAt: String? = "",
    uuid: String? = "", account: TaskAccount? = null,
    approvedBy: String? = "", requestCategory: String? = "",
    requestedBy: TaskRequestedBy? = null, requestStatus: String? = ""

) : RealmObject(), Serializable {

    @SerializedName("title")
    var title: String? = null
    @SerializedName("note")
    var note: String? = null
    @SerializedName("createdAt")
    var createdAt: String? = null
    @SerializedName("updatedAt")
    var updatedAt: String? = null
    @SerializedName("uuid")
    var uuid: String? = null
    @SerializedName("account")
    var account: TaskAccount? = null
    @SerializedName("approvedBy")
    var approvedBy: String? = null
    @SerializedName("requestCategory")
    var requestCategory: String? = null
    @SerializedName("requestedBy")
    var requestedBy: TaskRequestedBy? = null
    @SerializedName("requestStatus")
    var requestStatus: String? = null

    /**
     * Property initializers run before this block, so the null defaults above are always replaced
     * by the constructor arguments; because every parameter has a default, Kotlin also emits a
     * no-arg constructor, and Request() gives "" for each string field and null for account and
     * requestedBy.
     */
    init {
        this.title = title
        this.note = note
        this.createdAt = createdAt
        this.updatedAt = updatedAt
        this.uuid = uuid
        this.account = account
        this.approvedBy = approvedBy
        this.requestCategory = requestCategory
        this.requestedBy = requestedBy
        this.requestStatus = requestStatus
    }
}
