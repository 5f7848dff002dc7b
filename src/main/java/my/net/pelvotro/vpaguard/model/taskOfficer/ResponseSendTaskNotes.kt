/*
 * Holds one task note as Gson reads it from JSON. Every field is a nullable var that defaults to
 * null, so any key missing from the payload stays null rather than failing. The class implements
 * Serializable so a whole instance can be passed through Java serialization.
 */
package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The request, complain and panicAlert fields are plain strings beside account. submittedBy is the
 * only nested object, and when it is set its type must also be serializable, or serializing an
 * instance throws.
 */
data class ResponseSendTaskNotes(@SerializedName("note")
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
