/*
 * Declares the Retrofit service for the app's backend: each method maps to one HTTP request on a
 * path resolved against the base URL the Retrofit builder is given, and Retrofit builds the
 * implementation at runtime. Most calls return an RxJava Observable, so the request goes out only
 * when something subscribes, then emits one parsed reply or an error. For an Observable of a body
 * type, a non-2xx status arrives as an HttpException in onError. sendChangePassword instead wraps
 * its reply in Response<Void>, so a failed status comes through as a value the caller must check.
 * Calls are grouped by feature: tokens, patrol checks, panic alerts, visitors, tasks, billing,
 * retribution, requests and complaints.
 */
package my.net.pelvotro.vpaguard.api.xtend

import io.reactivex.Observable

import my.net.pelvotro.vpaguard.model.allowedModule.ResponseAllowedModule
import my.net.pelvotro.vpaguard.model.billcategory.ResponseBillingStatus
import my.net.pelvotro.vpaguard.model.billingdetail.BodyPostBillingMultiple
import my.net.pelvotro.vpaguard.model.billingdetail.BodyUpdateStatusBilling
import my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingMultiple
import my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt
import my.net.pelvotro.vpaguard.model.billinglist.Billing
import my.net.pelvotro.vpaguard.model.billinglist.ResponseCollectionBilling
import my.net.pelvotro.vpaguard.model.changePassword.BodyRequestChangePassword
import my.net.pelvotro.vpaguard.model.complain.BodyCreateComplainChat
import my.net.pelvotro.vpaguard.model.complain.ComplainChat
import my.net.pelvotro.vpaguard.model.complain.ResponseCollectionComplain
import my.net.pelvotro.vpaguard.model.complain.ResponseCollectionComplainCategory
import my.net.pelvotro.vpaguard.model.complain.ResponseCollectionComplainChat
import my.net.pelvotro.vpaguard.model.complain.ResponseComplain
import my.net.pelvotro.vpaguard.model.firebase.BodyPostTokenFirebase
import my.net.pelvotro.vpaguard.model.locationgroup.ResponseCollectionLocationGroup
import my.net.pelvotro.vpaguard.model.login.BodyLoginUser
import my.net.pelvotro.vpaguard.model.login.BodyRefreshToken
import my.net.pelvotro.vpaguard.model.login.BodyRevokeToken
import my.net.pelvotro.vpaguard.model.login.ResponseLoginUser
import my.net.pelvotro.vpaguard.model.panicdetail.ResponsePanicDetail
import my.net.pelvotro.vpaguard.model.patrol.ResponsePatrol
import my.net.pelvotro.vpaguard.model.patrolauditlocation.BodyRequestMultipleAuditLocations
import my.net.pelvotro.vpaguard.model.patrolauditlocation.ResponseMultipleSecurityAuditLocation
import my.net.pelvotro.vpaguard.model.patrolauditlocation.ResponseSecurityAuditLocation
import my.net.pelvotro.vpaguard.model.patrolchecking.BodyCreateSecurityChecking
import my.net.pelvotro.vpaguard.model.patrolchecking.ResponseCreateSecurityChecking
import my.net.pelvotro.vpaguard.model.patrolchecking.ResponseSecurityChecking
import my.net.pelvotro.vpaguard.model.patrollocation.ResponseSecurityCheckingSeriesLocation
import my.net.pelvotro.vpaguard.model.patrollocation.ResponseSecuritySchedules
import my.net.pelvotro.vpaguard.model.patrolscanauditlocation.BodyPatrolScanSecurityAuditLocation
import my.net.pelvotro.vpaguard.model.patrolscanauditlocation.ResponsePatrolScanSecurityAuditLocation
import my.net.pelvotro.vpaguard.model.request.Request
import my.net.pelvotro.vpaguard.model.request.ResponseCollectionRequest
import my.net.pelvotro.vpaguard.model.request.ResponseCollectionRequestStatus
import my.net.pelvotro.vpaguard.model.retributionDetail.BodyPostRetribution
import my.net.pelvotro.vpaguard.model.retributionList.Header
import my.net.pelvotro.vpaguard.model.retributionList.ResponseCollectionRetribution
import my.net.pelvotro.vpaguard.model.retributionList.Retribution
import my.net.pelvotro.vpaguard.model.retributionList.RetributionResult
import my.net.pelvotro.vpaguard.model.securitycheckingcomplete.BodySecurityCheckingComplete
import my.net.pelvotro.vpaguard.model.securitycheckingcomplete.ResponseSecurityCheckingComplete
import my.net.pelvotro.vpaguard.model.securitycheckingstart.BodySecurityCheckingStart
import my.net.pelvotro.vpaguard.model.securitycheckingstart.ResponseSecurityCheckingStart
import my.net.pelvotro.vpaguard.model.securitycheckingstatus.ResponseSecurityCheckingStatus
import my.net.pelvotro.vpaguard.model.taskOfficer.BodyPatchTaskStatus
import my.net.pelvotro.vpaguard.model.taskOfficer.BodyTaskNote
import my.net.pelvotro.vpaguard.model.taskOfficer.ResponseSendTaskNotes
import my.net.pelvotro.vpaguard.model.taskOfficer.ResponseSendTaskPhotos
import my.net.pelvotro.vpaguard.model.taskOfficer.ResponseTaskOfficerList
import my.net.pelvotro.vpaguard.model.taskOfficer.ResponseTaskOfficerNoteList
import my.net.pelvotro.vpaguard.model.taskOfficer.ResponseTaskOfficerPhotoList
import my.net.pelvotro.vpaguard.model.taskOfficer.ResponseTaskStatus
import my.net.pelvotro.vpaguard.model.taskOfficer.Task
import my.net.pelvotro.vpaguard.model.updatelocationguardpanicalert.BodyUpdateLocationGuardPanicAlert
import my.net.pelvotro.vpaguard.model.updatepanicbeforevisit.BodyUpdatePanicAlertBeforeVisit
import my.net.pelvotro.vpaguard.model.updatepanicbeforevisit.ResponseUpdatePanicAlertBeforeVisit
import my.net.pelvotro.vpaguard.model.userprofile.ResponseCollectionUserProfile
import my.net.pelvotro.vpaguard.model.userprofile.ResponseUserProfile
import my.net.pelvotro.vpaguard.model.visitorHistory.ResponseVisitorHistory
import my.net.pelvotro.vpaguard.model.visitorTypes.ResponsesVisitorTypes
import my.net.pelvotro.vpaguard.model.visitorWalkIn.RespondSendVisitorWalkIn
import my.net.pelvotro.vpaguard.model.visitorcheckin.BodyVisitorCheckIn
import my.net.pelvotro.vpaguard.model.visitorcheckout.BodyVisitorCheckOut

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface XtendEndpoints {
    /**
     * Posts the login body to oauth and emits the parsed login response, or an HttpException on a
     * failed status.
     */
    @POST("oauth")
    fun login(@Body bodyLoginUser: BodyLoginUser): Observable<ResponseLoginUser>

    /**
     * Shares the oauth path with login but returns a Call, so nothing is sent until the caller
     * runs execute or enqueue, and one Call can run only once.
     */
    @POST("oauth")
    fun refreshToken(@Body bodyRefreshToken: BodyRefreshToken) : Call<ResponseLoginUser>

    /**
     * Takes no parameters, so nothing in this call picks which profile comes back.
     */
    @GET("api/me")
    fun profile() : Observable<ResponseUserProfile>

    /**
     * Emits the raw ResponseBody without parsing it; the caller should read or close it so the
     * connection is released.
     */
    @POST("api/v1/authrevoke")
    fun revokeToken(@Body bodyRevokeToken: BodyRevokeToken) : Observable<ResponseBody>

    /**
     * Posts the push token held in the body; the reply is likewise left as an unparsed
     * ResponseBody.
     */
    @POST("api/v1/mobilestate")
    fun postTokenFirebase(@Body bodyPostTokenFirebase: BodyPostTokenFirebase) : Observable<ResponseBody>

    /**
     * Lists patrol series; the series calls below filter by a security_check_series_uuid query
     * value.
     */
    @GET("api/v1/security-checking-series")
    fun securityCheckingSeries() : Observable<ResponsePatrol>


    /**
     * Takes no parameters; the whole allowed-module reply is parsed into one model.
     */
    @GET("api/v1/guard-module-acl")
    fun getAllowedModule() : Observable<ResponseAllowedModule>


    /**
     * Each part carries its own form name, so parameter order does not set field names; the four
     * photos are nullable and Retrofit skips a null part, so zero to four photos can be sent.
     */
    @Multipart
    @POST("api/v1/complain")
    fun sendComplain(@Part place : MultipartBody.Part, @Part description : MultipartBody.Part,
                     @Part complainCategory: MultipartBody.Part, @Part photo1 : MultipartBody.Part?, @Part photo2 : MultipartBody.Part?
    , @Part photo3 : MultipartBody.Part?, @Part photo4 : MultipartBody.Part?) : Observable<ResponseComplain>

    /**
     * Pages through complaints; there is no default, so the caller must pass the page number.
     */
    @GET("api/v1/complain")
    fun complainCollection(@Query("page") page : Int) : Observable<ResponseCollectionComplain>

    //download file using @url in the parameter
    @GET
    fun downloadImage(@Url url: String): Observable<ResponseBody>


    /**
     * Posts the start body and emits the parsed start response.
     */
    @POST("api/v1/security-checking-start")
    fun securityCheckingStart(@Body bodySecurityCheckingStart : BodySecurityCheckingStart) : Observable<ResponseSecurityCheckingStart>

    /**
     * Posts the completion body and emits the parsed completion response.
     */
    @POST("api/v1/security-checking-complete")
    fun securityCheckingComplete(@Body bodySecurityCheckingComplete : BodySecurityCheckingComplete) : Observable<ResponseSecurityCheckingComplete>

    /**
     * Shares its path with securityChecking below; only the HTTP method decides between creating
     * and listing.
     */
    @POST("api/v1/security-checking")
    fun createSecurityChecking(@Body bodyCreateSecurityChecking : BodyCreateSecurityChecking) : Observable<ResponseCreateSecurityChecking>

    /**
     * Lists checkings for one series; the uuid goes out as a URL-encoded query value.
     */
    @GET("api/v1/security-checking")
    fun securityChecking(@Query("security_check_series_uuid") securityCheckSeriesUuid : String) : Observable<ResponseSecurityChecking>

    /**
     * Kotlin defaults let callers omit order, ascending and page, so passing only uuid (by name,
     * since it is second) sends order=order, ascending=1 and page=1; the defaults are filled in on
     * the caller side, so a Java caller must pass all four.
     */
    @GET("api/v1/security-checking-series-location")
    fun securityCheckingSeriesLocation(@Query("order") order : String = "order",@Query("security_check_series_uuid") uuid : String,
                                       @Query("ascending") ascending : Int = 1, @Query("page") page : Int = 1) : Observable<ResponseSecurityCheckingSeriesLocation>

    //get security schedule list filtered using given tolerance
    @GET("api/v1/security-checking-series-schedule")
    fun getScheduleFilteredCollection(@Query("tolerance") tolerance : Int,@Query("security_check_series_uuid") uuid : String,
                                      @Query("active") isActive : Int,
                                      @Query("page") page : Int) : Observable<ResponseSecuritySchedules>

    /**
     * Same path as getScheduleFilteredCollection, but sends ascending in place of tolerance and
     * page, so no page value goes out.
     */
    @GET("api/v1/security-checking-series-schedule")
    fun getSchedulesCollection(@Query("security_check_series_uuid") uuid: String,
                               @Query("active") isActive: Int, @Query("ascending") ascending: Int) : Observable<ResponseSecuritySchedules>

    /**
     * Keyed by security_checking_uuid, a single checking, not by a series uuid.
     */
    @GET("api/v1/security-audit-location")
    fun securityAuditLocation(@Query("security_checking_uuid") securityCheckingUuid : String) : Observable<ResponseSecurityAuditLocation>


    /**
     * Takes no parameters; the reply is the status list as a whole.
     */
    @GET("api/v1/security-checking-status")
    fun securityCheckingStatus() : Observable<ResponseSecurityCheckingStatus>

    /**
     * Posts many audit locations in one body to the plural path; single scans go to the singular
     * path through patrolScanSecurityAuditLocation.
     */
    @POST("api/v1/security-audit-locations")
    fun postAllAuditLocation(@Body body : BodyRequestMultipleAuditLocations) : Observable<ResponseMultipleSecurityAuditLocation>

    /**
     * Posts to panic-alert-visit and emits a parsed response, unlike
     * updateLocationGuardPanicAlert, which returns the raw body.
     */
    @POST("api/v1/panic-alert-visit")
    fun updatePanicAlertBeforeVisit(@Body bodyUpdatePanicAlertBeforeVisit : BodyUpdatePanicAlertBeforeVisit)
            : Observable<ResponseUpdatePanicAlertBeforeVisit>

    /**
     * Reply stays an unparsed ResponseBody that the caller should read or close.
     */
    @POST("api/v1/panic-alert-location")
    fun updateLocationGuardPanicAlert(@Body bodyUpdateLocationGuardPanicAlert : BodyUpdateLocationGuardPanicAlert)
            : Observable<ResponseBody>

    /**
     * The uuid fills the {uuidPanic} path segment and Retrofit URL-encodes it.
     */
    @GET("api/v1/panic-alert/{uuidPanic}")
    fun panicDetail(@Path("uuidPanic") uuidPanic : String) : Observable<ResponsePanicDetail>

    /**
     * Posts one scan to the singular audit-location path, the same path securityAuditLocation
     * reads with GET.
     */
    @POST("api/v1/security-audit-location")
    fun patrolScanSecurityAuditLocation(@Body bodyPatrolScanSecurityAuditLocation  : BodyPatrolScanSecurityAuditLocation)
        : Observable<ResponsePatrolScanSecurityAuditLocation>


    /**
     * Takes no parameters and returns every visitor type in one reply.
     */
    @GET("api/v1/visitor-type")
    fun getVisitorTypes() : Observable<ResponsesVisitorTypes>

    /**
     * Location groups, whose uuids getProfiles and billingCollection take as location_group_uuid.
     */
    @GET("api/v1/location-group")
    fun getLocationGroups() : Observable<ResponseCollectionLocationGroup>

    /**
     * location_group_uuid and address are nullable and a null one is dropped from the query, so
     * either filter can be skipped; role is non-null and always sent.
     */
    @GET("api/v1/profile")
    fun getProfiles(@Query("location_group_uuid") locationGroupUuid : String?, @Query("address")  address : String?,
                        @Query("role")  role : String) : Observable<ResponseCollectionUserProfile>

    /**
     * Eight parts, each built with its own name. A null photo part is left out of the request.
     */
    @Multipart
    @POST("api/v1/visitor-walk-in")
    fun sendVisitorWalkIn(@Part name : MultipartBody.Part, @Part relation : MultipartBody.Part,
                          @Part endTime : MultipartBody.Part,@Part purpose : MultipartBody.Part, @Part destination : MultipartBody.Part,
                          @Part platNumber : MultipartBody.Part, @Part photo0 : MultipartBody.Part?, @Part photo1 : MultipartBody.Part?)
            : Observable<RespondSendVisitorWalkIn>


    /**
     * Visitor history, one page per call, with the page chosen by the caller.
     */
    @GET("api/v1/visitor")
    fun getAllVisitorCollection(@Query("page") page : Int) : Observable<ResponseVisitorHistory>

    /**
     * Task Officer
     */
    @GET("api/v1/task")
    fun getTaskCollection(@Query("page") page : Int): Observable<ResponseTaskOfficerList>

    /**
     * Takes no parameters and returns the task status list.
     */
    @GET("api/v1/task-status")
    fun getTaskStatusCollection() : Observable<ResponseTaskStatus>

    /**
     * The uuid fills the {uuid} path segment, and the reply parses straight into Task with no
     * wrapper.
     */
    @GET("api/v1/task/{uuid}")
    fun getTaskDetail(@Path("uuid") uuid: String) : Observable<Task>

    /**
     * taskUuid is nullable; when it is null the task_uuid filter is dropped and the request
     * carries no task filter.
     */
    @GET("api/v1/task-note")
    fun getTaskNoteList(@Query("task_uuid") taskUuid: String?) : Observable<ResponseTaskOfficerNoteList>

    /**
     * Same null rule as getTaskNoteList: a null taskUuid sends no task_uuid value.
     */
    @GET("api/v1/task-photo")
    fun getTaskPhotoList(@Query("task_uuid") taskUuid: String?) : Observable<ResponseTaskOfficerPhotoList>

    /**
     * PATCH on the same path getTaskDetail reads; the reply also parses directly into Task.
     */
    @PATCH("api/v1/task/{uuid}")
    fun patchTaskStatus(@Path("uuid") uuid: String, @Body  bodyPatchStatus: BodyPatchTaskStatus)
                        : Observable<Task>

    /**
     * Posts one note body; notes are read back through getTaskNoteList.
     */
    @POST("api/v1/task-note")
    fun sendTaskNotes(@Body bodyTaskNote: BodyTaskNote) : Observable<ResponseSendTaskNotes>

    /**
     * Task, request, complain and panic-alert parts are all required; a null photo part is left out.
     */
    @Multipart
    @POST("api/v1/task-photo")
    fun sendTaskPhotos(@Part taskUuid : MultipartBody.Part, @Part request : MultipartBody.Part,
                          @Part complain : MultipartBody.Part,@Part panicAlert : MultipartBody.Part,
                          @Part photo1 : MultipartBody.Part?,  @Part photo2 : MultipartBody.Part?,
                          @Part photo3 : MultipartBody.Part?,  @Part photo4 : MultipartBody.Part?): Observable<ResponseSendTaskPhotos>

    /**
     * A null query value is left out of the query string.
     */
    @GET("api/v1/billing")
    fun billingCollection(@Query("page") page : Int,
                          @Query("address") address : String?, @Query("location_group_uuid") locationGroupUuid : String?,
                          @Query("user_profile_uuid") userProfileUuid : String?) : Observable<ResponseCollectionBilling>

    /**
     * Takes no parameters and returns the billing status list.
     */
    @GET("api/v1/billing-status")
    fun getBillingStatus() : Observable<ResponseBillingStatus>

    /**
     * Posts several billings in one body and gets one combined response back.
     */
    @POST("api/v1/billing")
    fun postBilling(@Body body  : BodyPostBillingMultiple) : Observable<ResponseBillingMultiple>

    /**
     * Takes no parameters; the receipt header arrives as one parsed model.
     */
    @GET("api/v1/billing-receipt-header")
    fun receiptHeader() : Observable<ResponseBillingReceipt>

    /**
     * PATCH on one billing by uuid; the reply parses into a single Billing rather than the wrapped
     * list billingCollection returns.
     */
    @PATCH("api/v1/billing/{uuid}")
    fun patchBilling(@Path("uuid") uuid: String, @Body  body: BodyUpdateStatusBilling) : Observable<Billing>

    /**
     * Retribution
     */

    @GET("api/v1/retribution-type")
    fun retributionCollection(@Query("page") page : Int) : Observable<ResponseCollectionRetribution>

    /**
     * Reads one retribution type by uuid; the paged list comes from retributionCollection.
     */
    @GET("api/v1/retribution-type/{uuid}")
    fun retributionDetail(@Path("uuid") uuid: String) : Observable<Retribution>

    /**
     * Posts the retribution body and emits the parsed result.
     */
    @POST("api/v1/retribution")
    fun postRetribution(@Body bodyPostRetribution : BodyPostRetribution) : Observable<RetributionResult>

    /**
     * The reply parses directly into Header, with no wrapper model.
     */
    @GET("api/v1/retribution-receipt-header")
    fun retributionHeader() : Observable<Header>

    /** Request */

    @GET("api/v1/request-status")
    fun getStatusCollection() : Observable<ResponseCollectionRequestStatus>

    /**
     * request_status_uuid is non-null and always sent along with the page number.
     */
    @GET("api/v1/request")
    fun getRequestCollection(@Query("request_status_uuid") uuid: String,
        @Query("page") page : Int ) : Observable<ResponseCollectionRequest>

    /**
     * Named postSearch but issues a GET on the same path as getRequestCollection, sending address
     * in place of page, so no page value goes out.
     */
    @GET("api/v1/request")
    fun postSearch(@Query("request_status_uuid") uuid: String,
                   @Query("address") address : String ) : Observable<ResponseCollectionRequest>

    /**
     * The uuid fills the {uuid} path segment; the reply parses directly into Request.
     */
    @GET("api/v1/request/{uuid}")
    fun getRequestDetail(@Path("uuid")  uuid :String) : Observable<Request>

    /**
     * Complain Response
     */

    @GET("/api/v1/complain-category")
    fun getComplainCategories() : Observable<ResponseCollectionComplainCategory>

    /**
     * Like getComplainCategories, this path starts with a slash, so it resolves from the host root
     * and replaces any path the base URL carries, while the calls without one append to it.
     */
    @GET("/api/v1/complain-response")
    fun getComplainResponses(@Query("complain_uuid") complainUuid : String) : Observable<ResponseCollectionComplainChat>

    /**
     * Posts one chat entry to the path getComplainResponses reads and emits the created
     * ComplainChat.
     */
    @POST("/api/v1/complain-response")
    fun submitComplainChat(@Body bodyCreateComplainChat : BodyCreateComplainChat) : Observable<ComplainChat>

    /**
     * UserManagement
     */

    @POST("api/v1/change-password")
    fun sendChangePassword(@Body bodyRequestChangePassword : BodyRequestChangePassword) : Observable<Response<Void>>

    /**
     * Returns the raw ResponseBody unparsed; the caller should read or close it.
     */
    @POST("api/v1/visitor-check-in")
    fun visitorCheckIn(@Body bodyVisitorCheckIn : BodyVisitorCheckIn) : Observable<ResponseBody>

    /**
     * Same raw-body reply as visitorCheckIn, posted to the check-out path.
     */
    @POST("api/v1/visitor-check-out")
    fun visitorCheckOut(@Body bodyVisitorCheckOut : BodyVisitorCheckOut) : Observable<ResponseBody>




}
