/*
 * Defines the task record that Gson fills from JSON and Realm stores locally. Realm needs an open
 * class with a no-argument constructor, and giving every parameter a default supplies that
 * constructor.
 */
package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * uuid is the primary key, so saving a task with a uuid already stored either replaces that row or
 * clashes with it, depending on the write call. Realm holds Assigned, CreatedBy and RequestedBy as
 * links to their own model classes.
 */
@RealmClass
open class Task(
        @SerializedName("name") var name: String? = null,
        @SerializedName("createdAt") var createdAt: String? = null,
        @SerializedName("updatedAt") var updatedAt: String? = null,
        @SerializedName("uuid") @PrimaryKey var uuid: String? = null,
        @SerializedName("account") var account: String? = null,
        @SerializedName("assigned") var assigned: Assigned? = null,
        @SerializedName("complain") var complain: String? = null,
        @SerializedName("createdBy") var createdBy: CreatedBy? = null,
        @SerializedName("panicAlert") var panicAlert: String? = null,
        @SerializedName("request") var request: String? = null,
        @SerializedName("requestedBy") var requestedBy: RequestedBy? = null,
        @SerializedName("taskCategory") var taskCategory: String? = null,
        @SerializedName("taskStatus") var taskStatus: String? = null,
        @SerializedName("note") var note: String? = null
): RealmObject(), Serializable
