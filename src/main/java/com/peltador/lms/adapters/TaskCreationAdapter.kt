/*
 * Shows task follow-ups in a RecyclerView, where each loaded activity is a read-only row and one
 * trailing row with id -1 is the editable entry. AddList appends the loaded items plus that
 * placeholder, and onBindViewHolder enables the remarks, check box, reminder date, image picker
 * and save button only on the placeholder. Button clicks build a new TaskActivity from the row's
 * inputs and pass it to TaskCreationInterface, while addImage and removeEditable let a caller add
 * pictures to a row or drop the placeholder. addInterface must run before any click reaches the
 * holder. The fields checkDate and textval are shared by every row and carry values between
 * binding, clicks and addImage.
 */
package com.peltador.lms.adapters

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.RowInteractionBinding
import com.peltador.lms.interfaces.TaskCreationInterface
import com.peltador.lms.models.TaskActivity
import com.peltador.lms.models.TaskImages
import com.peltador.lms.models.events.ShimmerEvent
import com.peltador.lms.models.response.Remarks
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * The context is used to inflate rows, build dialogs and toasts, and pass to the Utility date
 * pickers.
 */
class TaskCreationAdapter(internal var context: Context) :
    RecyclerView.Adapter<TaskCreationAdapter.ViewHolder>() {

    /**
     * Reading this before addInterface has been called throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var taskCreationInterface: TaskCreationInterface
    var taskArrayList = ArrayList<TaskActivity>()
    /**
     * Holds reminder_date from the last read-only row that was bound. An empty value makes the
     * reminder date click open Utility.datetime instead of datetime2.
     */
    var checkDate="";
    /**
     * Remarks text captured on the last button click, which addImage writes back into the row.
     */
    var textval="";
    /**
     * Existing rows are kept, and each call appends the given items and then one more id -1
     * placeholder, so clear() is what resets the list.
     */
    fun AddList(taskArrayList: ArrayList<TaskActivity>) {
        // Checks the size first so that logging the last element cannot throw on an empty input.
        if(taskArrayList.size>0) {
            Log.e("Add first",
                "taskArrayList  " + taskArrayList.get(taskArrayList.size - 1).remarks)
        }
        this.taskArrayList.addAll(taskArrayList)
        // Trailing row with id -1 is the editable entry for the next follow-up
        val taskActivity = TaskActivity()
        taskActivity.id = java.lang.Long.valueOf(-1L)
        this.taskArrayList.add(taskActivity)
        notifyDataSetChanged()
    }

    fun clear() {
        // Swaps in a new empty list, which removes the placeholder as well, so no entry row shows
        // until AddList runs again.
        taskArrayList = ArrayList()
        notifyDataSetChanged()
    }

    fun addInterface(taskCreationInterface: TaskCreationInterface) {
        this.taskCreationInterface = taskCreationInterface
    }

    override fun getItemViewType(position: Int): Int {
        val taskActivity = taskArrayList.get(position)
        return if (taskActivity.id != null && taskActivity.id!!.toLong() == -1L) {
            INTERACTION
        } else {
            INTERACTION
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding = RowInteractionBinding.inflate(
            LayoutInflater.from(context),
            viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val taskActivity = taskArrayList.get(i)
        viewHolder.binding.remarks.setText(taskActivity.remarks)
        viewHolder.binding.withBmCheck.isChecked=(taskActivity.banchManagerPresent!=0)

        // b is true only for the placeholder row, and it decides both the enabled state and which
        // controls are visible.
        var b = taskActivity.id != null && taskActivity.id!!.toLong() == -1L;
        viewHolder.binding.remarks.isEnabled=b;
        viewHolder.binding.withBmCheck.isEnabled=b;
        // Row 0 gets no heading. Any later row is labelled from its position, so position 2 shows
        // Utility.ordinal(2) followed by "  Follow Up".
        if (i ==0) {
            viewHolder.binding.heading.setVisibility(View.GONE);
            viewHolder.binding.lineheading.setVisibility(View.GONE);
        } else {
            viewHolder.binding.heading.setText(Utility.ordinal(i) + "  Follow Up")
            viewHolder.binding.createButton.setText("SAVE " + Utility.ordinal(i) + "  FOLLOWUP")
        }
        if (b) {
            viewHolder.binding.remarks.setMinLines(1);
            viewHolder.binding.createButton.setVisibility(View.VISIBLE);
            viewHolder.binding.reminderdate.setVisibility(View.VISIBLE);
            viewHolder.binding.linebottom.setVisibility(View.VISIBLE);
            viewHolder.binding.addImageLayout.setVisibility(View.VISIBLE);
            viewHolder.binding.datetv.setVisibility(View.GONE);
            viewHolder.binding.datetv1.setVisibility(View.GONE);

        } else {
            viewHolder.binding.datetv.setVisibility(View.VISIBLE);
            viewHolder.binding.datetv1.setVisibility(View.VISIBLE);
            val date1= taskActivity.createdAt
            if(date1 != null) {
                // The created date is formatted with Constants.DATE_FROMAT in the US locale, and
                // that same string is passed to Utility.getCountedTime.
                val sdf1 = SimpleDateFormat(Constants.DATE_FROMAT, Locale.US)
                val date2 = sdf1.format(date1)
                Log.e("created at", "->" + date1)
                viewHolder.binding.datetv1.text = date2.toString();
                viewHolder.binding.datetv.text = Utility.getCountedTime(date2.toString())
            }
            // This runs for every read-only row that is bound, so checkDate ends up holding the
            // date of whichever row was bound last. An exception is recorded to Crashlytics and
            // binding goes on.
            try {
                checkDate = taskActivity.reminder_date
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("exception", ")->" + e.message)
            }
            viewHolder.binding.createButton.setVisibility(View.GONE);
            viewHolder.binding.reminderdate.setVisibility(View.GONE);
            viewHolder.binding.linebottom.setVisibility(View.GONE);
            viewHolder.binding.addImageLayout.setVisibility(View.GONE);


        }

        // The click listener is set again on every bind. It lists the Remarks stored under
        // Constants.REMARKS_LIST in a single-choice dialog.
        viewHolder.binding.remarks.setOnClickListener(View.OnClickListener { view ->
            val remarksList = Stash.getArrayList(
                Constants.REMARKS_LIST,
                Remarks::class.java
            )
            val items = java.util.ArrayList<String>()
            // If nothing is stored under that key, the !! here throws.
            for (i in remarksList!!) {
                items.add(i!!.remarks!!)
            }
          var  remarks:Remarks?=null;

            val wrapper: Context = ContextThemeWrapper(context, R.style.AlertDialogTheme)
            AlertDialog.Builder(wrapper).setTitle("REMARKS").
            setSingleChoiceItems(items.toTypedArray<String>(), -1) { dialog, which ->
                remarks= remarksList!!.get(which)
                if (remarks != null) {
                    // Ids 3 to 5 inclusive post ShimmerEvent(0) and stop the reminder shimmer, and
                    // any other id posts ShimmerEvent(1) and starts it. For example, id 4 stops
                    // the shimmer and id 6 starts it.
                    if (remarks!!.id >= 3L && remarks!!.id <= 5L) {
                        EventBus.getDefault().post(ShimmerEvent(0));
                        viewHolder.binding.shimmerReminderdate.stopShimmer();
                        }else{
                        EventBus.getDefault().post(ShimmerEvent(1));
                        viewHolder.binding.shimmerReminderdate.startShimmer();
                    }
                    // Setting the text fires the holder's TextWatcher, which copies the chosen
                    // remark into the row's TaskActivity.
                    viewHolder.binding.remarks.setText(remarks!!.remarks)
                    dialog.dismiss()
                }
            }.show()
        })
        // The image strip is shown only when the row has images, and its contents are handed to
        // the holder's own image adapter on each bind.
        viewHolder.binding.horizontalRecycleView.setVisibility(if (taskActivity.images.size > 0) View.VISIBLE else View.GONE)
        viewHolder.horizontalImageAdapter.addAll(taskActivity.images)
    }

    override fun getItemCount(): Int {
        return taskArrayList.size
    }

    /**
     * Listeners are attached once, in init. They look up the row through adapterPosition when the
     * event fires, so they act on whichever item the holder currently shows.
     */
    inner class ViewHolder(val binding: RowInteractionBinding) : RecyclerView.ViewHolder(
        binding.root!!
    ), View.OnClickListener, HorizontalImageAdapter.ImageOnClickListner {
        var horizontalImageAdapter: HorizontalImageAdapter

        init {
            binding.createButton.setOnClickListener(this)
            binding.reminderdate.setOnClickListener(this)
            binding.addImage.setOnClickListener(this)
            // Each edit is written straight into the bound TaskActivity, so typed remarks are
            // still there when the row is bound again.
            binding.remarks.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                  var  taskActivity1 = taskArrayList[adapterPosition]
                    taskActivity1.remarks = binding.remarks.text.toString()
                }
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
            // Each holder owns one HorizontalImageAdapter and serves as its remove and open
            // listener.
            horizontalImageAdapter = HorizontalImageAdapter(context)
            horizontalImageAdapter.setImageOnClickListner(this)
            binding.horizontalRecycleView.setLayoutManager(
                LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
            )
            binding.horizontalRecycleView.adapter = horizontalImageAdapter
        }

        override fun imageRemoveClick(
            pos: Int,
            image: TaskImages
        ) {
            // The image is removed from the row's model and the row is then rebound so the strip
            // updates.
            val taskActivity = taskArrayList[adapterPosition]
            taskActivity.images.removeAt(pos)
            notifyItemChanged(adapterPosition)
        }

        override fun imageClick(pos: Int, image: TaskImages) {
            val stageV = taskArrayList[adapterPosition]
            taskCreationInterface.showImage(stageV,adapterPosition,image.url)
        }

        override fun onClick(v: View) {
          var  taskActivity = taskArrayList[adapterPosition]
            Log.e("tag", ">---> " + binding.remarks.text)
          // A fresh TaskActivity is filled from the row's inputs, and the list item is left
          // unchanged. Only the images list is taken from the row.
          var  taskActivity1 = TaskActivity()
            taskActivity1.banchManagerPresent = if((binding.withBmCheck.isChecked)) 1 else 0;

            if (taskActivity1.remarks.length>0) {
                binding.remarks.setText(taskActivity1.remarks)
            }
            // This is captured for all three buttons, so addImage can put the typed remarks back
            // after the caller adds a picture.
            textval=binding.remarks.text.toString()
            taskActivity1.remarks = binding.remarks.text.toString()
            taskActivity1.reminder_date = binding.reminderdate.text.toString()
            taskActivity1.images = taskActivity.images

            if (v.id == R.id.createButton) {
                // An empty remark stops the save and shows a toast.
                if (taskActivity1.remarks != null && taskActivity1.remarks.length == 0) {
                    Toast.makeText(context, "Remarks Empty", Toast.LENGTH_SHORT).show()
                    return
                }
                taskCreationInterface.save(taskActivity1, adapterPosition)
            } else if (v.id == R.id.reminderdate) {

                // The date picker used depends on the adapter-wide checkDate and not on this row's
                // own date.
                if (checkDate == "") {
                    Utility.datetime(context, binding.reminderdate)
                } else {
                    Utility.datetime2(context, binding.reminderdate, checkDate)
                }
            } else if (v.id == R.id.addImage) {
                taskCreationInterface.addImage(taskActivity1, adapterPosition)
            }
        }
    }

    /**
     * The URL is added as a TaskImages with id -1. Remarks are first restored from textval,
     * because rebinding sets the EditText from taskActivity.remarks.
     */
    fun addImage(url: String, position: Int) {
        val taskActivity = taskArrayList[position]
        val taskImages = TaskImages()
            taskImages.id = -1
            taskImages.url = url
        taskActivity.remarks = textval
        taskActivity.images.add(taskImages)
        notifyItemChanged(position)
    }

    fun removeEditable() {
        try {
            // This removes the last row, which is the placeholder after AddList, and notifies at
            // its old index, which now equals size. On an empty list removeAt throws, and the
            // exception is caught and logged.
            taskArrayList.removeAt(taskArrayList.size - 1)
            notifyItemRemoved(taskArrayList.size)
        }catch (e:Exception){
        FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exception", ")->" + e.message)
        }
    }

    companion object {
        private const val INTERACTION = 0
        private const val SAVE = 2
    }
    /**
     * Returns the first row, and throws when the list is empty.
     */
    fun getfirstTaskActivity(): TaskActivity {
        Log.e("taskArrayList[0]","-------   " +  taskArrayList.get(0).remarks)
        return  taskArrayList.get(0);
    }
}
