package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * A status a task can be moved to (by uuid). uuid is the primary key, so a refreshed list replaces its rows.
 */
@RealmClass
open class TaskStatus(
        @SerializedName("name") var name: String? = null,
        @SerializedName("order") var order: String? = null,
        @PrimaryKey @SerializedName("uuid") var uuid: String? = null,
        @SerializedName("account") var account: AccountStatus? = null,
        @SerializedName("createdAt") var createdAt: String? = null,
        @SerializedName("updatedAt") var updatedAt: String? = null
) : RealmObject(), Serializable
