/*
 * Keeps the app's shared values in one object: server addresses built from one setting, store
 * keys, work names, header and grant values, response codes, formats, templates and task codes.
 * Everything is a compile-time constant except the addresses, which are computed when the object
 * is first used, and the two mutable OTP fields.
 */
package com.peltador.lms.utilities

/**
 * Keys, codes, formats and server addresses shared by the whole app.
 *
 * The server addresses come from the setting "lms.server.url" (a JVM system property; see the
 * README), so runs and tests point the app at the server on this machine.
 */
object Constants {

    // ---- Server addresses -------------------------------------------------------------------
    private val SERVER_URL: String = System.getProperty("lms.server.url", "http://localhost:8080")
    /**
     * SERVER_URL is read only once, when Constants is first touched, so lms.server.url must be set
     * before then; a later change is not seen.
     */
    val BASE_URL: String = SERVER_URL
    val IMAGE_BASE_URL: String = SERVER_URL
    /**
     * These three add a trailing slash to the same address, while BASE_URL and IMAGE_BASE_URL do
     * not.
     */
    val MESSAGE_BASE_URL: String = "$SERVER_URL/"
    val PAYMENT_URL: String = "$SERVER_URL/"
    val ASSET_SCANNER_BASE_URL: String = "$SERVER_URL/"

    // ---- Stash keys -------------------------------------------------------------------------
    const val AUTH_TOKEN = "AUTH_TOKEN"
    /**
     * Each key's value equals its own name, and stored data is found by that exact string, so
     * changing a value loses whatever was stored under the old one.
     */
    const val REFRESH_TOKEN = "REFRESH_TOKEN"
    const val EXPIRATION_TOKEN = "EXPIRATION_TOKEN"
    const val USER = "USER"
    const val USER_NAME = "USER_NAME"
    const val PHONE_NUMBER = "PHONE_NUMBER"
    const val IS_LOGGED_IN = "IS_LOGGED_IN"
    const val IS_Notify_EM = "IS_Notify_EM"
    const val NOTI_COUNT = "NOTI_COUNT"
    const val FORGOT_NUM = "FORGOT_NUM"
    const val LEADLIST = "LEADLIST"
    const val LEAD_FILTER = "LEAD_FILTER"
    const val LIST_TASKS = "LIST_TASKS"
    const val OTP_SESSION_ID = "OTP_SESSION_ID"
    const val OTP_COUNT = "OTP_COUNT"
    const val OTP_CURRENT_DATE = "OTP_CURRENT_DATE"
    const val CATEGORY_LIST = "CATEGORY_LIST"
    const val REMARKS_LIST = "REMARKS_LIST"
    const val COLLECTION_MESSAGES_MASTER = "COLLECTION_MESSAGES_MASTER"
    const val OPERATIONAL_MASTER = "OPERATIONAL_MASTER"
    const val SNACKBAR_VALUE = "SNACKBAR_VALUE"
    const val ANDROID_DEVICE_ID = "ANDROID_DEVICE_ID"

    // ---- Work tags --------------------------------------------------------------------------
    const val UNIQUE_WORK_TAG = "UNIQUE_WORK_TAG"
    /**
     * The two names differ, so work queued under one is kept apart from work queued under the
     * other.
     */
    const val UNIQUE_WORK_TAG_LOCATION = "UNIQUE_WORK_TAG_LOCATION"

    // ---- Authorization ----------------------------------------------------------------------
    const val AUTH_TOKEN_KEY = "Authorization"
    /**
     * The prefix ends in a space, so prefix plus token gives the header value, as AppTest.ask
     * builds it.
     */
    const val AUTH_TOKEN_PREFIX = "Bearer "
    const val GRANT_TYPE_PASS = "password"
    const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
    const val REQUEST_SOURCE_TYPE = "APP"
    const val APP_VERSION = "1.0"

