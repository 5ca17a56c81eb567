/*
 * Declares the Retrofit contract the app uses to reach its backend services. It covers users and
 * login, tasks and field visits, loans and PD cases, collections, schemes, NHOP remarks, cheque
 * bounce and notifications. Retrofit generates an ApiList implementation at runtime. Each method
 * returns an unexecuted Call that the caller runs once with execute() or enqueue(); its body is
 * decoded into the declared model type by the configured converter. Most methods take the
 * Authorization value as a plain string on every call. A leading slash resolves a path from the
 * host root, while a path without one is appended to the base URL's own path.
 */
package com.peltador.lms.Network

import com.peltador.lms.fragments.PdAutomation.PDDashboardCount
import com.peltador.lms.fragments.nhop.EmpListNHOPMODEL
import com.peltador.lms.fragments.nhop.PopUpQuestionListNHOP
import com.peltador.lms.fragments.nhop.QuestionListNHOP
import com.peltador.lms.fragments.nhop.SaveEmpRemark
import com.peltador.lms.fragments.nhop.SaveManagerRemarkList
import com.peltador.lms.models.AppLogState
import com.peltador.lms.models.App_Event
import com.peltador.lms.models.App_Event_SetData
import com.peltador.lms.models.Branch
import com.peltador.lms.models.BranchLocation
import com.peltador.lms.models.BranchVisit
import com.peltador.lms.models.ChequeTabCount
import com.peltador.lms.models.CollectionMasterOccupancyModel
import com.peltador.lms.models.CollectionMasterResponseModel
import com.peltador.lms.models.CollectionsModel
import com.peltador.lms.models.Customer
import com.peltador.lms.models.Data
import com.peltador.lms.models.DataList
import com.peltador.lms.models.DocumentPending
import com.peltador.lms.models.FilterBodyStrings
import com.peltador.lms.models.GcmResponse
import com.peltador.lms.models.GetStatusNHOP
import com.peltador.lms.models.ImageType
import com.peltador.lms.models.Incentive.Result
import com.peltador.lms.models.LeadFilterModels.LeadFilter
import com.peltador.lms.models.LeadFilterModels.OverView
import com.peltador.lms.models.LeadFilterModels.Supwiplist
import com.peltador.lms.models.LeadListArrayModel
import com.peltador.lms.models.LeadStatusItem
import com.peltador.lms.models.LoanDpdResponse
import com.peltador.lms.models.OperationalMasterResponseModel
import com.peltador.lms.models.OperationalModel
import com.peltador.lms.models.PDDetailsUpdateModel
import com.peltador.lms.models.PartialDetailsModel
import com.peltador.lms.models.PartialDisbursementModel
import com.peltador.lms.models.PartialUpdateModel
import com.peltador.lms.models.PdObjResponse
import com.peltador.lms.models.PdstatusResponse
import com.peltador.lms.models.PreEmiModel
import com.peltador.lms.models.ROListModel
import com.peltador.lms.models.Task
import com.peltador.lms.models.TaskActivity
import com.peltador.lms.models.TownVisit
import com.peltador.lms.models.Tracker
import com.peltador.lms.models.User
import com.peltador.lms.models.UserLoans
import com.peltador.lms.models.UserTrackerReqest
import com.peltador.lms.models.Video
import com.peltador.lms.models.VideoFolderResponse
import com.peltador.lms.models.Visit
import com.peltador.lms.models.VisitOverview
import com.peltador.lms.models.request.AllocateTask
import com.peltador.lms.models.request.CSCOfficialRequest
import com.peltador.lms.models.request.CSCRequest
import com.peltador.lms.models.request.ChangePasswordRequest
import com.peltador.lms.models.request.EMitraRequest
import com.peltador.lms.models.request.LocationBody
import com.peltador.lms.models.request.LoginBody
import com.peltador.lms.models.request.MitraListRequest
import com.peltador.lms.models.request.PreEmiUpdateBody
import com.peltador.lms.models.request.ROICalculatorRequest
import com.peltador.lms.models.request.SaveDSAVisitRequest
import com.peltador.lms.models.request.UpdateAllocation
import com.peltador.lms.models.request.UpdateCheque
import com.peltador.lms.models.response.BankDetailResponse
import com.peltador.lms.models.response.CSCOfficialResponse
import com.peltador.lms.models.response.CSCResponse
import com.peltador.lms.models.response.Category
import com.peltador.lms.models.response.ChequeCatgryResponse
import com.peltador.lms.models.response.ChequeResponce
import com.peltador.lms.models.response.CommitmentCount
import com.peltador.lms.models.response.CustomerProfileResponse
import com.peltador.lms.models.response.DataResponse
import com.peltador.lms.models.response.DealResponse
import com.peltador.lms.models.response.DistanceDetailsResponse
import com.peltador.lms.models.response.DistanceLoanResponse
import com.peltador.lms.models.response.DsaLPNameResponse
import com.peltador.lms.models.response.EMitraListResponse
import com.peltador.lms.models.response.E_MitraResponse
import com.peltador.lms.models.response.FAQResponse
import com.peltador.lms.models.response.IncentiveResponse
import com.peltador.lms.models.response.LPLeadDetails
import com.peltador.lms.models.response.LPLeadsResponse
import com.peltador.lms.models.response.LPResponse
import com.peltador.lms.models.response.LocalityResponseItem
import com.peltador.lms.models.response.LpBranchIdNameResponse
import com.peltador.lms.models.response.MessageResponse
import com.peltador.lms.models.response.MitraLeadDetails
import com.peltador.lms.models.response.MitraLeadResponse
import com.peltador.lms.models.response.MitraListResponse
import com.peltador.lms.models.response.MitraVIsitListData
import com.peltador.lms.models.response.MitraVisitSave
import com.peltador.lms.models.response.Mitra_Leads_Responce
import com.peltador.lms.models.response.Mitra_List_Responce
import com.peltador.lms.models.response.NearestBranchResponse
import com.peltador.lms.models.response.NotificationResponse
import com.peltador.lms.models.response.PDLoanCheck
import com.peltador.lms.models.response.ProductResponse
import com.peltador.lms.models.response.ROICalculatorResponse
import com.peltador.lms.models.response.ROITypeList
import com.peltador.lms.models.response.ROVisitDetailsResponse
import com.peltador.lms.models.response.Remarks
import com.peltador.lms.models.response.RoPendingItem
import com.peltador.lms.models.response.RoincentiveItem
import com.peltador.lms.models.response.RopaymentItem
import com.peltador.lms.models.response.SSHDetailsResponse
import com.peltador.lms.models.response.TaskCategoryByUsers
import com.peltador.lms.models.response.TownLatLong
import com.peltador.lms.models.response.TownVisitForList
import com.peltador.lms.models.response.Townlist
import com.peltador.lms.models.response.TrueFalseResponse2
import com.peltador.lms.models.response.UserListResponce
import com.peltador.lms.models.response.UserTaskLocation
import com.peltador.lms.models.response.UserTrackerLine
import com.peltador.lms.models.response.VerifyLoanNumberResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The methods here are only declarations. The annotation strings (HTTP method, path, header and
 * parameter names) define what goes on the wire. Renaming a Kotlin parameter changes nothing the
 * server sees, but editing any annotation string does. A Call object can run only once; call
 * clone() to send the same request again.
 */
interface ApiList {

    /**
     * Multipart upload of one profile image. The caller builds the MultipartBody.Part, so it
     * chooses the form field name, file name and media type. OkHttp writes the multipart
     * Content-Type and boundary itself, which is why no Content-Type header is declared here.
     */
    @Multipart
    @POST("/UserService/user/saveprofileimage")
    fun setSaveProfileImage(@Part imageFile: MultipartBody.Part,
                            @Header("Authorization") tokenHeader: String
    ): Call<Data<Boolean>>

    /**
     * Fetches the signed-in user's details with only the Authorization header. Because a GET has
     * no body, Retrofit sends the static Content-Type as an ordinary header.
     */
    @Headers("Content-Type: application/json")
    @GET("/UserService/user/userdetails")
    fun userdetails(@Header("Authorization") authorization: String): Call<Data<User>>

