/*
 * Handles the reply to a task status change from CreateTaskFragment: success shows a toast, closes
 * the host activity and hides the progress bar, while failure only hides the bar and logs the
 * error.
 */
package com.peltador.lms.fragments.Task

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.models.Data
import com.peltador.lms.models.Task

class ChangeStatusCallback(
    private val context: Context,
    private val fragment: CreateTaskFragment,
    private val progressBar: ProgressBar
) : CustomApiCallback<Data<Task?>> {
    override fun onResponse(response: Data<Task?>) {
        Toast.makeText(context, "Task Finished", Toast.LENGTH_LONG).show()
        // If the fragment is detached, activity is null and nothing is closed.
        fragment.activity?.finish()
        progressBar.visibility = View.GONE
    }

    override fun onFailure(error: String) {
        progressBar.visibility = View.GONE
        Log.e("error", "->  $error")
    }
}
