/*
 * Builds a row of header chips, one per distinct category type found in the cached category list,
 * and highlights one of them as selected. The selection is kept in each header's id field, 1 for
 * selected and 0 otherwise, and lastPos records which row to redraw when the selection moves.
 */
package com.peltador.lms.adapters

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.CategoryHeaderBinding
import com.peltador.lms.models.response.Category
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash

class CategoryHeadingAdapter : RecyclerView.Adapter<CategoryHeadingAdapter.ViewHolder>() {

    var category = ArrayList<Category>()
    var lastPos : Int = 0
    var categoryType: ArrayList<String> = ArrayList()
    var categoryOnClickListner: CategoryOnClickListner? = null

    init {
        category.addAll(Stash.getArrayList(Constants.CATEGORY_LIST, Category::class.java))

        // The types are gathered into a HashSet to drop duplicates, e.g. loan, loan, visit gives
        // two headers.
        categoryType = category.map { it.type }.toCollection(ArrayList())
        val hSet: MutableSet<String> = HashSet()
        hSet.addAll(categoryType)

        // one header entry per distinct category type
        category = hSet.map { Category(it, "", 0L) }.toCollection(ArrayList())

        // Since the types are unique, sortBy leaves the headers in alphabetical order of type.
        category.apply {
            this.reverse()
            sortBy { it.type }
        }
        // An empty cached list throws here; lastPos starts at 0 to match this default selection.
        category[0].id = 1L // default Category highlighted (first element)

    }

    interface CategoryOnClickListner {
        fun onClick(position: Int, category: Category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.category_header, parent, false)
        val binding = CategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        Log.e("size ", "->" + category.size)
        return category.size

    }

    override fun onBindViewHolder(parent: ViewHolder, position: Int) {
        Log.e("position ", "->" + position + "   " + category[position].type)
        parent.binding.one.text = category[position].type
        var b = parent.binding.one
        // An id of 0 draws the unselected grey style; any other id draws the selected style with
        // white text.
        if (category[position].id == 0L) {
            b.setBackgroundResource(R.drawable.checkbox_center)
            b.setTextColor(Color.parseColor("#838383"))

        } else {
            b.setBackgroundResource(R.drawable.checkbox_selected_center)
            b.setTextColor(Color.parseColor("#ffffff"))

        }

    }

    inner class ViewHolder(val binding: CategoryHeaderBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            itemView.setOnClickListener(this)

        }

        /**
         * Clears every header's flag, marks the tapped one, then redraws only the old and new
         * positions; categoryOnClickListner must be set beforehand or the !! throws.
         */
        override fun onClick(v: View?) {

            for (c in category) {
                c.id = 0L
            }
            category[adapterPosition].id = 1L
            Log.e("category-adapter", "check -> " + category[adapterPosition].type + "  " + category[adapterPosition].id)

            categoryOnClickListner!!.onClick(adapterPosition, category[adapterPosition])
            notifyItemChanged(lastPos)
            lastPos = adapterPosition
            notifyItemChanged(lastPos)

        }
    }

}