    /**
     * Latitude and longitude fill path segments and are percent-encoded by Retrofit. For example,
     * "26.91" and "75.78" give
     * /BranchService/branch/nearestbranchid/26.91/75.78?source=...&name=.... No Authorization
     * header is attached to this call.
     */
    @GET("/BranchService/branch/nearestbranchid/{latitude}/{longitude}")
    @Headers("Content-Type:application/json")
    fun getNearestBranch(@Path("latitude") latitude: String,
                         @Path("longitude") longitude: String,
                         @Query("source") source: String,
                         @Query("name") name: String
    ): Call<NearestBranchResponse>

    /**
     * Posts the LoginBody without an Authorization header, so it can be called before any token is
     * held. The result type is the fully qualified models.Result. The unqualified name Result in
     * this file refers to the imported Incentive.Result, so the full name is needed here.
     */
    @Headers("Content-Type: application/json")
    @POST("/AuthServer/login")
    fun login(
        @Body loginBody: LoginBody
    ): Call<Data<com.peltador.lms.models.Result>>

    /**
     * Like login, this sends no token and decodes into models.Result. All password data travels in
     * the JSON body, not in the URL.
     */
    @Headers("Content-Type:application/json")
    @POST("/AuthServer/setupemployeepassword")
    fun setuppassword(
        @Body changePasswordRequest: ChangePasswordRequest
    ): Call<Data<com.peltador.lms.models.Result>>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/TaskServer/tasks/message")
    fun message(
        @Field("num") num: String,
        @Field("text") text: String
    ): Call<MessageResponse>

    /**
     * The path has no leading slash, so it is appended to the base URL's path. loan_no is the only
     * selector. getPdAutomationDetails sends the same loan_no to getPdData and decodes into the
     * same PdObjResponse.
     */
    @GET("LoanService/loan/getPdDataNew1")
    @Headers("Content-Type:application/json")
    fun getPDDetails(
        @Header("Authorization") tokenHeader: String,
        @Query("loan_no") loanNo: String
    ): Call<PdObjResponse>

    @POST("LoanService/loan/eformpdf/{taskid}")
    fun eformpdf(
            @Path("taskid") taskid: String,
            @Header("Authorization") tokenHeader: String
    ):Call<Data<String>>

    /**
     * The Customer is the JSON body. Every other task attribute travels as a query parameter:
     * user, category, branch, town, the RO and town coordinates, and rotownDist. All of these are
     * non-null, so the caller must pass a string for each one. Coordinates are sent exactly as the
     * caller formatted them.
     */
    @Headers("Content-Type:application/json")
    @POST("/TaskServer/tasks/createTask")
    fun createTask(
            @Body customer: Customer,
            @Query("user_id") user_id: Long,
            @Query("source") source: String,
            @Query("type") type: String,
            @Query("product") product: String,
            @Query("category_id") category_id: Long,
            @Query("sub_category") sub_cat: String,
            @Query("branchName") branchName: String,
            @Query("townName") townName: String,
            @Query("roLat") roLat: String,
            @Query("roLang") roLang: String,
            @Query("townLat") townLat: String,
            @Query("townLang") townLang: String,
            @Query("rotownDist") rotownDist: String,
            @Header("Authorization") tokenHeader: String
    ): Call<Data<Task>>

    /**
     * Posts the filter strings as JSON and decodes straight into OverView, without the Data
     * wrapper most task calls use.
     */
    @Headers("Content-Type:application/json")
    @POST("/TaskServer/api/getdealdata")
    fun getdealdata(@Body filter: FilterBodyStrings,
                    @Header("Authorization") tokenHeader: String
    ): Call<OverView>

    /**
     * Declares a JSON Content-Type but has no body. id and phonenumber go in the query string, so
     * Retrofit sends an empty POST body.
     */
    @Headers("Content-Type:application/json")
    @POST("UserService/user/phonenumberupdate")
    fun updatePhonenumber(
            @Header("Authorization") tokenHeader: String,
            @Query("id") id: Long,
            @Query("phonenumber") phonenumber: String
    ): Call<Data<Boolean>>

    @Headers("Content-Type:application/json")
    @POST("/TaskServer/tasks/createTaskOffline")
    fun createTaskOffline(@Body task: Task, @Body taskActivity: TaskActivity,
                          @Header("Authorization") tokenHeader: String
    ): Call<Data<Task>>

    /**
     * Posts one TaskActivity as the JSON body. The reply is decoded as Data<Task>, the same shape
     * that createTask, completion and setLeadtoTask return.
     */
    @Headers("Content-Type:application/json")
    @POST("/TaskServer/tasks/saveInteraction")
    fun saveInteraction(
            @Body taskActivity: TaskActivity,
            @Header("Authorization") tokenHeader: String
    ): Call<Data<Task>>

    /**
     * Multipart upload whose taskId and interactionId are query parameters, not parts. Retrofit
     * appends them to the URL while the image travels in the multipart body.
     */
    @Multipart
    @POST("/TaskServer/tasks/uploadImage")
    fun uploadImage(
            @Part imageFile: MultipartBody.Part
            , @Query("taskId") taskId: Long
            , @Query("interactionId") interactionId: Long
            , @Header("Authorization") tokenHeader: String
    ): Call<Data<Task>>

    /**
     * All four filters are required query parameters. status is an Int code and version a String.
     * The tasks come back in DataList rather than Data.
     */
    @Headers("Content-Type:application/json")
    @GET("/TaskServer/tasks/getTasks")
    fun getTaskList(
            @Query("user_id") user_id: Long, @Query("status") status: Int, @Query("version") version: String, @Query("source") source: String
            , @Header("Authorization") tokenHeader: String
    ): Call<DataList<Task>>

    /**
     * The Kotlin parameter named status fills the search query parameter, so the value passed in
     * that position is the search text.
     */
    @Headers("Content-Type:application/json")
    @GET("/TaskServer/tasks/getTasksSearch")
    fun getTasksBySearch(
            @Query("user_id") user_id: Long, @Query("search") status: String, @Query("version") version: String
            , @Header("Authorization") tokenHeader: String
    ): Call<DataList<Task>>

    /**
     * POST carrying only the token header and an id query, so the request body is empty. Here the
     * id is a String, whereas getTaskList takes user_id as a Long.
     */
    @Headers("Content-Type:application/json")
    @POST("TaskServer/tasks/getAllLeads")
    fun showLeads(
        @Header("Authorization") tokenHeader: String
        , @Query("id") id: String
    ): Call<DataList<LeadStatusItem>>
    /**
     * Declares no Content-Type and takes no body. The server receives an empty POST that carries
     * just the Authorization header.
     */
    @POST("TaskServer/tasks/getremarks")
    fun getRemarks(
            @Header("Authorization") tokenHeader: String
    ): Call<DataList<Remarks>>


    /**
     * id is a String query and the reply is wrapped in Data. fetchIncentiveDropDown, by contrast,
     * returns a DataList of the imported Incentive Result type.
     */
    @GET("/TaskServer/incentive/getincentive")
    @Headers("Content-Type:application/json")
    fun incentive(

                    @Query("id") id: String,
                    @Header("Authorization") tokenHeader: String): Call<Data<IncentiveResponse>>

    /**
     * id is nullable. When it is null, Retrofit leaves the id parameter out of the URL entirely
     * instead of sending the text null.
     */
    @GET("/TaskServer/tasks/createtaskcrif")
    @Headers("Content-Type:application/json")
    fun getTaskCrif(
                    @Query("id") id: Long?,
                    @Header("Authorization") tokenHeader: String): Call<GcmResponse>

    /**
     * POST with no body and no query parameters; only the token identifies what to list.
     */
    @POST("/TaskServer/incentive/categorylist")
    @Headers("Content-Type:application/json")
    fun categorylist(@Header("Authorization") tokenHeader: String): Call<DataList<Category>>

    /**
     * cat_id and category_name are sent as separate query parameters. Nothing here ties one to the
     * other, so the caller must pass a matching pair.
     */
    @POST("TaskServer/tasks/saveTaskCategoryByUser")
    @Headers("Content-Type:application/json")
    fun saveTaskCategoryByUser(
            @Header("Authorization") tokenHeader: String,
            @Query("cat_id") cat_id: Int,
            @Query("category_name") category_name: String): Call<Data<TaskCategoryByUsers>>

    /**
     * The LocationBody is posted as JSON, and the server's answer is decoded as a list of Tracker
     * records.
     */
    @POST("/TaskServer/track_location")
    @Headers("Content-Type:application/json")
    fun storeLocation(
           @Header("Authorization") tokenHeader: String,
           @Body task: LocationBody): Call<DataList<Tracker>>

