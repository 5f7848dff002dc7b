package my.net.pelvotro.vpaguard.model.complain

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * A photo attached to a complaint, by URL.
 */
@RealmClass
open class Photo(
    @SerializedName("photo") var photo: String? = null
) : RealmObject(), Serializable
