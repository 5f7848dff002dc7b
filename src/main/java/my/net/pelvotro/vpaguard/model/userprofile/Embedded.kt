package my.net.pelvotro.vpaguard.model.userprofile

import com.google.gson.annotations.SerializedName

/**
 * The list arrives under the key "userProfile". Gson fills it with an ArrayList.
 */
data class Embedded(
        @SerializedName("userProfile") val profiles: MutableList<Tenant>
)
