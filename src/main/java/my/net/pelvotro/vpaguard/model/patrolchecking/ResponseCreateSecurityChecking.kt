/*
 * Gson model of the reply to a create request. The times, the minutes spent and the status arrive
 * as plain strings, while the series is a nested object.
 */
package my.net.pelvotro.vpaguard.model.patrolchecking

import com.google.gson.annotations.SerializedName

import my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries

/**
 * timeSpentMinutes is a String, so any arithmetic on it needs a parse first.
 */
data class ResponseCreateSecurityChecking(
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("timeSpentMinutes")
    val timeSpentMinutes: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("securityCheckSeries")
    val securityCheckSeries: SecurityCheckSeries,
    @SerializedName("securityCheckingStatus")
    val securityCheckingStatus: String
)
