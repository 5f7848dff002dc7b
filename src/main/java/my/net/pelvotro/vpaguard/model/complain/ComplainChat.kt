package my.net.pelvotro.vpaguard.model.complain

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * One message in a complaint's chat: its text ("response"), the sender's name and when it was
 * sent. All-default parameters give Realm its no-arg constructor.
 */
@RealmClass
open class ComplainChat(
    @SerializedName("uuid") var uuid: String? = null,
    @SerializedName("response") var responseChat: String? = null,
    @SerializedName("userProfile") var userProfile: String? = null,
    @SerializedName("createdAt") var createdAt: String = ""
) : RealmObject()
