/*
 * Sends locally stored follow-ups and tasks to the server through ApiList, using the token and
 * user read from Stash. createTask blocks on its request. For a non-zero status and a body code
 * other than 406, it then reports completion and messages the task's customer through
 * sendMessageApi. createfollowups and sendMessageApi run their requests in GlobalScope coroutines
 * whose jobs are not kept.
 */
package com.peltador.lms.utilities

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.Retro
import com.peltador.lms.database.MyDatabaseOpenHelper
import com.peltador.lms.database.models.Db_Status
import com.peltador.lms.database.models.Db_follow
import com.peltador.lms.database.models.Db_tasks
import com.peltador.lms.models.Customer
import com.peltador.lms.models.Data
import com.peltador.lms.models.Task
import com.peltador.lms.models.TaskActivity
import com.peltador.lms.models.User
import com.peltador.lms.utilities.Constants.AUTH_TOKEN
import com.peltador.lms.utilities.Constants.AUTH_TOKEN_PREFIX
import com.peltador.lms.utilities.Constants.BASE_URL
import com.peltador.lms.utilities.Constants.FORGOT_NUM
import com.peltador.lms.utilities.Constants.MESSAGE_TEMPLATE_TEXT
import com.peltador.lms.utilities.Constants.USER
import com.fxn.stash.Stash
import com.google.gson.Gson

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import retrofit2.Response

class SyncAdapter(val context: Context) {

    fun synctoserver() {
        Log.e("synctoserver", "synctoserver")
        Log.e("synctoserver", "synctoserver2")
    }
    /**
     * Any Context can read this, and it always passes the application context to
     * MyDatabaseOpenHelper.getInstance.
     */
    val Context.database: MyDatabaseOpenHelper
        get() = MyDatabaseOpenHelper.getInstance(applicationContext)
    private fun createfollowups(db_follow: Db_follow) {
        val gson = Gson()

        // db_follow.modal holds a TaskActivity as JSON. Its id is then overwritten with the row's
        // id, widened to Long, before sending.
        var typeActivity = gson.fromJson<TaskActivity>(db_follow.modal, TaskActivity::class.java)
        typeActivity.id = db_follow.id.toLong()
        var reminder_date=typeActivity.reminder_date.uppercase()

        reminder_date=reminder_date.replace(".","")


        Log.e("offline", "offline " + gson.toJson(typeActivity))
        val api: ApiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        // This runs on the IO dispatcher of GlobalScope, so the request is not tied to the
        // caller's lifetime.
        GlobalScope.launch(Dispatchers.IO) {
            api.saveInteraction(typeActivity, AUTH_TOKEN_PREFIX + Stash.getString(AUTH_TOKEN))
            synctoserver()
        }
    }
    @Throws(IOException::class)
    private fun createTask(task: Db_tasks) {
        Log.e("createTask", "createTask = " + task.customer)

        val api: ApiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        // The cast throws if no User is stored under USER; Utility.getuserDetails is what saves
        // it.
        val user = Stash.getObject(USER, User::class.java) as User
        val gson = Gson()

        val customer = gson.fromJson<Customer>(task.customer, Customer::class.java)

        // Only customer, user id, source, type and category carry data; the other string arguments
        // are sent empty.
        val call = api.createTask(customer, user.id, "" + task.source, "" + task.type, "", task.cat_id.toLong(), "", "", "", "", "", "", "", "",
                AUTH_TOKEN_PREFIX + Stash.getString(AUTH_TOKEN))


        // execute() blocks, so createTask must be called off the main thread, where Android
        // rejects network I/O.
        val response: Response<Data<Task>> = call.execute()

        if (response.errorBody() != null) {
            // Toast needs a Looper thread, so the message is posted to the main looper before
            // returning without further calls.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, "try again", Toast.LENGTH_SHORT).show()
            }
            return

        }


        // code comes from the body's Data wrapper, not the HTTP status; body()!! throws if the
        // reply has no body.
        var code = response.body()!!.code
        Log.e("server ->", "sync code - >" + code)
        if (response.isSuccessful) {
            // Status 0, or body code 406, ends the sync here. Any other status is reported through
            // completion with the created task's id, and then the customer is messaged.
            if (task.status == 0 || code == 406) {
                if (code == 406) {

                    GlobalScope.launch {
                    }
                }
            } else {
                api.completion(user.id, response.body()!!.result!!.id, task.status, AUTH_TOKEN_PREFIX + Stash.getString(AUTH_TOKEN)).execute()

                val customer = response.body()!!.result!!.customer
                sendMessageApi(customer!!.number.toString())

            }

            var list = ArrayList<Any>()
            val braxes = response.body()!!.result!!
        }
    }

    private fun createStatus(statuslist: List<Db_Status>) {

    }
    private fun sendMessageApi(num: String) {

        val client = OkHttpClient()
        val user = Stash.getObject(USER, User::class.java) as User
        // A null firstName prints as the text null in this template; capitalize uppercases only
        // the first character.
        var name = "${user.firstName?.capitalize()} ${user.lastName}"
        val text = String.format(MESSAGE_TEMPLATE_TEXT, name, name, Stash.getString(FORGOT_NUM))

        val url = "$BASE_URL/TaskServer/tasks/message?phone=${user.phoneNumber}&name=$name&num=$num&text=$text"
        Log.e("send message", "url - >$url")
        var body = RequestBody.create(null, ByteArray(0))

        val mRequest = Request.Builder()
            .url(url)
            .post(body)
            .addHeader("Authorization", AUTH_TOKEN_PREFIX + Stash.getString(AUTH_TOKEN))
            .addHeader("Content-Type", "application/json")
            .build()
        // No dispatcher is given, so the blocking execute runs on Dispatchers.Default; only
        // IOException is caught.
        GlobalScope.launch {
            try {
                client.newCall(mRequest).execute()
            } catch (e: IOException) {
                Log.e("send message", "request failed", e)
            }
        }
    }

}