    // ---- Response codes ---------------------------------------------------------------------
    const val RESPONSE_SUCCESS = 200
    /**
     * The first codes match HTTP statuses, while 1001 to 1004 lie outside the HTTP status range.
     */
    const val BAD_REQUEST = 400
    const val UNAUTHORIZED_ACCESS = 401
    const val NOT_FOUND = 404
    const val INTERNAL_SERVER_ERROR = 500
    const val BAD_CREDENTIALS = 1001
    const val RESP_PAAS_NOT_SET = 1002
    const val VERSION_MISMATCH = 1003
    const val INACTIVE_USER = 1004

    // ---- Messages, formats and limits -------------------------------------------------------
    const val INTERNET_UNAVAILABLE = "Internet not available"
    /**
     * hh is the 12-hour clock and a the AM/PM marker, so 14:05 shows as 02:05 PM in an English
     * locale.
     */
    const val DATE_FROMAT = "dd-MM-yyyy hh:mm a"
    const val DATE_FORMAT_DD_MM = "dd-MM-yyyy"
    const val DATE_FORMAT_HH_MM = "hh:mm a"
    const val SNACK_BAR_DISPLAY_TIME = 3000
    const val TIME_LIMIT_OTP = 3
    /**
     * Has three %s slots that String.format fills in order; passing fewer arguments throws
     * MissingFormatArgumentException.
     */
    const val MESSAGE_TEMPLATE_TEXT = "Dear customer, %s has met you today. To reach %s again, call %s."
    const val MGAGE_MESSAGE_KEY = ""
    const val OTP_TEMPLATE_NAME = "LOGIN_OTP"
    const val OTP_TEMPLATE_NAME2 = "TASK_OTP"
    /**
     * Mutable and shared by the whole process: every reader sees the last value written, and it is
     * lost when the process ends.
     */
    var OTPUSER = ""
    var OTPNUMBER = ""

    // ---- Task kinds, sources and types ------------------------------------------------------
    const val NORMAL_TASK = 0
    /**
     * Task kinds as Int codes: 0 for a normal task, 1 for a CRIF task.
     */
    const val CRIF_TASK = 1
    /**
     * The source and type values equal their names, spellings included, so they must match exactly
     * wherever they are compared or stored.
     */
    const val SOURCE_ZERO = "SOURCE_ZERO"
    const val SOURCE_ONE = "SOURCE_ONE"
    const val SOURCE_TWO = "SOURCE_TWO"
    const val SOURCE_THREE = "SOURCE_THREE"
    const val SOURCE_FOUR = "SOURCE_FOUR"
    const val SOURCE_FIVE = "SOURCE_FIVE"
    const val SOURCE_SIX = "SOURCE_SIX"
    const val SOURCE_SEVEN = "SOURCE_SEVEN"
    const val SOURCE_EIGHT = "SOURCE_EIGHT"
    const val SOURCE_NINTH = "SOURCE_NINTH"
    const val SOURCE_TENTH = "SOURCE_TENTH"
    const val SOURCE_ELEVENTH = "SOURCE_ELEVENTH"
    const val SOURCE_TWELVETH = "SOURCE_TWELVETH"
    const val SOURCE_THIRTEEN = "SOURCE_THIRTEEN"
    const val TYPE_ONE = "TYPE_ONE"
    const val TYPE_TWO = "TYPE_TWO"
    const val TYPE_THREE = "TYPE_THREE"
    const val TYPE_FOUR = "TYPE_FOUR"
    const val TYPE_FIVE = "TYPE_FIVE"
    const val TYPE_SIX = "TYPE_SIX"
    const val TYPE_SEVEN = "TYPE_SEVEN"
    const val TYPE_EIGHT = "TYPE_EIGHT"
    const val TYPE_NINE = "TYPE_NINE"
    const val TYPE_TEN = "TYPE_TEN"
    const val TYPE_ELEVEN = "TYPE_ELEVEN"
}