    /**
     * The whole List<AppLogState> is serialized into one request body, so a batch of states goes
     * in a single request. An empty list is still serialized and sent.
     */
    @POST("/TaskServer/tasks/locationDetails")
    @Headers("Content-Type:application/json")
    fun SendlocationDetails(
            @Header("Authorization") tokenHeader: String,@Body jsonObject: List<AppLogState>):
            Call<Data<Task>>

    /**
     * Uses the same batching as SendlocationDetails, but with App_Event_SetData entries. The reply
     * is decoded as a DataList of App_Event.
     */
    @POST("/TaskServer/saveTempLogData")
    @Headers("Content-Type:application/json")
    fun SendDebugDetails(
            @Header("Authorization") tokenHeader: String,@Body jsonObject: List<App_Event_SetData>):
            Call<DataList<App_Event>>


    /**
     * Form-encoded like message, so id and checksum are body fields. No Authorization header is
     * attached.
     */
    @FormUrlEncoded
    @POST("LoanService/loan/checksum")
    fun getCheckSumStatus(
            @Field("id") id: String,@Field("checksum") checksum: String): Call<TrueFalseResponse2>

    /**
     * Call<Void> means any response body is discarded. The caller learns only the HTTP outcome,
     * through Response.isSuccessful or onFailure.
     */
    @POST("/TaskServer/tasks/formmessage")
    @Headers("Content-Type:application/json")
    fun formmessage(
            @Query("id") id: String,@Query("type") type: String,
            @Header("Authorization") tokenHeader: String)
    : Call<Void>

    /**
     * Posts the same UserTrackerReqest body type that UserTrakerData posts, but to
     * getTasks_detail, and decodes task locations instead of tracker lines.
     */
    @POST("/TaskServer/tasks/getTasks_detail")
    @Headers("Content-Type:application/json")
    fun UserTasksData(
            @Header("Authorization") tokenHeader: String,@Body jsonObject: UserTrackerReqest):
            Call<DataList<UserTaskLocation>>

    /**
     * userid, taskId and the Int status all travel as query parameters on a POST with an empty
     * body.
     */
    @Headers("Content-Type:application/json")
    @POST("/TaskServer/tasks/completion")
    fun completion(
            @Query("userid") userid: Long,
            @Query("taskId") taskId: Long,
            @Query("status") status: Int,
            @Header("Authorization") tokenHeader: String
    ): Call<Data<Task>>

    /**
     * status is a String query. Together with getAllVideoList, this forms a two-step listing:
     * first the folders, then the videos within one folder.
     */
    @GET("/SchemesService/videos/getAllVideosSource")
    @Headers("Content-Type:application/json")
    fun getAllVideoFolderList(
            @Header("Authorization") tokenHeader: String,@Query("status") status: String):
            Call<DataList<VideoFolderResponse>>

    /**
     * Both status and folderType are required. folderType picks which folder's videos come back,
     * decoded as DataList<Video>.
     */
    @GET("/SchemesService/videos/getAllVideosPerSource")
    @Headers("Content-Type:application/json")
    fun getAllVideoList(
            @Header("Authorization") tokenHeader: String, @Query("status") status: String,@Query("folderType") folderType: String)
            : Call<DataList<Video>>

    /**
     * The Visit is serialized as the JSON body, and the reply is decoded as Data<Visit>.
     */
    @POST("TaskServer/savevisitdetail")
    @Headers("Content-Type:application/json")
    fun savevisitdetail(
            @Header("Authorization") tokenHeader: String,
            @Body visit: Visit): Call<Data<Visit>>
    /**
     * fromDate and toDate default to null, and Retrofit omits a query parameter whose value is
     * null. Calling without dates therefore sends only userid and type. The default values exist
     * only for Kotlin callers; the Retrofit proxy always receives all five arguments.
     */
    @POST("TaskServer/getvisitdetailapp")
    @Headers("Content-Type:application/json")
    fun getvisitdetailapp(@Query("userid") id: Long, @Query("type") type: String,
                          @Header("Authorization") tokenHeader: String,
                          @Query("fromDate") fromDate: String? = null,
                          @Query("toDate") toDate: String? = null): Call<DataList<Visit>>

    /**
     * imageType is a query parameter, so Retrofit turns the ImageType into text through its string
     * converter, which by default calls toString(). visitId and otherId are both required Longs.
     */
    @Multipart
    @POST("/TaskServer/savevisitimage")
    fun savevisitimage(@Part imageFile: MultipartBody.Part
                       , @Query("visitId") visitId: Long
                       , @Query("otherId") otherId: Long
                       , @Query("imageType") imageType: ImageType
                       , @Header("Authorization") tokenHeader: String): Call<Data<Boolean>>

    /**
     * Takes only the token and decodes into Data<VisitOverview>, the same type getmitraoverview
     * returns from a different endpoint.
     */
    @GET("/TaskServer/getvisitoverview")
    @Headers("Content-Type:application/json")
    fun getvisitoverview(@Header("Authorization") tokenHeader: String): Call<Data<VisitOverview>>

    /**
     * Returns the same Data<VisitOverview> shape as getvisitoverview, so one model class serves
     * both overviews.
     */
    @GET("/TaskServer/getMitraVisitCount")
    @Headers("Content-Type:application/json")
    fun getmitraoverview(@Header("Authorization") tokenHeader: String): Call<Data<VisitOverview>>

    /**
     * Posts the BranchVisit as JSON and receives a BranchVisit back in Data.
     */
    @POST("TaskServer/savebranchvisit")
    @Headers("Content-Type:application/json")
    fun savebranchvisit(@Header("Authorization") tokenHeader: String,
                        @Body branchVisit: BranchVisit): Call<Data<BranchVisit>>
    /**
     * Uses the same optional date range as getvisitdetailapp: null dates are dropped from the URL,
     * and userid is always sent.
     */
    @POST("TaskServer/getbranchvisitlist")
    @Headers("Content-Type:application/json")
    fun getbranchvisitlist(@Query("userid") id: Long, @Header("Authorization") tokenHeader: String,
                           @Query("fromDate") fromDate: String? = null,
                           @Query("toDate") toDate: String? = null): Call<DataList<BranchVisit>>
    /**
     * Lists branches for the given Long userid, decoded as DataList<Branch>.
     */
    @GET("/BranchService/branch/onlylocationlist")
    @Headers("Content-Type:application/json")
    fun getbranchlist(@Query("userid") id: Long,
                      @Header("Authorization") tokenHeader: String
    ): Call<DataList<Branch>>

    /**
     * The TownVisit is the JSON body. Note that listing town visits later returns
     * TownVisitForList, not TownVisit.
     */
    @POST("TaskServer/savetownvisit")
    @Headers("Content-Type:application/json")
    fun saveTownVisit(@Header("Authorization") tokenHeader: String
                      , @Body townVisit: TownVisit): Call<Data<TownVisit>>

    /**
     * The leading slash resolves from the host root, unlike saveTownVisit's relative path. Null
     * dates are omitted, as in the other visit lists.
     */
    @POST("/TaskServer/gettownvisitlist")
    @Headers("Content-Type:application/json")
    fun getTownVisitList(@Query("userid") id: Long, @Header("Authorization") tokenHeader: String,
                         @Query("fromDate") fromDate: String? = null,
                         @Query("toDate") toDate: String? = null): Call<DataList<TownVisitForList>>

    /**
     * Returns DataList<Townlist>, the same type getTaskTownList returns from gettownbranchlist.
     * Both are bodiless POSTs.
     */
    @POST("TaskServer/gettownlist")
    @Headers("Content-Type:application/json")
    fun getTownList(@Header("Authorization") tokenHeader: String
    ): Call<DataList<Townlist>>

