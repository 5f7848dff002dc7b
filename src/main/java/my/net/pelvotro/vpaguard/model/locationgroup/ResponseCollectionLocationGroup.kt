/*
 * Wraps the "_embedded" object that holds the location group list.
 */
package my.net.pelvotro.vpaguard.model.locationgroup

import com.google.gson.annotations.SerializedName

data class ResponseCollectionLocationGroup(
        @SerializedName("_embedded")
        val embedded: Embedded
)
