/*
 * Lets the user pick a business category and returns it to the caller as an activity result. A
 * flexbox row of headings sits above a vertical rv_list. Tapping a heading rebuilds the list's
 * CategoryAdapter for that heading's type, and the search box sorts whichever adapter is current.
 * Tapping a list item puts the Category under the data extra with RESULT_OK and finishes.
 */
package com.peltador.lms.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityCategoryBinding
import com.peltador.lms.adapters.CategoryAdapter
import com.peltador.lms.adapters.CategoryHeadingAdapter
import com.peltador.lms.models.response.Category
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.io.Serializable

class CategoryActivity : AppCompatActivity() {
    internal lateinit var recyclerView: RecyclerView
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var categoryOnClickListner: CategoryAdapter.CategoryOnClickListner
    private lateinit var binding: ActivityCategoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.toolbar.toolbar.title = "Primary Business Type"
        binding.toolbar.toolbar.setNavigationOnClickListener { finish() }
        val context = this
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        val mCategoryAdapter = CategoryHeadingAdapter()
        // rv_list is looked up directly rather than through binding, and the same view is handed
        // to every CategoryAdapter built below.
        recyclerView = findViewById<View>(R.id.rv_list) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mCategoryAdapter.categoryOnClickListner = object : CategoryHeadingAdapter.CategoryOnClickListner {
            override fun onClick(position: Int, category: Category) {
                Log.e("refresh", "refresh   " + category.type)
                // A new adapter is built on each heading tap and reuses categoryOnClickListner.
                // That field is assigned later in init, but taps can only arrive after init
                // returns.
                categoryAdapter = CategoryAdapter(this@CategoryActivity, category.type, categoryOnClickListner, recyclerView)
                recyclerView.adapter = categoryAdapter
            }
        }
        binding.recyclerViewCategory.layoutManager = layoutManager
        binding.recyclerViewCategory.adapter = mCategoryAdapter

        categoryOnClickListner = object : CategoryAdapter.CategoryOnClickListner {
            override fun onClick(position: Int, category: Category) {
                val data = Intent()
                data.putExtra("data", category as Serializable)
                setResult(RESULT_OK, data)
                finish()
            }

            override fun onTextChange(category: Category, et_cat: EditText) {
                // Prefixing with an empty string turns the Editable into a String, which is stored
                // on that Category object.
                category.sub_category = "" + et_cat.text
                Log.e("hello text", "->" + et_cat.text)
            }
        }
        // This needs at least one stored category, because index 0 throws on an empty list; that
        // element's type picks the list shown first.
        val historyNewList = Stash.getArrayList(Constants.CATEGORY_LIST, Category::class.java)
        categoryAdapter = CategoryAdapter(context, historyNewList[0].type, categoryOnClickListner, recyclerView)
        recyclerView.adapter = categoryAdapter
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // categoryAdapter is read at each keystroke, so after a heading tap the search
                // sorts the new adapter. The text is trimmed first, so "  ab " sorts as "ab".
                categoryAdapter.sort(binding.search.text.toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    companion object {
        val RESULTCODE = 12200
    }
}