    /**
     * Built like getNearestBranch, but on TaskServer, with a String taskId query and the token.
     * For example, "26.91", "75.78" and taskId "42" give
     * /TaskServer/getnearestdistance/26.91/75.78?taskId=42.
     */
    @GET("/TaskServer/getnearestdistance/{latitude}/{longitude}")
    @Headers("Content-Type:application/json")
    fun getNearBranch(
                        @Path("latitude") latitude: String,
                        @Path("longitude") longitude: String,
                        @Query("taskId") id:String,
                        @Header("Authorization") tokenHeader: String
    ): Call<DistanceDetailsResponse>
    /**
     * Branch and town names are query values, so Retrofit percent-encodes spaces and other
     * reserved characters. The reply is an unwrapped TownLatLong.
     */
    @GET("/BranchService/branch/getDataTownAddress")
    @Headers("Content-Type:application/json")
    fun getLatLongTown(
                        @Query("branchName") branch: String,
                        @Query("townName") town: String,
                        @Header("Authorization") tokenHeader: String
    ): Call<TownLatLong>

    /**
     * The wire name is loanNo in camel case, while getPDDetails uses loan_no. Each endpoint needs
     * its own spelling exactly.
     */
    @GET("LoanService/loan/getEmiOutstanding")
    @Headers("Content-Type:application/json")
    fun getLoanDpdDetails(@Header("Authorization") tokenHeader: String
                          , @Query("loanNo") loanNo: String): Call<LoanDpdResponse>

    /**
     * Another bodiless POST returning DataList<Townlist>, the same type as getTownList.
     */
    @POST("TaskServer/gettownbranchlist")
    @Headers("Content-Type:application/json")
    fun getTaskTownList(
                     @Header("Authorization") tokenHeader: String
    ): Call<DataList<Townlist>>

    // for e-Mitra

    @POST("TaskServer/saveEmitraVisit")
    @Headers("Content-Type:application/json")
    fun saveEMitraVisit(@Header("Authorization") tokenHeader: String, @Body eMitraRequest: EMitraRequest): Call<Data<String>>


    /**
     * Posts a single CSCRequest as JSON. Like the e-Mitra and DSA saves, it returns Data<String>.
     */
    @POST("TaskServer/saveCscVisit")
    @Headers("Content-Type:application/json")
    fun saveCSCVisitList(@Header("Authorization") tokenHeader: String, @Body cscRequest: CSCRequest): Call<Data<String>>

    /**
     * Posts the SaveDSAVisitRequest as the JSON body to a path under /TaskServer/tasks, and
     * returns Data<String>.
     */
    @POST("/TaskServer/tasks/saveDsaVisit")
    @Headers("Content-Type:application/json")
    fun saveDSAVisit(@Header("Authorization") tokenHeader: String, @Body saveDSAVisitRequest: SaveDSAVisitRequest): Call<Data<String>>



    /**
     * The type query selects the group; the list is decoded as DataList<Supwiplist>.
     */
    @GET("UserService/nirman/getgroupuserforsud")
    @Headers("Content-Type:application/json")
    fun getsudwiplist(
            @Header("Authorization") tokenHeader: String,@Query("type") type: String)
            : Call<DataList<Supwiplist>>

    /**
     * Both task_id and lead_no are String query parameters on a POST with an empty body. The reply
     * is Data<Task>.
     */
    @POST("/TaskServer/tasks/saveleadno")
    @Headers("Content-Type:application/json")
    fun setLeadtoTask(@Query("task_id") task_id: String,
                   @Query("lead_no") lead_no: String,
                   @Header("Authorization") tokenHeader: String
    ): Call<Data<Task>>


    /**
     * Reads nirman/getgroupuser into LeadFilter. getAllUserList reads user/getgroupuser instead,
     * into UserListResponce.
     */
    @GET("/UserService/nirman/getgroupuser")
    @Headers("Content-Type:application/json")
    fun getfilterlist(
            @Header("Authorization") tokenHeader: String
    ): Call<LeadFilter>

    /**
     * Takes only the token. The endpoint differs from getfilterlist in its service segment, user
     * instead of nirman.
     */
    @GET("/UserService/user/getgroupuser")
    @Headers("Content-Type:application/json")
    fun getAllUserList(
            @Header("Authorization") tokenHeader: String
    ): Call<UserListResponce>

    /**
     * fromDate and toDate are optional. Null values are left out of the query string.
     */
    @GET("/TaskServer/getEmitraVisit")
    @Headers("Content-Type:application/json")
    fun getEMitraVisitList(
            @Header("Authorization") tokenHeader: String,
            @Query("fromDate") fromDate: String? = null,
            @Query("toDate") toDate: String? = null)
            : Call<DataList<EMitraListResponse>>
    @GET("TaskServer/getCscOfficeVisit")
    @Headers("Content-Type:application/json")
    fun getCSCOfficialVisitList(
            @Header("Authorization") tokenHeader: String,
            @Query("start_date") fromDate: String? = null,
            @Query("end_date") toDate: String? = null)
            : Call<DataList<CSCOfficialResponse>>
    /**
     * Posts a CSCOfficialRequest as JSON and returns Data<String>, like the other visit saves.
     */
    @Headers("Content-Type:application/json")
    @POST("TaskServer/saveCscOfficeVisit")
    fun saveCSCOfficialVisit(
            @Header("Authorization") tokenHeader: String,
            @Body cscOfficialRequest: CSCOfficialRequest)
            : Call<Data<String>>

    // Get CSC  Visit LIST
    @GET("/TaskServer/getCscVisit")
    @Headers("Content-Type:application/json")
    fun getCSCVisitList(
            @Header("Authorization") tokenHeader: String,
            @Query("start_date") fromDate: String? = null,
            @Query("end_date") toDate: String? = null)
            : Call<DataList<CSCResponse>>
    /// Mitra Visit List
    @Headers("Content-Type:application/json")
    @GET("/TaskServer/getMitraVisitDetails")
    fun getMitraVisitList(
            @Query("userid") id: Long,
            @Header("Authorization") tokenHeader: String,
            @Query("fromDate") fromDate: String? = null,
            @Query("toDate") toDate: String? = null)
            : Call<DataList<MitraVIsitListData>>
    /**
     * Sends a MitraVisitSave as JSON and decodes the reply into the same type inside Data.
     */
    @Headers("Content-Type:application/json")
    @POST("TaskServer/savemitravisitdetails")
    fun saveMitraVisit(
            @Header("Authorization") tokenHeader: String,
            @Body mitraVist: MitraVisitSave):Call<Data<MitraVisitSave>>

    /**
     * userId is sent as a String query, and the reply decodes into DataResponse without a wrapper.
     */
    @Headers("Content-Type:application/json")
    @GET("/TaskServer/getmitratrmdetails")
    fun getMitraTRM(
            @Query("userId") userId: String,
            @Header("Authorization") tokenHeader: String):Call<DataResponse>

    /**
     * PUT to the same path that fetchOperationHealth reads with GET, so the HTTP method alone
     * separates update from fetch. Both decode DataList<OperationalModel>.
     */
    @Headers("Content-Type:application/json")
    @PUT("UserService/nirman/operationalHealth")
    fun updateOperationHealth(
            @Header("Authorization") tokenHeader: String,
                           @Body operationalModel: OperationalModel
    ):Call<DataList<OperationalModel>>


    /**
     * The query name is "Source" with a capital S. Query names are case-sensitive, so that exact
     * spelling is what the server receives.
     */
    @GET("UserService/nirman/getNirmanKeyProduct")
    @Headers("Content-Type:application/json")
    fun getProductList(@Header("Authorization") tokenHeader: String,
                        @Query("Source") source: String
    ): Call<ProductResponse>

    /**
     * Posts the ROICalculatorRequest as JSON and decodes the reply into an unwrapped
     * ROICalculatorResponse.
     */
    @Headers("Content-Type:application/json")
    @POST("/SchemesService/schemes/roiCalc")
    fun roiCalculator(
        @Header("Authorization") tokenHeader: String,
@Body calculatorRequest: ROICalculatorRequest):Call<ROICalculatorResponse>

    /**
     * The vertical query selects which mapping to return, decoded as ROITypeList.
     */
    @GET("UserService/user/getVerticalEmpMapList")
    @Headers("Content-Type:application/json")
    fun roiTypeList(
        @Header("Authorization") tokenHeader: String,
        @Query("vertical") vertical: String):Call<ROITypeList>


    /**
     * The list comes inside Data as an ArrayList, rather than through the DataList wrapper used
     * elsewhere.
     */
    @GET("SchemesService/visits/getMitraListOfBranch")
     @Headers("Content-Type:application/json")
     fun getMitraList(@Header("Authorization") tokenHeader: String): Call<Data<ArrayList<MitraListResponse>>>


