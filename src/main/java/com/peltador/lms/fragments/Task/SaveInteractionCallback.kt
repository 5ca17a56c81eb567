/*
 * Handles the reply to saving a task follow-up from CreateTaskFragment. When images are pending,
 * it stores the task id and the id of the newest saved activity on the fragment. It then passes
 * the image list to the fragment's handler. Otherwise it collects event details, sends a message
 * to the number typed in the fragment, and then either changes the task status or finishes the
 * screen. Images and user are Ref.ObjectRef, so the current element is read when the reply
 * arrives.
 */
package com.peltador.lms.fragments.Task

import android.os.Message
import android.util.Log
import android.view.View
import android.widget.Toast
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.models.Data
import com.peltador.lms.models.Task
import com.peltador.lms.models.TaskActivity
import com.peltador.lms.models.TaskImages
import com.peltador.lms.models.User
import com.peltador.lms.utilities.Constants
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import java.util.HashMap

class SaveInteractionCallback(
    private val images: Ref.ObjectRef<ArrayList<TaskImages>>,
    private val fragment: CreateTaskFragment,
    private val task: Task,
    private val taskActivity: TaskActivity,
    private val user: Ref.ObjectRef<User>,
    private val status: Int
) : CustomApiCallback<Data<Task>> {
    override fun onResponse(response: Data<Task>) {
        Log.e(
            "responseSaveInter -> ",
            "> =-------------- " + Gson().toJson(response)
        )
        if (images.element.size > 0) {
            fragment.statictaskId = task.id
            // Takes the last entry of taskActivities as the one just saved; an empty list or null
            // result throws here.
            fragment.staticinteractionId =
                response.result!!.taskActivities[response.result!!.taskActivities.size - 1].id!!
            // The handler gets arg1 = 0, arg2 = the image count (for example 3 for three images)
            // and the list itself.
            val message = Message()
            message.arg1 = 0
            message.arg2 = images.element.size
            message.obj = images.element
            fragment.handler.sendMessage(message)
        } else {
            var event: HashMap<String, String> = HashMap()
            event.put("Task id", "" + task.id)
            // Customer and its name are force-unwrapped, so a task without a customer throws here.
            event.put("Name of customer", task.customer!!.name!!)
            event.put("Phone of customer", "" + task.customer!!.number)
            event.put("Desired type of loan", "" + task.type)
            event.put("Primary Business Type", "" + fragment.categoryModel.name)
            event.put("Remark", "" + taskActivity.remarks)
            // Any exception while reading user fields is swallowed, and the entries added before
            // it stay in the map.
            try {

                event.put("employee_name", "" + user.element.firstName)
                event.put("employee_Id", "" + user.element.empCode)
                event.put("Phone number of employee", "91" + user.element.phoneNumber)
                event.put("user_type", "customer")

            } catch (e: Exception) {
            }
            fragment.sendMessageApi(fragment.edit_num.text.toString())

            // Status 0 means no status change, so the screen is closed here; any other value is
            // handed to changeStatus, and this callback does not finish the activity itself.
            if (status != 0) {
                // Throws if the fragment is no longer attached to a context.
                val context = fragment.context!!
                val id = task.id
                fragment.changeStatus(status, context, id, fragment.progressBar)
            } else {
                fragment.progressBar.visibility = View.GONE
                Toast.makeText(fragment.context, "Task created", Toast.LENGTH_LONG).show()
                fragment.activity?.finish()
            }
        }
    }

    override fun onFailure(error: String) {
        fragment.progressBar.visibility = View.GONE
        // Only an error text exactly equal to this constant stores the follow-up offline; any
        // other error just shows a toast.
        if (error.equals(Constants.INTERNET_UNAVAILABLE)) {
            Toast.makeText(fragment.requireActivity(),Constants.INTERNET_UNAVAILABLE,Toast.LENGTH_LONG).show()

            fragment.progressBar.visibility = View.GONE
            Log.e("offline 0 ", "offline storing " + Gson().toJson(taskActivity))

            fragment.storeOfflineFollowup(task, taskActivity)
        } else {
            Toast.makeText(
                fragment.requireActivity(),
               "Follow Up could not be stored",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
