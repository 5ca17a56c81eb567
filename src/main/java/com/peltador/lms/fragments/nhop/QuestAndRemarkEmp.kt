/*
 * Shows an employee the onboarding questions with their manager's remarks, and lets them save
 * their own remarks and forward answers from a second question list. onCreate starts two
 * independent fetches: getEmpQuestions fills the main RecyclerView and sets the button states, and
 * getEmpQuestionsPopUp fills questPOPList for the forward dialog. Save copies every row's
 * employeeRemarks from queAdapter into saveEmpRemarkList and then posts it. Forward opens
 * openEmpQuestionsPopUp, whose save button fills popRemarkList and calls submitEmpQuestions. After
 * either post succeeds, the activity finishes and restarts its own intent, so both lists are
 * fetched again.
 */
package com.peltador.lms.fragments.nhop

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentQuestionPageBinding
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.utilities.Constants.AUTH_TOKEN
import com.peltador.lms.utilities.Constants.AUTH_TOKEN_PREFIX
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import retrofit2.Call
import com.peltador.lms.utilities.Constants

class QuestAndRemarkEmp : AppCompatActivity(),View.OnClickListener{

    /**
     * Inflated in onCreate before anything else touches it; every network callback reads the
     * progress bar and buttons through it.
     */
    private lateinit var binding: FragmentQuestionPageBinding
    lateinit var queAdapter: QuestionsAdapter
    lateinit var popUpQuestionsAdapter: PopUpEmpQuestionsAdapter
    lateinit var saveEmpRemarkList: SaveEmpRemark
    lateinit var popRemarkList: SaveEmpRemark
    /**
     * Set only by a successful getEmpQuestions reply; the scroll listener and openEmpPopUp read it
     * later, so neither may run before that reply arrives.
     */
    lateinit var questions: Questions
    /**
     * Stays uninitialized unless getEmpQuestionsPopUp gets a success code with a non-null result;
     * onClick checks this before opening the forward dialog.
     */
    lateinit var questPOPList: ArrayList<QuestPOPList>

    /**
     * Assigned each time openEmpQuestionsPopUp runs; submitEmpQuestions dismisses it on success,
     * so a submit must come from that dialog.
     */
    lateinit var dialog: Dialog
    lateinit var questionViewNHOP: RecyclerView
    var mngrComp :Int? = 0
    var nameTitle : String=""
    var empCode : String=""
    var managerCompletion : String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentQuestionPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both fetches below start the progress bar, and each callback hides it, so the bar
        // disappears when the first reply arrives even if the other is still pending.
        questionViewNHOP= findViewById(R.id.questionViewNHOP)!!

        getEmpQuestions()
        getEmpQuestionsPopUp()

