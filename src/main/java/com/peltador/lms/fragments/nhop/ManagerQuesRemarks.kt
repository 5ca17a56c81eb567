/*
 * Shows a manager the questions and remarks for one employee, named and coded by the launching
 * intent, and lets the manager save draft remarks or forward final remarks through a full-screen
 * popup. onCreate starts two requests: one fills the main list and decides which buttons stay
 * enabled, and the other fills questPOPList for the popup. Save and Forward both copy remarks out
 * of an adapter's mList into a SaveManagerRemarkList field, then call the request method that
 * reads that field, so the field must be set first. A successful save or submit restarts the
 * activity with its own intent, which runs both loads again.
 */
package com.peltador.lms.fragments.nhop

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityManagerQuesRemarksBinding
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.util.ArrayList
import retrofit2.Call

class ManagerQuesRemarks : AppCompatActivity(), View.OnClickListener {
    lateinit var questionViewNHOP: RecyclerView
    var nameTitle: String? = ""
    /**
     * Result of the main question request; set only on a success code, and read later by the
     * scroll listener.
     */
    lateinit var questions: Questions
    /**
     * Questions for the Forward popup; stays uninitialized until getQuestionsListPOPUP gets a
     * success code, which openQuestionsPopUp checks before building the dialog.
     */
    lateinit var questPOPList: ArrayList<QuestPOPList>
    lateinit var queAdapter: ManagerQuestionsAdapter
    lateinit var popUpQuestionsAdapter: PopUpEmpQuestionsAdapter
    var employeeCode: String? = ""
    var managerCompletion: String? = ""
    /**
     * Created anew each time the popup opens; submitManagerRemarks dismisses it on success, so the
     * popup must be open before that call.
     */
    lateinit var dialog: Dialog
    /**
     * Request body for the draft save, built in onClick and read by saveManagerRemarks.
     */
    lateinit var saveEmpRemarkList: SaveManagerRemarkList
    /**
     * Request body for the final submit, built by the popup's button and read by
     * submitManagerRemarks.
     */
    lateinit var popRemarkList: SaveManagerRemarkList
    private lateinit var binding: ActivityManagerQuesRemarksBinding
    var mngrComp: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityManagerQuesRemarksBinding.inflate(layoutInflater)

        setContentView(binding.root)

        questionViewNHOP = findViewById(R.id.questionViewNHOPManager)!!

        nameTitle = intent.getStringExtra("EmpName")
        // employeeCode is later sent with toString(), so a missing extra goes out as the text
        // "null".
        employeeCode = intent.getStringExtra("EmpCode")
        managerCompletion = intent.getStringExtra("EmpPercentage")
        binding.toolbarNHOP.toolbar.title=nameTitle
        // Both loads start together and answer independently; each one hides the shared progress
        // bar when its own reply arrives.
        getQuestionsList()
        getQuestionsListPOPUP()

