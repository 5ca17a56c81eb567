/*
 * Lists the cached categories whose type equals name, sorted by name and filterable by a search
 * query. The constructor loads the list from Stash and keeps two copies of the matching entries:
 * an unsorted master copy and the displayed list, which sort() rebuilds from the master. Tapping
 * an editable row reveals a text field, and typing more than three characters shows a check button
 * that saves the text through Utility and reports the row to the listener. Tapping a non-editable
 * row reports it to the listener at once.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ListItemBinding
import com.peltador.lms.models.response.Category
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CategoryAdapter(
    var context: Context,
    var name: String,
    var categoryOnClickListner: CategoryOnClickListner,
    var recyclerView: RecyclerView
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    /**
     * Rows currently shown, in display order; every position used in binding and in clicks indexes
     * into this list.
     */
    var categorydisplay = ArrayList<Category>()
    var category = ArrayList<Category>()
    /**
     * Master copy of the rows whose type matches name, in Stash order; sort() always rebuilds
     * categorydisplay from it.
     */
    var categorydisplay2 = ArrayList<Category>()

    init {
        category = Stash.getArrayList(Constants.CATEGORY_LIST, Category::class.java)
        categorydisplay.clear()
        for (c in category) {
            // Only exact, case-sensitive matches of type against name are kept.
            if (c.type.contentEquals(name)) {
                categorydisplay.add(c)
                categorydisplay2.add(c)
            }
        }
        try {
            // The comparison is case-sensitive, so for example Zeta sorts before alpha.
            categorydisplay.sortWith { o1, o2 -> o1.name.compareTo(o2.name) }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categorydisplay.size
    }


    override fun onBindViewHolder(parent: ViewHolder, position: Int) {
        parent.binding.tvText.text = categorydisplay[position].name

        // Both controls are reset first because a recycled holder may still show them from another
        // row.
        parent.binding.etCat.visibility = View.GONE
        parent.binding.check.visibility = View.GONE
        if (categorydisplay[position].editable == 1) {

            if (categorydisplay[position].isDisplay) {
                parent.binding.etCat.visibility = View.VISIBLE

            } else {

                parent.binding.etCat.visibility = View.GONE
            }

        }
    }


    inner class ViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener, TextWatcher {

        init {
            binding.root.setOnClickListener(this)
            binding.check.setOnClickListener(this)
            binding.etCat.addTextChangedListener(this)

        }

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

        }

        /**
         * Shows the check button once the trimmed text exceeds three characters, e.g. abcd but not
         * abc; shorter text does not hide it again.
         */
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            val s = binding.etCat.text
            if (s.trim().length > 3) {
                binding.check.visibility = View.VISIBLE
            }
        }

        override fun afterTextChanged(editable: Editable?) {

        }

        /**
         * A check-button tap saves the entered text under the row's id and notifies the listener;
         * any other tap opens the text field on an editable row or notifies the listener directly.
         */
        override fun onClick(view: View?) {
            if (view!!.id == R.id.check) {
                val c = categorydisplay[adapterPosition]
                val id = c.id.toInt()
                Utility.saveTaskCategoryByUser(context, id, binding.etCat.text.toString())
                categoryOnClickListner.onClick(adapterPosition, categorydisplay[adapterPosition])
            } else {
                Log.e("clicked", "=>  " + categorydisplay[adapterPosition].name)
                try {
                    if (categorydisplay[adapterPosition].editable == 1) {

                        // The flag is stored on the shared Category object, so it survives later
                        // filtering, and nothing in this adapter sets it back to false.
                        categorydisplay[adapterPosition].isDisplay = true
                        Log.e("clicked", "=>  " + categorydisplay[adapterPosition].isDisplay)
                        recyclerView.scrollToPosition(adapterPosition)
                        notifyDataSetChanged()
                    } else {
                        categoryOnClickListner.onClick(adapterPosition, categorydisplay[adapterPosition])
                    }

                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }

            }
        }

    }

    /**
     * Rebuilds the shown list from the master copy: a blank query restores every row, otherwise it
     * keeps the rows whose name contains the query ignoring case, e.g. loan matches Home Loan;
     * both paths sort by name before refreshing.
     */
    fun sort(query: String) {
        Log.e("query 1", "  -> $query")
        categorydisplay.clear()
        if (query.trim().isEmpty()) {
            categorydisplay.addAll(categorydisplay2)
            try {
                categorydisplay.sortWith { o1, o2 -> o1.name.compareTo(o2.name) }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }

            notifyDataSetChanged()
            return
        }
        Log.e("query 2", "  -> " + query.lowercase() + "   " + category.size)
        for (s in categorydisplay2) {
            Log.e("query 3", "  -> " + s.name.lowercase() + "      " + query.lowercase())
            if (s.name.lowercase().contains(query.lowercase())) {
                categorydisplay.add(s)
            }
        }
        try {
            categorydisplay.sortWith { o1, o2 -> o1.name.compareTo(o2.name) }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }

        notifyDataSetChanged()
    }

    /**
     * Receives the chosen row; onTextChange is declared but never called from this adapter.
     */
    interface CategoryOnClickListner {
        fun onClick(position: Int, category: Category)
        fun onTextChange(category: Category, et_cat: EditText)
    }


}
