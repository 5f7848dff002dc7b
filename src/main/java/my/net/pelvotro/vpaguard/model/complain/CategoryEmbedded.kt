package my.net.pelvotro.vpaguard.model.complain

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Wrapper for the embedded list of complain categories.
 */
data class CategoryEmbedded(
    @SerializedName("complainCategory") val listCategory: ArrayList<ComplainCategory>
) : Serializable
