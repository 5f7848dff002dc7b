/*
 * Models a complaint that Gson fills from JSON and Realm stores locally, keyed by uuid, with its
 * photos kept as a Realm list.
 */
package my.net.pelvotro.vpaguard.model.complain

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin generates the no-argument constructor that
 * Realm requires. The class stays open so Realm can subclass it. Two JSON keys differ from the
 * property names: inProgressTime maps to progressTime, and complainCategory maps to category.
 */
@RealmClass
open class Complain(

    @SerializedName("uuid")
    @PrimaryKey
    var uuid: String = "",

    @SerializedName("place")
    var place: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("role")
    var role: String? = null,

    @SerializedName("inProgressTime")
    var progressTime: String? = null,

    @SerializedName("resolvedTime")
    var resolvedTime: String? = null,

    @SerializedName("timeSpentHour")
    var timeSpentHour: String? = null,

    @SerializedName("createdAt")
    var createdAt: String = "",

    @SerializedName("updatedAt")
    var updatedAt: String? = null,

    @SerializedName("photos")
    var photos : RealmList<Photo>? = null,

    @SerializedName("complainCategory")
    var category : String? = null,

    @SerializedName("account")
    var account : String = "",

    @SerializedName("complainStatus")
    var complainStatus: String = ""


) : RealmObject(), Serializable