    /**
     * caseId and source are both required String query parameters. The reply is
     * Data<PartialDetailsModel>.
     */
    @GET("UserService/nirman/ImageLatLong")
    @Headers("Content-Type:application/json")
    fun fetchPartialDetails(@Header("Authorization") tokenHeader: String
                                        , @Query("caseId") caseId: String
                                        , @Query("source") source: String
    ): Call<Data<PartialDetailsModel>>

    //image-upload
    @Headers("Content-Type:application/json")
    @POST("UserService/nirman/image-upload")
    fun updatePartialDetails(@Header("Authorization") tokenHeader: String,
                             @Body partialUpdateModel: PartialUpdateModel
    ): Call<Data<PartialUpdateModel>>

    /**
     * Has the same method, path, headers and types as updatePartialDetails, so the two build
     * identical requests.
     */
    @Headers("Content-Type:application/json")
    @POST("UserService/nirman/image-upload")
    fun updatePartialDetails1(@Header("Authorization") tokenHeader: String,
                             @Body partialUpdateModel: PartialUpdateModel
    ): Call<Data<PartialUpdateModel>>

    /**
     * Also identical in request and response to updatePartialDetails, differing only in the Kotlin
     * name.
     */
    @Headers("Content-Type:application/json")
    @POST("UserService/nirman/image-upload")
    fun updatePartialDetailNew(@Header("Authorization") tokenHeader: String,
                             @Body partialUpdateModel: PartialUpdateModel
    ): Call<Data<PartialUpdateModel>>

    /**
     * Sends the PartialUpdateModel body plus twelve non-null String query parameters. Amounts and
     * phone numbers go exactly as the caller formats them, and names containing spaces are
     * percent-encoded. The reply is an unwrapped PDDetailsUpdateModel.
     */
    @Headers("Content-Type:application/json")
    @POST("LoanService/loan/preSaveNirmanPdDataCard")
    fun updatePartialDetailsList(@Header("Authorization") tokenHeader: String,
                             @Body partialUpdateModel: PartialUpdateModel,
                             @Query("loanNo") loanNo: String,
                             @Query("caseId") caseId: String,
                             @Query("roEmpCode") roEmpCode: String,
                             @Query("phoneNo") phoneNo: String,
                             @Query("loanAmount") loanAmount: String,
                             @Query("disbursedAmount") disbursedAmount: String,
                             @Query("empName") empName: String,
                             @Query("empDesig") empDesig: String,
                             @Query("empContNo") empContNo: String,
                             @Query("customerName") customerName: String,
                             @Query("scheme") scheme: String,
                             @Query("type") type: String
    ): Call<PDDetailsUpdateModel>


    /**
     * The Kotlin parameter roId fills the ro_code query parameter.
     */
    @GET("LoanService/loan/pdCases")
    @Headers("Content-Type:application/json")
    fun fetchPartialList(@Header("Authorization") tokenHeader: String,
                                        @Query("ro_code") roId: String
    ): Call<DataList<PartialDisbursementModel>>


    /**
     * GET counterpart of updateOperationHealth. roId is a String query here.
     */
    @GET("UserService/nirman/operationalHealth")
    @Headers("Content-Type:application/json")
    fun fetchOperationHealth(
                             @Header("Authorization") tokenHeader: String,
                                        @Query("roId") roId: String
    ) : Call<DataList<OperationalModel>>

    /**
     * POST with no body, selected only by the roId query. The reply has the same
     * DataList<PreEmiModel> shape that updatePreEMIAllocation returns.
     */
    @Headers("Content-Type:application/json")
    @POST("UserService/nirman/fetchemiallocation")
    fun fetchPreEmiAllocation(
            @Header("Authorization") tokenHeader: String,
            @Query("roId") roId: String
    ) : Call<DataList<PreEmiModel>>

    /**
     * The PreEmiUpdateBody is the JSON body. The reply decodes into the same DataList<PreEmiModel>
     * as fetchPreEmiAllocation.
     */
    @Headers("Content-Type:application/json")
    @POST("UserService/nirman/updateemiallocation")
    fun updatePreEMIAllocation(
            @Header("Authorization") tokenHeader: String,
        @Body preEmiUpdateBody: PreEmiUpdateBody
    ) : Call<DataList<PreEmiModel>>


    /**
     * Bodiless POST keyed by the roId query, returning DataList<CollectionsModel>.
     */
    @Headers("Content-Type:application/json")
    @POST("UserService/user/fetchcollectionallocation")
    fun fetchcollectionallocation(
            @Header("Authorization") tokenHeader: String,
        @Query("roId") roId: String
    ) : Call<DataList<CollectionsModel>>

    /**
     * Carries eighteen query parameters plus the UpdateAllocation JSON body. ptpDate is the only
     * nullable one; when it is null, Retrofit drops it from the URL. amountCollected is a Double
     * written with toString(), so 1500.0 is sent as amountCollected=1500.0, and a zero amount as
     * 0.0. Every other String is required and sent as given.
     */
    @Headers("Content-Type:application/json")
    @POST("UserService/user/updateallocation")
    fun updatecollectionallocation(
            @Header("Authorization") tokenHeader: String,
        @Query("id") id: Int,
        @Query("status") status: Int,
        @Query("ptpDate") ptpDate: String?,
        @Query("message") message: String,
        @Query("lat") lat: String,
        @Query("lng") lng: String,
        @Query("amountCollected") amountCollected: Double,
        @Query("otherInput") otherInput: String,
        @Query("paymentMode") paymentMode: String,
        @Query("callMode") callMode: String,
        @Query("stayingMode") stayingMode: String,
        @Query("timeLine") timeLine: String,
        @Query("reason") reason: String,
        @Query("imageUrl") imageUrl: String,
        @Query("googleLat") googleLat: String,
        @Query("googleLng") googleLng: String,
        @Query("occupancyStatus") occupancyStatus: String,
        @Query("propertyType") propertyType: String,
        @Body updateBody: UpdateAllocation
    ) : Call<DataList<CollectionsModel>>

    /**
     * Bodiless POST that returns Data<CollectionMasterResponseModel>.
     */
    @Headers("Content-Type:application/json")
    @POST("/UserService/user/fetchcollectionmaster")
    fun getCollectionMessageMasterModel(
            @Header("Authorization") tokenHeader: String
    ): Call<Data<CollectionMasterResponseModel>>

    /**
     * Multipart upload of one prebuilt part. The reply is a Data<String>.
     */
    @Multipart
    @POST("/UserService/user/notifyfileupload")
    fun uploadCollectionImage(
            @Part imageFile: MultipartBody.Part,
            @Header("Authorization") tokenHeader: String
    ): Call<Data<String>>

    /**
     * The path has no leading slash, so it is appended to the base URL's path. It authenticates
     * with client_id and client_secret headers instead of Authorization. Both loanNumber and
     * dealNumber are required. The reply is a bare ArrayList with no wrapper.
     */
    @Headers("Content-Type:application/json")
    @GET("peltador-los-eapi/dealStatus")
    fun verifyLoanNumber(
        @Header("client_id") client_id: String,
        @Header("client_secret") client_secret: String,
        @Query("loanNumber") loanNumber: String,
        @Query("dealNumber") dealNumber: String
         ): Call<ArrayList<VerifyLoanNumberResponse>>

    /**
     * Looks up deal data by phoneNumber and decodes into DealResponse.
     */
    @Headers("Content-Type:application/json")
    @GET("/LoanService/loan/getdealinfo")
    fun getDealNumber(
        @Query("phoneNumber") phoneNumber: String,
        @Header("Authorization") tokenHeader: String
    ): Call<DealResponse>

    /**
     * Decodes into PDLoanCheck, the same reply type used by commitmentUpdate, allocateToRO,
     * getLoanStatus, paymentOverdue and kycImagesUpload.
     */
    @Headers("Content-Type:application/json")
    @GET("/LoanService/loan/isvaliddealnumber")
    fun verifyDealNumber(
        @Query("dealNumber") dealNumber: String,
        @Header("Authorization") tokenHeader: String
    ): Call<PDLoanCheck>

    /**
     * Posts a UserTrackerReqest and decodes the tracker lines. UserTasksData sends the same body
     * type for task locations.
     */
    @Headers("Content-Type:application/json")
    @POST("/TaskServer/track_data")
    fun UserTrakerData(
            @Header("Authorization") tokenHeader: String,@Body jsonObject: UserTrackerReqest):
            Call<DataList<UserTrackerLine>>