       binding.toolbarNHOP.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The activity itself handles both buttons; onClick tells them apart by view id.
        binding.forwordNHOP.setOnClickListener(this)
        binding.saveNHOP.setOnClickListener(this)

    }
    fun getQuestionsList() {
        binding.proress.progressBar.visibility = android.view.View.VISIBLE
        // A fresh API interface is built from the Retro.HOME base for each request.
        val apiInterface = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            // The auth header is the token prefix joined to the token stored in Stash, and the
            // employee code selects whose questions come back.
            val call: Call<QuestionListNHOP> = apiInterface.getQuestionList(
                    Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN), employeeCode.toString()
            )
            Log.e(
                    "resultMasterManager",
                    "-> " + call.request().url.toUrl() + "   "
            )
            NetworkCall<QuestionListNHOP>().CustomEnqueue(
                    this,
                    call,
                    object : CustomApiCallback<QuestionListNHOP> {
                        override fun onResponse(response: QuestionListNHOP) {
                            Log.e("managerResponse", "-> $response")
                            binding.proress.progressBar.visibility = android.view.View.GONE
                            try {
                                // Any other code leaves the list empty and the buttons untouched.
                                if (response.code == Constants.RESPONSE_SUCCESS) {
                                    questions = response.result
                                    queAdapter =
                                            ManagerQuestionsAdapter(
                                                    this@ManagerQuesRemarks,
                                                    questions.questionAndManagerRemarks
                                            )
                                    // Kept as a local so the scroll listener below can ask it for
                                    // the first visible position.
                                    val layoutManager: LinearLayoutManager = LinearLayoutManager(this@ManagerQuesRemarks, RecyclerView.VERTICAL, false)
                                    questionViewNHOP.layoutManager =
                                            layoutManager
                                    questionViewNHOP.adapter = queAdapter
                                    // Keeps the header title in sync with the first visible question
                                    questionViewNHOP.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                            super.onScrollStateChanged(recyclerView, newState)
                                        }

                                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                            super.onScrolled(recyclerView, dx, dy)
                                            // findFirstVisibleItemPosition gives -1 when nothing
                                            // is laid out, so the check keeps the title lookup
                                            // from indexing with -1; for example, scrolling until
                                            // item 3 is at the top sets dayMNHOP to item 3's
                                            // title.
                                            val firstVisiblePosition: Int = layoutManager.findFirstVisibleItemPosition()
                                            if (firstVisiblePosition > -1) {
                                                layoutManager.findViewByPosition(firstVisiblePosition)
                                                if (firstVisiblePosition == 0) {
                                                    binding.dayMNHOP.text = questions.questionAndManagerRemarks!![0].title
                                                } else {
                                                    binding.dayMNHOP.text = questions.questionAndManagerRemarks!![firstVisiblePosition].title
                                                }
                                            }
                                        }
                                    })



                                    // Button state comes from the managerStatus of the element at
                                    // index 1 and from the overall managerCompletion. A false
                                    // status with a completion of 100 enables Forward. A false
                                    // status with a completion of, say, 80 greys Forward and
                                    // leaves Save on. A true status greys both buttons. A null
                                    // status, or a completion above 100, matches no branch, so the
                                    // buttons stay as they were.
                                    var statusM = questions.questionAndManagerRemarks!![1].managerStatus
                                    if ((statusM == false) && questions.managerCompletion == 100) {
                                        binding.forwordNHOP.isEnabled = true
                                    } else if ((statusM == false) && questions.managerCompletion < 100) {
                                        binding.forwordNHOP.isEnabled = false
                                        binding.forwordNHOP.setBackgroundColor(resources.getColor(R.color.grey_color))
                                        binding.saveNHOP.isEnabled = true
                                    } else if (statusM == true) {
                                        binding.forwordNHOP.isEnabled = false
                                        binding.forwordNHOP.setBackgroundColor(resources.getColor(R.color.grey_color))
                                        binding.saveNHOP.isEnabled = false
                                        binding.saveNHOP.setBackgroundColor(resources.getColor(R.color.grey_color))
                                    }

                                }
                            } catch (e: Exception) {
                                // Errors raised while binding the reply are recorded in
                                // Crashlytics and logged instead of ending the screen.
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Log.e("excM", "->" + e.localizedMessage)
                            }
                        }

                        override fun onFailure(error: String) {
                            binding.proress.progressBar.visibility = android.view.View.GONE
                            Log.e("onFailureM", "-->  $error")
                        }

                    })

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exceptionM", ")-->" + e.message)
        }
    }

    fun submitManagerRemarks() {
        binding.proress.progressBar.visibility = android.view.View.VISIBLE
        val apiInterface = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            // Sends popRemarkList, so the popup's submit handler must fill it before calling.
            val call: Call<QuestionListNHOP> = apiInterface.submitManagerRemarks(
                    Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN), popRemarkList
            )
            Log.e(
                    "Managersubmit",
                    "-> " + call.request().url.toUrl() + "   "
            )

            NetworkCall<QuestionListNHOP>().CustomEnqueue(
                    this,
                    call,
                    object : CustomApiCallback<QuestionListNHOP> {
                        override fun onResponse(response: QuestionListNHOP) {
                            binding.proress.progressBar.visibility = android.view.View.GONE
                            Log.e("Managersubmit", "-> ${response.code}")
                            try {
                                if (response.code == Constants.RESPONSE_SUCCESS) {
                                    // In this class only the popup's button calls this method, so
                                    // dialog has been created and shown by the time this runs.
                                    dialog.dismiss()
                                    Toast.makeText(this@ManagerQuesRemarks, "Successfully forword", Toast.LENGTH_SHORT).show()
                                    // Finishing and restarting with the same intent reloads both
                                    // lists from the server, and the zero transitions suppress the
                                    // exit and enter animations.
                                    finish()
                                    overridePendingTransition(0, 0)
                                    startActivity(getIntent())
                                    overridePendingTransition(0, 0)
                                } else {
                                    // For a non-success code, the server's result, if present, is
                                    // shown as text.
                                    if (response.result != null) {
                                        Toast.makeText(applicationContext, response.result.toString(), Toast.LENGTH_SHORT).show()
                                    }
                                }
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Log.e("exc", "->" + e.localizedMessage)
                            }
                        }

                        override fun onFailure(error: String) {
                            binding.proress.progressBar.visibility = android.view.View.GONE
                            Log.e("onFailure", "-->  $error")
                            // Any failure reported through onFailure is shown to the user as
                            // unfilled remarks.
                            Toast.makeText(applicationContext, "Please fill all remarks", Toast.LENGTH_SHORT).show()
                        }

                    })

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exception", ")-->" + e.message)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.saveNHOP -> {
                // Builds one entry per adapter row in list order; for example, rows (id 4, "Good")
                // and (id 7, null) become [(4, "Good"), (7, "")], so every question is sent even
                // when it has no remark.
                var questionsList = ArrayList<ManagerRemarksList>()
                // queAdapter is lateinit and only set after the question list loads successfully,
                // so tapping Save earlier does nothing.
                if (!::queAdapter.isInitialized) return
                var questionSize = queAdapter.mList.size
                for (i in 0 until questionSize) {
                    var remarks = queAdapter.mList[i].managerRemarks
                    var ids = queAdapter.mList[i].id

                    if (remarks != null)
                        questionsList.add(ManagerRemarksList(ids, remarks))
                    else
                        questionsList.add(ManagerRemarksList(ids, ""))
                }
                var saveEmployeeList = SaveManagerRemarkList()
                saveEmployeeList.empCode = employeeCode.toString()
                saveEmployeeList.questionRemarksRequestList = questionsList
                // Stored in the field because saveManagerRemarks reads it rather than taking a
                // parameter.
                saveEmpRemarkList = saveEmployeeList
                saveManagerRemarks()
            }

            R.id.forwordNHOP -> {
                // Forward opens the popup, and final submission happens from the popup's own
                // button.
                openQuestionsPopUp()
            }
        }
    }

    fun saveManagerRemarks() {
        binding.proress.progressBar.visibility = android.view.View.VISIBLE
        val apiInterface = Retro.fit(
                Retro.HOME
        ).create(ApiList::class.java)
        try {
            val call: Call<QuestionListNHOP> = apiInterface.saveManagerRemarks(
                    Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN), saveEmpRemarkList
            )
            Log.e(
                    "resultManagerSave",
                    "-> " + saveEmpRemarkList.questionRemarksRequestList
            )
            // Logs the exact JSON body that Gson produces for the request.
            Log.e("requestMM", "-> " + Gson().toJson(saveEmpRemarkList))
            NetworkCall<QuestionListNHOP>().CustomEnqueue(
                    this,
                    call,
                    object : CustomApiCallback<QuestionListNHOP> {
                        override fun onResponse(response: QuestionListNHOP) {
                            Log.e("resultMani", "-> $response")
                            binding.proress.progressBar.visibility = android.view.View.GONE
                            try {
                                // Only the success code gives feedback and reloads the screen;
                                // other codes just hide the progress bar.
                                if (response.code == Constants.RESPONSE_SUCCESS) {
                                    Toast.makeText(this@ManagerQuesRemarks, "You have successfully saved your remarks", Toast.LENGTH_SHORT).show()
                                    finish()
                                    overridePendingTransition(0, 0)
                                    startActivity(getIntent())
                                    overridePendingTransition(0, 0)

                                }
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Log.e("exc", "->" + e.localizedMessage)
                            }
                        }

                        override fun onFailure(error: String) {
                            binding.proress.progressBar.visibility = android.view.View.GONE
                            Log.e("onFailure", "-->  $error")
                        }

                    })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exception", ")-->" + e.message)
        }
    }

    private fun openQuestionsPopUp() {
        if (!::questPOPList.isInitialized) return
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps leave it open, and only a successful
        // submit dismisses it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.nhop_rating_dialog)
        // Both views come from nhop_rating_dialog, and !! assumes that layout contains them.
        val yesBtn = dialog.findViewById<Button>(R.id.saveDialogNHOP)!!
        val dialogListM = dialog.findViewById<RecyclerView>(R.id.dialogListNHOPManager)!!
        // questPOPList is only assigned when the popup request returns code 200; if Forward is
        // tapped before that, no popup is opened.
        popUpQuestionsAdapter = PopUpEmpQuestionsAdapter(this, questPOPList)
        dialogListM.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dialogListM.adapter = popUpQuestionsAdapter
        yesBtn.setOnClickListener {
            // Same collection as Save, but read from the popup adapter's mList into popRemarkList,
            // with a null remark sent as "".
            var questionsList = ArrayList<ManagerRemarksList>()
            var questionSize = popUpQuestionsAdapter.mList.size
            for (i in 0 until questionSize) {
                var remarks = popUpQuestionsAdapter.mList[i].managerRemarks
                var ids = popUpQuestionsAdapter.mList[i].id

                if (remarks != null)
                    questionsList.add(ManagerRemarksList(ids, remarks))
                else
                    questionsList.add(ManagerRemarksList(ids, ""))
            }
            var saveEmployeeList = SaveManagerRemarkList()
            saveEmployeeList.empCode = employeeCode.toString()
            saveEmployeeList.questionRemarksRequestList = questionsList
            popRemarkList = saveEmployeeList
            submitManagerRemarks()
        }

        // The window is resized after show() so the dialog fills the screen in both directions.
        dialog.show()
        val window = dialog.window
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * Loads the popup questions with only the auth header; unlike the main list, no employee code
     * is sent.
     */
    fun getQuestionsListPOPUP() {
        binding.proress.progressBar.visibility = android.view.View.VISIBLE
        val apiInterface = Retro.fit(
                Retro.HOME
        ).create(ApiList::class.java)
        try {
            val call: Call<PopUpQuestionListNHOP> = apiInterface.getEmpQuestionsListPOPUP(
                    Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )
            Log.e("resultMasterManager", "-> " + call.request().url.toUrl() + "   ")
            NetworkCall<PopUpQuestionListNHOP>().CustomEnqueue(
                    this,
                    call,
                    object : CustomApiCallback<PopUpQuestionListNHOP> {
                        override fun onResponse(response: PopUpQuestionListNHOP) {
                            Log.e("managerResponse", "-> $response")
                            binding.proress.progressBar.visibility = android.view.View.GONE
                            try {
                                if (response.code == Constants.RESPONSE_SUCCESS) {
                                    // result!! throws on a null result, which the catch below
                                    // records, leaving questPOPList unset so Forward opens
                                    // nothing.
                                    questPOPList = response.result!!
                                }
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Log.e("excM", "->" + e.localizedMessage)
                            }
                        }

                        override fun onFailure(error: String) {
                            binding.proress.progressBar.visibility = android.view.View.GONE
                            Log.e("onFailureM", "-->  $error")
                        }

                    })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exceptionM", ")-->" + e.message)
        }
    }

}
