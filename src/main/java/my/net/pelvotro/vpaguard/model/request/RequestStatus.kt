/*
 * Request status record with a name and an order string plus timestamps and a uuid; Gson fills it
 * from JSON and Realm persists it.
 */
package my.net.pelvotro.vpaguard.model.request

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class RequestStatus(

    name: String? = "", order: String? = "", createdAt: String? = "",
    updatedAt: String? = "", uuid: String? = "", account: TaskAccount? = null

) : RealmObject(), Serializable {

    @SerializedName("name")
    var name: String? = null
    @SerializedName("order")
    var order: String? = null
    @SerializedName("createdAt")
    var createdAt: String? = null
    @SerializedName("updatedAt")
    var updatedAt: String? = null
    @SerializedName("uuid")
    var uuid: String? = null
    @SerializedName("account")
    var account: TaskAccount? = account

    /**
     * Overwrites each property with its constructor argument after the initializers run; account
     * already holds that value, and a no-arg call gives "" strings and a null account.
     */
    init {
        this.name = name
        this.order = order
        this.createdAt = createdAt
        this.updatedAt = updatedAt
        this.uuid = uuid
        this.account = account
    }
}