    /**
     * Same query and response type as getPDDetails, but sent to getPdData.
     */
    @GET("LoanService/loan/getPdData")
    @Headers("Content-Type:application/json")
    fun getPdAutomationDetails(
            @Header("Authorization") tokenHeader: String,
            @Query("loan_no") loan_no: String): Call<PdObjResponse>

    /**
     * case_id is the only selector, and the reply is an unwrapped PdstatusResponse.
     */
    @GET("LoanService/loan/pdcasedetail")
    @Headers("Content-Type:application/json")
    fun getPdStatus(
            @Header("Authorization") tokenHeader: String,
            @Query("case_id") case_id: String): Call<PdstatusResponse>

    /**
     * GET with only the token header. The trailing comma after the last parameter is allowed
     * Kotlin syntax.
     */
    @GET("/UserService/user/getColletionAlloctionDD")
    @Headers("Content-Type:application/json")
    fun getCollectionDD(
            @Header("Authorization") tokenHeader: String,
    ): Call<Data<CollectionMasterOccupancyModel>>

    /**
     * empCode selects the employee, and the reply is LpBranchIdNameResponse.
     */
    @GET("/BranchService/branch/getNirmanBranchListOmni")
    @Headers("Content-Type:application/json")
    fun getLpBranchIdAndName(
        @Header("Authorization") tokenHeader: String,
        @Query("empCode") empCode: String
    ): Call<LpBranchIdNameResponse>

    /**
     * branchId is sent as a String query, and the reply is decoded as LPResponse.
     */
    @GET("/SchemesService/schemes/getLpListForOmni")
    @Headers("Content-Type:application/json")
    fun getLpListForOmni(
        @Header("Authorization") tokenHeader: String,
        @Query("branchId") branchId: String
    ): Call<LPResponse>


    /**
     * Decodes the same LPResponse type as getLpListForOmni, but takes no branch filter.
     */
    @GET("/SchemesService/schemes/getLpListForHead")
    @Headers("Content-Type:application/json")
    fun FatchLPList(
        @Header("Authorization") tokenHeader: String,
    ): Call<LPResponse>


    /**
     * The id query is a String, and the reply is a Data-wrapped ArrayList of E_MitraResponse.
     */
    @GET("/SchemesService/schemes/nirmanRoMappingList")
    @Headers("Content-Type:application/json")
    fun FatchE_MitraList(
        @Header("Authorization") tokenHeader: String,
        @Query("id") id: String,
    ): Call<Data<ArrayList<E_MitraResponse>>>

    /**
     * Posts the MitraListRequest body. GetMitraLeadsList sends the same body type.
     */
    @POST("/SchemesService/schemes/getMitraUserListWithHead")
    @Headers("Content-Type:application/json")
    fun FatchMitraList(
        @Header("Authorization") tokenHeader: String,  @Body jsonObject: MitraListRequest,

    ): Call<Data<Mitra_List_Responce>>


    /**
     * The Kotlin parameter id fills the phoneNumber query parameter.
     */
    @GET("/LoanService/loan/loanlistbyphone")
    @Headers("Content-Type:application/json")
    fun getLoanList(
            @Query("phoneNumber") id: String,
            @Header("Authorization") tokenHeader: String
    ): Call<Data<UserLoans>>

    /**
     * roid and leadNumber are both required query parameters. The reply is
     * Data<LeadListArrayModel>.
     */
    @GET("/LoanService/loan/omnileadstatus")
    @Headers("Content-Type:application/json")
    fun getleadListprogressive(
            @Query("roid") roid: String,
            @Query("leadNumber") leadNumber: String,
            @Header("Authorization") tokenHeader: String
    ): Call<Data<LeadListArrayModel>>

    /**
     * POST with no body; loanId is sent as a query parameter.
     */
    @Headers("Content-Type:application/json")
    @POST("LoanService/loan/customerBankDetail")
    fun getBankDetail(
            @Header("Authorization") tokenHeader: String,
            @Query("loanId") loanId: String
    ): Call<BankDetailResponse>



    //******************
    //NHOP
    //********************
    @GET("SchemesService/nhop/getNhopCustomerList")
    @Headers("Content-Type:application/json")
    fun questionCustomerProfile(@Header("Authorization") tokenHeader: String): Call<CustomerProfileResponse>

    /**
     * Takes only the token and decodes into QuestionListNHOP. The save and submit calls below
     * return the same type.
     */
    @GET("/SchemesService/nhop/getEmployeeView")
    @Headers("Content-Type:application/json")
    fun getEmpQuestionsList(@Header("Authorization") tokenHeader: String): Call<QuestionListNHOP>


    /**
     * The empCode query picks whose question list is returned, decoded as QuestionListNHOP.
     */
    @GET("/SchemesService/nhop/newHiringsDetails")
    @Headers("Content-Type:application/json")
    fun getQuestionList(@Header("Authorization") tokenHeader: String,
                        @Query("empCode") empCode: String
    ): Call<QuestionListNHOP>


    /**
     * Posts a SaveEmpRemark to saveEmployeeRemarks. submitEmpRemarks posts the same body type to a
     * different endpoint.
     */
    @Headers("Content-Type:application/json")
    @POST("/SchemesService/nhop/saveEmployeeRemarks")
    fun saveEmpRemarks(@Header("Authorization") tokenHeader: String,
                         @Body saveEmpRemarkList: SaveEmpRemark): Call<QuestionListNHOP>

    /**
     * Posts a SaveManagerRemarkList to saveManagerRemarks. submitManagerRemarks posts the same
     * body type elsewhere.
     */
    @Headers("Content-Type:application/json")
    @POST("/SchemesService/nhop/saveManagerRemarks")
    fun saveManagerRemarks(@Header("Authorization") tokenHeader: String,
                        @Body saveEmpRemarkList: SaveManagerRemarkList): Call<QuestionListNHOP>


    /**
     * Same body and reply types as saveEmpRemarks. Only the endpoint path differs.
     */
    @Headers("Content-Type:application/json")
    @POST("/SchemesService/nhop/submitEmployeeRemarks")
    fun submitEmpRemarks(@Header("Authorization") tokenHeader: String,
                         @Body saveEmpRemarkList: SaveEmpRemark): Call<QuestionListNHOP>


    /**
     * Same body and reply types as saveManagerRemarks. Only the endpoint path differs.
     */
    @Headers("Content-Type:application/json")
    @POST("/SchemesService/nhop/submitManagerRemarks")
    fun submitManagerRemarks(@Header("Authorization") tokenHeader: String,
                           @Body saveEmpRemarkList: SaveManagerRemarkList): Call<QuestionListNHOP>



    /**
     * Returns PopUpQuestionListNHOP rather than QuestionListNHOP.
     */
    @GET("/SchemesService/nhop/popUpQuestions")
    @Headers("Content-Type:application/json")
    fun getEmpQuestionsListPOPUP(@Header("Authorization") tokenHeader: String): Call<PopUpQuestionListNHOP>



    /**
     * Takes only the token and decodes into EmpListNHOPMODEL.
     */
    @GET("/SchemesService/nhop/newHiringsForManager")
    @Headers("Content-Type:application/json")
    fun getEMPListNHOP(@Header("Authorization") tokenHeader: String): Call<EmpListNHOPMODEL>



    /**
     * Decodes into GetStatusNHOP using only the token.
     */
    @GET("/SchemesService/nhop/getManagerOrEmployeeStatus")
    @Headers("Content-Type:application/json")
    fun getStatusOfNHOP(@Header("Authorization") tokenHeader: String): Call<GetStatusNHOP>


    //*********************
    //Incentive
    //******************
    @GET("/SchemesService/incentive/getIncentiveMonthList")
    @Headers("Content-Type:application/json")
    fun fetchIncentiveDropDown(@Header("Authorization") tokenHeader: String): Call<DataList<Result>>


    //*****************
    //RO DASHBOARD
    //******************
    @GET("/SchemesService/schemes/getRoListOfBH")
    @Headers("Content-Type:application/json")
    fun getROList(@Query("userId") id: Long,
                  @Header("Authorization") tokenHeader: String): Call<DataList<ROListModel>>

