/*
 * Describes one allowed guard module, which Gson reads from JSON and Realm stores keyed by uuid.
 */
package my.net.pelvotro.vpaguard.model.allowedModule

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Realm needs the class open, and the null defaults give it a no-argument constructor.
 */
open class ModuleList(
    @PrimaryKey
    @SerializedName(value = "uuid")
    var uuid: String? = null,
    @SerializedName(value = "guardModule")
    var guardModule: String? = null
): RealmObject(), Serializable
