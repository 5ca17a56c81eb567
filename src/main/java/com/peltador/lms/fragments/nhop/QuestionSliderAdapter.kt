/*
 * Builds each page straight from the fragment_question layout, with no fragment, and adds it to
 * the pager's container. It returns that view as the page's key, and destroyItem removes the same
 * view.
 */
package com.peltador.lms.fragments.nhop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.peltador.lms.aavaslms.R

/**
 * Pages of one NHOP question's text, one page per language (see QuestionsAdapter.getImageList),
 * shown in a ViewPager with a SpringDotsIndicator. Each page is the fragment_question layout.
 */
class QuestionSliderAdapter(private val textList: List<String>) : PagerAdapter() {

    override fun getCount(): Int {
        return textList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // True only for the view that instantiateItem returned, since that view is the key.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pageView = LayoutInflater.from(container.context)
            .inflate(R.layout.fragment_question, container, false)
        // Page count and order follow textList, and position indexes it directly.
        pageView.findViewById<TextView>(R.id.tvQuestion)!!.text = textList[position]
        container.addView(pageView)
        return pageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