    /**
     * The team and self dashboards both decode into PDDashboardCount. Only the path differs.
     */
    @GET("/LoanService/loan/teamPdDashboard")
    @Headers("Content-Type:application/json")
    fun getPDDashboardTeam(@Header("Authorization") tokenHeader: String): Call<PDDashboardCount>

    /**
     * Self counterpart of getPDDashboardTeam, with the same response type.
     */
    @GET("/LoanService/loan/selfPdDashboard")
    @Headers("Content-Type:application/json")
    fun getPDDashboardSelf(@Header("Authorization") tokenHeader: String): Call<PDDashboardCount>

    /**
     * Decodes DataList<DsaLPNameResponse> using only the token.
     */
    @GET("/TaskServer/tasks/getDsaData")
    @Headers("Content-Type:application/json")
    fun getLpNameForDSA(@Header("Authorization") tokenHeader: String): Call<DataList<DsaLPNameResponse>>


    /**
     * Decodes an unwrapped SSHDetailsResponse using only the token.
     */
    @GET("/UserService/user/getshdetails")
    @Headers("Content-Type:application/json")
    fun getSSHList(@Header("Authorization") tokenHeader: String): Call<SSHDetailsResponse>

    /**
     * The Kotlin parameter caseId fills the id query parameter.
     */
    @GET("/SchemesService/schemes/getPLDetails")
    @Headers("Content-Type:application/json")
    fun fetchLpLeadsDetails(
                           @Header("Authorization") tokenHeader: String,
                           @Query("id") caseId: String
    ): Call<Data<LPLeadDetails>>

    /**
     * The Int bound to the Kotlin parameter caseId is sent as pageNo, written in decimal (for
     * example, 2 gives pageNo=2). status, customername and phonenumber are required Strings.
     */
    @GET("/SchemesService/schemes/getAllCards")
    @Headers("Content-Type:application/json")
    fun fetchMitraLeads(
        @Header("Authorization") tokenHeader: String,
        @Query("pageNo") caseId: Int,
        @Query("status") status: String,
        @Query("customername") customername: String,
        @Query("phonenumber") phonenumber: String
    ): Call<DataList<MitraLeadResponse>>
    /**
     * Same path, parameters and response type as fetchMitraLeads, so both build the same request.
     */
    @GET("/SchemesService/schemes/getAllCards")
    @Headers("Content-Type:application/json")
    fun fetchMitraLeadsFilter(
        @Header("Authorization") tokenHeader: String,
        @Query("pageNo") pageNo: Int,
        @Query("status") status: String,
        @Query("customername") customername: String,
        @Query("phonenumber") phonenumber: String
    ): Call<DataList<MitraLeadResponse>>
    /**
     * The Kotlin parameter caseId fills the id query parameter. The reply is
     * Data<MitraLeadDetails>.
     */
    @GET("/SchemesService/schemes/getCardDetails")
    @Headers("Content-Type:application/json")
    fun fetchMitraLeadsDetails(
            @Header("Authorization") tokenHeader: String,
            @Query("id") caseId: String
    ): Call<Data<MitraLeadDetails>>

    /**
     * Filters go in the query string (page, status, name, phone, leadstatus), while the
     * MitraListRequest goes in the JSON body. The Kotlin caseId again fills pageNo.
     */
    @POST("/SchemesService/schemes/getAllCardsWithHead")
    @Headers("Content-Type:application/json")
    fun GetMitraLeadsList(
            @Header("Authorization") tokenHeader: String,
            @Query("pageNo") caseId: Int,
            @Query("status") status: String,
            @Query("customername") customername: String,
            @Query("phonenumber") phonenumber: String,
            @Query("leadstatus") leadStatus: String,
            @Body jsonObject: MitraListRequest
    ): Call<Data<Mitra_Leads_Responce>>

    /**
     * Takes only the token and decodes an unwrapped LPLeadsResponse.
     */
    @GET("SchemesService/schemes/getAllLeadListForHead")
    @Headers("Content-Type:application/json")
    fun GetLPLeadsList(
            @Header("Authorization") tokenHeader: String): Call<LPLeadsResponse>

    /**
     * All five image parts are non-null MultipartBody.Part values, so each must be supplied. The
     * text fields ride in the query string rather than as parts. Compared with UpdateMitraLeads,
     * this adds reason and dealid and returns Data<MitraLeadDetails>.
     */
    @Multipart
    @POST("/SchemesService/schemes/savePLDetails")
    fun UpdateLPLeads(
        @Part trmPhotoImage: MultipartBody.Part,
        @Part trmKycPhotoImage: MultipartBody.Part,
        @Part trmPhotoImage1: MultipartBody.Part,
        @Part trmPhotoImage2: MultipartBody.Part,
        @Part trmPhotoPropertyImage: MultipartBody.Part,
        @Query("id") id: String,
        @Query("loanAmount") loanAmount: String,
        @Query("loanPurpose") loanPurpose: String,
        @Query("occupation") occupation: String,
        @Query("businessType") businessType: String,
        @Query("employerName") employerName: String,
        @Query("salary") salary: String,
        @Query("employedFor") employedFor: String,
        @Query("existingLoanEmiPerMonth") existingLoanEmiPerMonth: String,
        @Query("trmStatus") trmStatus: String,
        @Query("remarks") remarks: String,
        @Query("trmPhoto") trmPhoto: String,
        @Query("trmKycPhoto") trmKycPhoto: String,
        @Query("trmPhoto1") trmPhoto1: String,
        @Query("trmPhoto2") trmPhoto2: String,
        @Query("trmPropertyPhoto") trmPropertyPhoto: String,
        @Query("reason") reason: String,
        @Query("dealid") dealid: String,
        @Header("Authorization") tokenHeader: String
    ): Call<Data<MitraLeadDetails>>

    /**
     * Takes the same five required image parts and mostly the same query fields as UpdateLPLeads,
     * without reason or dealid. The reply decodes as Data<Task>.
     */
    @Multipart
    @POST("/SchemesService/schemes/saveCardDetails")
    fun UpdateMitraLeads(
            @Part trmPhotoImage: MultipartBody.Part,
            @Part trmKycPhotoImage: MultipartBody.Part,
            @Part trmPhotoImage1: MultipartBody.Part,
            @Part trmPhotoImage2: MultipartBody.Part,
            @Part trmPhotoPropertyImage: MultipartBody.Part,
            @Query("id") id: String,
            @Query("loanAmount") loanAmount: String,
            @Query("loanPurpose") loanPurpose: String,
            @Query("occupation") occupation: String,
            @Query("businessType") businessType: String,
            @Query("employerName") employerName: String,
            @Query("salary") salary: String,
            @Query("employedFor") employedFor: String,
            @Query("existingLoanEmiPerMonth") existingLoanEmiPerMonth: String,
            @Query("trmStatus") trmStatus: String,
            @Query("remarks") remarks: String,
            @Query("trmPhoto") trmPhoto: String,
            @Query("trmKycPhoto") trmKycPhoto: String,
            @Query("trmPhoto1") trmPhoto1: String,
            @Query("trmPhoto2") trmPhoto2: String,
            @Query("trmPropertyPhoto") trmPropertyPhoto: String,
            @Header("Authorization") tokenHeader: String
    ): Call<Data<Task>>

    /**
     * Takes a raw RequestBody and declares no Content-Type, so the media type set on that body is
     * what the server sees. The reply is a bare ArrayList.
     */
    @POST("SchemesService/incentive/getCutomerDataIncentive")
    fun GetIncentiveList(
            @Header("Authorization") tokenHeader: String,
            @Body body: RequestBody
    ): Call<ArrayList<RoincentiveItem>>

    /**
     * Built like GetIncentiveList, but on the payment path, which starts with a slash and so
     * resolves from the host root.
     */
    @POST("/SchemesService/incentive/getCutomerDataPayment")
    fun GetPaymentList(
            @Header("Authorization") tokenHeader: String,
            @Body body: RequestBody
    ): Call<ArrayList<RopaymentItem>>

    /**
     * POST with no body. The reply is a bare ArrayList of pending items.
     */
    @POST("/SchemesService/incentive/getCutomerDataPendency")
    @Headers("Content-Type:application/json")
    fun GetPendingList(
            @Header("Authorization") tokenHeader: String
    ): Call<ArrayList<RoPendingItem>>