        binding.toolbarNHOP.toolbar.setNavigationOnClickListener(View.OnClickListener {
            // Back navigation starts MainActivity explicitly and finishes this screen instead of
            // just popping it.
            val i = Intent(this@QuestAndRemarkEmp, MainActivity::class.java)
            startActivity(i)
            finish()
        })
        binding.saveEmpNHOP.setOnClickListener(this)
        binding.forwordEmpNHOP.setOnClickListener(this)
    }

    /**
     * Loads the employee's question list, binds it to questionViewNHOP, and then uses the second
     * row's statuses to decide which buttons are usable and whether to show the joining popup.
     */
    fun getEmpQuestions() {
        binding.progress.progressBar.visibility = View.VISIBLE
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        // This outer try only covers building and enqueuing the call; failures inside the reply
        // are caught by the callback's own try.
        try {
            val questionCall: Call<QuestionListNHOP> =
                apiList.getEmpQuestionsList(AUTH_TOKEN_PREFIX + Stash.getString(AUTH_TOKEN))
            Log.e("questionEmp", "-> " + questionCall.request().url.toUrl() + "   ")
            NetworkCall<QuestionListNHOP>().CustomEnqueue(
                this,
                questionCall,
                object : CustomApiCallback<QuestionListNHOP> {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onResponse(response: QuestionListNHOP) {
                        binding.progress.progressBar.visibility = View.GONE
                        try {
                            // Any other code leaves the list empty and the buttons in their layout
                            // defaults, with nothing shown to the user.
                            if (response.code == Constants.RESPONSE_SUCCESS) {
                                questions = response.result
                                binding.toolbarNHOP.toolbar.title = questions.employeeName

                                // The adapter receives this nullable list as given; the scroll
                                // listener and the status checks below use !! on the same list.
                                val questionAndManagerRemarks : ArrayList<QuestionListModel>? = questions.questionAndManagerRemarks
                                queAdapter = QuestionsAdapter(
                                    this@QuestAndRemarkEmp, questionAndManagerRemarks
                                )
                                val layoutManager =
                                    LinearLayoutManager(this@QuestAndRemarkEmp, LinearLayoutManager.VERTICAL, false)
                                questionViewNHOP.layoutManager = layoutManager
                                questionViewNHOP.adapter = queAdapter

                                // Keeps dayNHOP showing the title of the topmost visible row.
                                // findFirstVisibleItemPosition returns -1 when no row is visible,
                                // and the guard skips that case.
                                questionViewNHOP.addOnScrollListener(object :
                                    RecyclerView.OnScrollListener() {
                                    override fun onScrollStateChanged(
                                        recyclerView: RecyclerView,
                                        newState: Int
                                    ) {
                                        super.onScrollStateChanged(recyclerView, newState)
                                    }

                                    override fun onScrolled(
                                        recyclerView: RecyclerView,
                                        dx: Int,
                                        dy: Int
                                    ) {
                                        super.onScrolled(recyclerView, dx, dy)
                                        val firstPos = layoutManager.findFirstVisibleItemPosition()
                                        if (firstPos > -1) {
                                            val firstView = layoutManager.findViewByPosition(firstPos)
                                            if (firstPos == 0) {
                                                binding.dayNHOP.text  = questions.questionAndManagerRemarks!![0].title
                                            } else {
                                                binding.dayNHOP.text  = questions.questionAndManagerRemarks!![firstPos].title
                                            }
                                        }
                                    }
                                })

                                // Row 1 carries the statuses that gate the buttons. With fewer
                                // than two rows, this throws, the catch logs it, and the list
                                // stays bound but the buttons keep their defaults.
                                val returnNe = questions.questionAndManagerRemarks!![1].managerStatus
                                val ge = questions.questionAndManagerRemarks!![1].employeeStatus

                                // The branches are tried in order. Manager done, employee not done
                                // and completion "Yes" enables forward only. Employee done greys
                                // out both buttons. Manager not done greys out both and shows the
                                // joining popup. Manager done and employee not done, with
                                // completion other than "Yes", allows save only.
                                if (returnNe && !ge && questions.employeeCompletion =="Yes") {
                                    binding.forwordEmpNHOP.isEnabled = true
                                }
                                else if(ge){
                                    binding.forwordEmpNHOP.isEnabled = false
                                    binding.forwordEmpNHOP.setBackgroundColor(resources.getColor(R.color.grey_color))
                                    binding.saveEmpNHOP.isEnabled = false
                                    binding.saveEmpNHOP.setBackgroundColor(resources.getColor(R.color.grey_color))
                                }
                                else if (!returnNe){
                                    binding.forwordEmpNHOP.isEnabled = false
                                    binding.forwordEmpNHOP.setBackgroundColor(resources.getColor(R.color.grey_color))
                                    binding.saveEmpNHOP.isEnabled = false
                                    binding.saveEmpNHOP.setBackgroundColor(resources.getColor(R.color.grey_color))
                                    openEmpPopUp()
                                }
                                else if (returnNe && !ge){
                                    binding.forwordEmpNHOP.isEnabled = false
                                    binding.forwordEmpNHOP.setBackgroundColor(resources.getColor(R.color.grey_color))
                                    binding.saveEmpNHOP.isEnabled = true
                                }
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Log.e("exc", "->" + e.localizedMessage)
                        }
                    }

                    override fun onFailure(error: String) {
                        binding.progress.progressBar.visibility = View.GONE
                        Log.e("onFailure", "-->  " + error)
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exception", ")-->" + e.message)
        }
    }

    /**
     * Informational dialog with the employee's name and joining date. It is not cancelable, so its
     * single button is the only way to close it.
     */
    private fun openEmpPopUp(){
        val emp = Dialog(this)
        emp.requestWindowFeature(Window.FEATURE_NO_TITLE)
        emp.setCancelable(false)
        emp.setContentView(R.layout.emp_nhop_popup)

        val buttonSave = emp.findViewById<Button>(R.id.popButtonNHOP)!!
        val empText = emp.findViewById<TextView>(R.id.empPOPUp)!!
        empText.text =
            "Dear ${questions.employeeName}" + "\n\n\nYour date of joining was\n" + questions.joiningDate +
                    "\n" + resources.getString(R.string.nhopjoining)
        buttonSave.setOnClickListener { v: View? ->
            emp.dismiss()
        }
        emp.show()
        // The width is set after show(), so the dialog spans the screen width and keeps its
        // content height.
        val window = emp.window
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Each button does nothing until its data has arrived: forward needs questPOPList and save
     * needs queAdapter, both set only by successful fetches.
     */
    override fun onClick(view: View?) {
        when(view!!.id) {
            R.id.forwordEmpNHOP -> if (::questPOPList.isInitialized) openEmpQuestionsPopUp()

            R.id.saveEmpNHOP -> {
                if (!::queAdapter.isInitialized) return

                // Builds one entry per adapter row and keeps the row id. A null employeeRemarks
                // becomes "", so a row with id 7 and no text is sent as EmpRemarks(7, "") rather
                // than left out.
                var mList = (arrayListOf<EmpRemarks>())
                for (size in queAdapter.mList.indices) {
                    val remark = queAdapter.mList[size].employeeRemarks
                    val id = queAdapter.mList[size].id
                    if (remark!= null) {
                        mList.add(EmpRemarks(id, remark))
                    } else {
                        mList.add(EmpRemarks(id, ""))
                    }
                }
                val request = SaveEmpRemark()
                request!!.questionRemarksRequestList = mList
                // The field must be assigned before saveEmpRemarks runs, because that method reads
                // the request from this field rather than from a parameter.
                saveEmpRemarkList =request
                saveEmpRemarks()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitEmpQuestions(){
        binding.progress.progressBar.visibility = View.VISIBLE

        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            val questionCall: Call<QuestionListNHOP> =
                apiList.submitEmpRemarks(
                    (AUTH_TOKEN_PREFIX + Stash.getString(AUTH_TOKEN)),
                    popRemarkList)
            Log.e("questionEmp", "-> " + questionCall.request().url.toUrl() + "   ")
            NetworkCall<QuestionListNHOP>().CustomEnqueue(
                this,
                questionCall,
                object : CustomApiCallback<QuestionListNHOP> {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onResponse(response: QuestionListNHOP) {
                        binding.progress.progressBar.visibility = View.GONE
                        try {
                            if (response.code == Constants.RESPONSE_SUCCESS) {
                                // dialog is the forward dialog that led here; it is dismissed
                                // before the activity restarts.
                                dialog.dismiss()
                                Toast.makeText(this@QuestAndRemarkEmp,"Successfully forword",Toast.LENGTH_SHORT).show()
                                // Finishing and then starting this activity's own intent, with
                                // both transitions set to 0, reloads the screen without animation
                                // so the new statuses come from a fresh getEmpQuestions.
                                this@QuestAndRemarkEmp.finish()
                                overridePendingTransition(0, 0)
                                this@QuestAndRemarkEmp.startActivity(this@QuestAndRemarkEmp.intent)
                                overridePendingTransition(0, 0)

                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Log.e("exc", "->" + e.localizedMessage)
                        }
                    }

                    // Any transport or server failure is reported to the user as missing remarks,
                    // whatever the actual error was.
                    override fun onFailure(error: String) {
                        binding.progress.progressBar.visibility = View.GONE
                        Log.e("onFailure", "-->  " + error)
                        Toast.makeText(applicationContext,"Please fill all remarks",Toast.LENGTH_SHORT).show()
                    }


                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exception", ")-->" + e.message)
        }
    }

    /**
     * Posts saveEmpRemarkList, filled by the save branch of onClick, and reloads the activity on
     * success the same way submitEmpQuestions does.
     */
    fun saveEmpRemarks() {
        binding.progress.progressBar.visibility = View.VISIBLE
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            val questionCall =
                apiList.saveEmpRemarks(AUTH_TOKEN_PREFIX + Stash.getString(AUTH_TOKEN), saveEmpRemarkList)
            Log.e("resultEmpSave", "-> " + questionCall.request().url.toUrl())
            // Logs the full JSON body of the request through Gson, including every remark the user
            // typed.
            Log.e("requestEMP", "-> " + Gson().toJson(saveEmpRemarkList))

            NetworkCall<QuestionListNHOP>().CustomEnqueue(
                this,
                questionCall,
                object : CustomApiCallback<QuestionListNHOP> {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onResponse(response: QuestionListNHOP) {
                        Log.e("resultEMP","-> "+ response.code)
                        binding.progress.progressBar.visibility = View.GONE
                        try {
                            // A non-success code only hides the progress bar. No toast appears,
                            // and the user's typed remarks remain on screen.
                            if (response.code == Constants.RESPONSE_SUCCESS) {
                                Toast.makeText(this@QuestAndRemarkEmp,"You have successfully saved your remarks",Toast.LENGTH_SHORT).show()
                                this@QuestAndRemarkEmp.finish()
                                overridePendingTransition(0, 0)
                                this@QuestAndRemarkEmp.startActivity(this@QuestAndRemarkEmp.intent)
                                overridePendingTransition(0, 0)
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Log.e("exc", "->" + e.localizedMessage)
                        }
                    }

                    override fun onFailure(error: String) {
                        binding.progress.progressBar.visibility = View.GONE
                        Log.e("onFailure", "-->  " + error)
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exception", ")-->" + e.message)
        }
    }

    @SuppressLint("MissingInflatedId")
    private fun openEmpQuestionsPopUp(){
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.nhop_rating_dialog)

        val buttonSave = dialog.findViewById<Button>(R.id.saveDialogNHOP)!!
        val recycleQuestionList = dialog.findViewById<RecyclerView>(R.id.dialogListNHOPManager)!!

        // questPOPList is lateinit and only set by a 200 reply in getEmpQuestionsPopUp; onClick
        // opens this dialog only once it has been set.
        popUpQuestionsAdapter = PopUpEmpQuestionsAdapter(this, questPOPList)
        val layoutManager = LinearLayoutManager(this@QuestAndRemarkEmp, LinearLayoutManager.VERTICAL, false)

        recycleQuestionList.layoutManager = layoutManager
        recycleQuestionList.adapter = popUpQuestionsAdapter
        // Each press rebuilds the request from the dialog adapter's current rows and sends it
        // again, so repeated presses post repeated requests.
        buttonSave.setOnClickListener {

            var mList = (arrayListOf<EmpRemarks>())
            for (size in popUpQuestionsAdapter.mList.indices) {
                // The dialog rows store the employee's typed text in managerRemarks; as with save,
                // a null value is sent as "" with the row id.
                val remark = popUpQuestionsAdapter.mList[size].managerRemarks
                val id = popUpQuestionsAdapter.mList[size].id
                if (remark!= null) {
                    mList.add(EmpRemarks(id, remark))
                } else {
                    mList.add(EmpRemarks(id, ""))
                }
            }
            val request = SaveEmpRemark()
            request!!.questionRemarksRequestList = mList
            popRemarkList =request
            submitEmpQuestions()
        }
        dialog.show()
        val window = dialog.window
        // Both dimensions are MATCH_PARENT, unlike the joining popup, so this dialog covers the
        // whole screen.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Fetches the forward-dialog questions once in onCreate; its only effect on success is to set
     * questPOPList.
     */
    fun getEmpQuestionsPopUp() {
        binding.progress.progressBar.visibility = View.VISIBLE
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            val questionCall: Call<PopUpQuestionListNHOP> =
                apiList.getEmpQuestionsListPOPUP(AUTH_TOKEN_PREFIX + Stash.getString(AUTH_TOKEN))
            Log.e("questionEmp", "-> " + questionCall.request().url.toUrl() + "   ")
            NetworkCall<PopUpQuestionListNHOP>().CustomEnqueue(
                this,
                questionCall,
                object : CustomApiCallback<PopUpQuestionListNHOP> {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onResponse(response: PopUpQuestionListNHOP) {
                        binding.progress.progressBar.visibility = View.GONE
                        try {
                            if (response.code == Constants.RESPONSE_SUCCESS) {
                                // A success code with a null result throws at !!. The catch logs
                                // it, and questPOPList stays uninitialized, so the forward button
                                // keeps doing nothing.
                                questPOPList = response.result!!
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Log.e("exc", "->" + e.localizedMessage)
                        }
                    }

                    // The failure is only logged. The forward button stays inert because
                    // questPOPList was never set.
                    override fun onFailure(error: String) {
                        binding.progress.progressBar.visibility = View.GONE
                        Log.e("onFailure", "-->  " + error)
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exception", ")-->" + e.message)
        }
    }
}
