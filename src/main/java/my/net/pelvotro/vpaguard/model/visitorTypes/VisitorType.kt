/*
 * Visitor type record that Realm stores and Gson fills from JSON, keyed by its uuid.
 */
package my.net.pelvotro.vpaguard.model.visitorTypes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VisitorType : RealmObject() {
    /**
     * Realm primary key, so no two stored rows may share a uuid.
     */
    @SerializedName("uuid")
    @PrimaryKey
    @Expose
    var vUuid:String? = null
    @SerializedName("createdAt")
    @Expose
    var createdAt:String? = null
    @SerializedName("updatedAt")
    @Expose
    var updatedAt:String? = null
    @SerializedName("account")
    @Expose
    var vAcc:String? = null
    @SerializedName("type")
    @Expose
    var vType:String? = null

    /**
     * Shows only the type value, and a null type prints as "null".
     */
    override fun toString(): String {
        return "$vType"
    }
}
