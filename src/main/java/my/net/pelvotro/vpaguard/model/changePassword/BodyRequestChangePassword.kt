package my.net.pelvotro.vpaguard.model.changePassword

import com.google.gson.annotations.SerializedName

/**
 * Request object for changing password.
 */
data class BodyRequestChangePassword(
    @SerializedName("currentPassword") var old_password: String,
    @SerializedName("newPassword") var new_password1: String,
    @SerializedName("confirmPassword") var new_password2: String
)
