package my.net.pelvotro.vpaguard.model.locationgroup

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * A block/area of the estate used to filter bills. uuid is the primary key. All-default
 * parameters give Realm its no-arg constructor.
 */
@RealmClass
open class LocationGroup(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("description")
        var description: String = "",
        @PrimaryKey
        @SerializedName("uuid")
        var uuid: String? = null
) : RealmObject()
