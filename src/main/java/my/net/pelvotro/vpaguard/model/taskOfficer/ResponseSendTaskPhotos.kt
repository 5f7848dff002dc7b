/*
 * Holds one task photo record as Gson reads it from JSON. All fields are nullable vars with null
 * defaults, so keys missing from the payload stay null, and the class is Java-serializable.
 */
package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "path" is read into the property named note, so code that needs the photo's path
 * must read note. Every other key matches its property name, and a non-null submittedBy must
 * itself be serializable.
 */
data class ResponseSendTaskPhotos(@SerializedName("path")
                                 var note: String?=null,

                                 @SerializedName("createdAt")
                                 var createdAt: String?=null,

                                 @SerializedName("updatedAt")
                                 var updatedAt: String?=null,

                                 @SerializedName("uuid")
                                 var uuid: String?=null,

                                 @SerializedName("account")
                                 var account: String?=null,

                                 @SerializedName("request")
                                 var request: String?=null,

                                 @SerializedName("complain")
                                 var complain: String?=null,

                                 @SerializedName("panicAlert")
                                 var panicAlert: String?=null,

                                 @SerializedName("submittedBy")
                                 var submittedBy: SubmittedBy?=null) :
        Serializable
