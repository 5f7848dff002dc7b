/*
 * Models a complaint category that Gson fills from JSON and Realm stores under its uuid.
 */
package my.net.pelvotro.vpaguard.model.complain

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class ComplainCategory : RealmObject(), Serializable {

    /**
     * The JSON key uuid maps to this property, which is the Realm primary key.
     */
    @SerializedName("uuid")
    @PrimaryKey
    var complainCategoryUuid: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("createdAt")
    var createdAt: String = ""

    @SerializedName("updatedAt")
    var updatedAt: String = ""

    @SerializedName("account")
    var account: String = ""

    @SerializedName("userProfile")
    var userProfile: String = ""

    /**
     * Returns just the name, so wherever the object is turned into text, only the category name
     * appears.
     */
    override fun toString(): String {
        return name
    }
}