    /**
     * No Authorization header is sent. The pin code is a path segment, so "123456" gives
     * .../getLocalityBasedOnPincode/123456.
     */
    @GET("BranchService/location/getLocalityBasedOnPincode/{pinCode}")
    @Headers("Content-Type:application/json")
    fun pinCode(@Path("pinCode") pinCode: String): Call<DataList<LocalityResponseItem>>

    /**
     * GET with only the token header, decoding into CommitmentCount.
     */
    @GET("/TaskServer/tasks/getRoCommitmentDetail")
    @Headers("Content-Type:application/json")
    fun getTodayCommit(
            @Header("Authorization") tokenHeader: String,
       ): Call<CommitmentCount>

    /**
     * roName and empCode are query parameters. The LeadStatusItem body is the same type that
     * showLeads returns.
     */
    @Headers("Content-Type:application/json")
    @POST("/TaskServer/tasks/updateRoCommitment")
    fun commitmentUpdate(
            @Header("Authorization") tokenHeader: String,
            @Query("roName") roName: String,
            @Query("empCode") empCode: String,
            @Body leadStatus: LeadStatusItem): Call<PDLoanCheck>

    /**
     * The Kotlin parameter named latitude fills the loanId path segment.
     */
    @POST("/LoanService/loan/documentpending/{loanId}")
    @Headers("Content-Type:application/json")
    fun checkDocumentpending(@Header("Authorization") tokenHeader: String,
                             @Path("loanId") latitude: String,
    ): Call<DocumentPending>

    /**
     * Sends the same request as fetchChequeCount but decodes the reply as a list. The status
     * passed must match the shape the server returns for it.
     */
    @GET("/SchemesService/checkbounce/getCheckbounceData")
    @Headers("Content-Type:application/json")
    fun fetchCheueBouncing(
        @Header("Authorization") tokenHeader: String,
        @Query("status") status: String
    ): Call<DataList<ChequeResponce>>

    /**
     * The type query selects which master list to return, decoded as
     * DataList<ChequeCatgryResponse>.
     */
    @GET("/SchemesService/checkbounce/getMasterList")
    @Headers("Content-Type:application/json")
    fun fetchChequeCategory(
            @Header("Authorization") tokenHeader: String,
            @Query("type") type: String
    ): Call<DataList<ChequeCatgryResponse>>

    /**
     * Same path and query as fetchCheueBouncing, decoded instead as Data<ChequeTabCount>.
     */
    @GET("/SchemesService/checkbounce/getCheckbounceData")
    @Headers("Content-Type:application/json")
    fun fetchChequeCount(
        @Header("Authorization") tokenHeader: String,
        @Query("status") status: String
    ): Call<Data<ChequeTabCount>>


    /**
     * Posts the UpdateCheque body and returns Data<String>.
     */
    @POST("/SchemesService/checkbounce/updatecheckbouncedata")
    @Headers("Content-Type:application/json")
    fun UpdateCheque(@Header("Authorization") tokenHeader: String, @Body jsonObject: UpdateCheque):
            Call<Data<String>>

  /**
   * Reads the master data as DataList<OperationalMasterResponseModel>.
   */
  @GET("UserService/nirman/operationalmaster")
  @Headers("Content-Type:application/json")
  fun getOperationalHealthMaster(
          @Header("Authorization") tokenHeader: String
  ): Call<DataList<OperationalMasterResponseModel>>
  /**
   * dsaname has a non-null default, so it is always included in the query string. The date
   * parameters default to null and are omitted when not given.
   */
  @GET("/TaskServer/tasks/getRoVisited")
  @Headers("Content-Type:application/json")
  fun getROVisitedData(
          @Header("Authorization") tokenHeader: String,
          @Query("dsaname") dsaname: String = "",
          @Query("fromDate") fromDate: String? = null,
          @Query("toDate") toDate: String? = null
  ): Call<Data<ROVisitDetailsResponse>>

  /**
   * Takes only the token and returns DataList<BranchLocation>.
   */
  @GET("/UserService/user/branchmap")
  @Headers("Content-Type:application/json")
  fun getAllBranchList(
          @Header("Authorization") tokenHeader: String
  ): Call<DataList<BranchLocation>>
  /**
   * Requests getAllEnabledPaymentGateway with the botenable query and decodes the reply into
   * FAQResponse.
   */
  @GET("UserService/getAllEnabledPaymentGateway")
  @Headers("Content-Type:application/json")
  fun getChatBotAccessibility(
          @Header("Authorization") tokenHeader: String,
          @Query("botenable") botEnable: String
  ): Call<FAQResponse>

  /**
   * Posts the AllocateTask body and decodes into PDLoanCheck.
   */
  @Headers("Content-Type:application/json")
  @POST("/TaskServer/tasks/allocateTaskForMitraRo")
  fun allocateToRO(
          @Header("Authorization") tokenHeader: String,
          @Body allocateTask: AllocateTask
  ): Call<PDLoanCheck>

  /**
   * All three values are path segments in order. For example, "5", "26.91" and "75.78" give
   * /BranchService/getactiveloancount/5/26.91/75.78, with number formatting left to the caller.
   */
  @GET("/BranchService/getactiveloancount/{distanceToCheck}/{latitude}/{longitude}")
  @Headers("Content-Type:application/json")
  fun getActiveLoan(
          @Path("distanceToCheck") distanceToCheck: String,
          @Path("latitude") latitude: String,
          @Path("longitude") longitude: String, @Header("Authorization") tokenHeader: String
  ): Call<DistanceLoanResponse>

  /**
   * GET without a Content-Type header. phoneNumber, loanNo and status are all required query
   * parameters.
   */
  @GET("LoanService/loan/checkMobileNumberWithLoanNumber")
  fun getLoanStatus(
          @Header("Authorization") tokenHeader: String,
          @Query("phoneNumber") phoneNumber: String,
          @Query("loanNo") loanNo: String,
          @Query("status") status: String

  ): Call<PDLoanCheck>

  /**
   * No Authorization header is sent. loanNo is added to the query string, and the leading slash
   * resolves this path from the host root.
   */
  @GET("/overdue-link-gen?")
  fun paymentOverdue(
    @Query("loanNo") loanNo: String): Call<PDLoanCheck>

  /**
   * The token query value is separate from the Authorization header value; both are required.
   */
  @Headers("Content-Type:application/json")
  @POST("/UserService/nirman/saveGcmToken")
  fun saveGcmToken(
    @Query("token") token: String,
    @Header("Authorization") tokenHeader: String
  ): Call<GcmResponse>

  /**
   * notifytype is fixed in the relative URL, and Retrofit keeps that static query string. The
   * three notification calls differ only in this value.
   */
  @Headers("Content-Type:application/json")
  @POST("SchemesService/schemes/getnotifylist?notifytype=normal")
  fun getNotificationList(
    @Header("Authorization") tokenHeader: String
  ): Call<NotificationResponse>

  /**
   * Same request as getNotificationList except for the fixed notifytype value.
   */
  @Headers("Content-Type:application/json")
  @POST("SchemesService/schemes/getnotifylist?notifytype=followup")
  fun getNotificationTaskList(
    @Header("Authorization") tokenHeader: String
  ): Call<NotificationResponse>

  /**
   * The space in the fixed notifytype value is percent-encoded when Retrofit resolves the URL.
   */
  @Headers("Content-Type:application/json")
  @POST("SchemesService/schemes/getnotifylist?notifytype=Mitra followup")
  fun getCommitNotificationList(
    @Header("Authorization") tokenHeader: String
  ): Call<NotificationResponse>

  /**
   * Each element of the three arrays becomes its own part, sent in order: kyc images, then app
   * images, then other images. An empty array adds no parts, but the three together must hold at
   * least one, because OkHttp will not build a multipart body with no parts. The Kotlin roUserId
   * fills the empcode query parameter.
   */
  @Multipart
  @POST("TaskServer/nirmankyc/uploadkycimages")
  fun kycImagesUpload(
    @Query("taskId") taskId: String,
    @Query("empcode") roUserId: String,
    @Query("dealnumber") dealnumber: String,
    @Part kycImageList: Array<MultipartBody.Part>,
    @Part appImageList: Array<MultipartBody.Part>,
    @Part otherImageList: Array<MultipartBody.Part>,
    @Header("Authorization") tokenHeader: String
  ): Call<PDLoanCheck>


}
