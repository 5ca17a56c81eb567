/*
 * Builds one pager page per CustomerResultItem from fragment_customer_profile. Each page gets a
 * nested image ViewPager with a dot indicator, and its text views are filled from the item's
 * fields. instantiateItem adds each page to the container itself and returns the page View as the
 * page key. isViewFromObject and destroyItem rely on that key being the View.
 */
package com.peltador.lms.fragments.nhop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.peltador.lms.aavaslms.R
import com.peltador.lms.models.response.CustomerResultItem
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

class CustomerProfileAdapter(private val customerList: ArrayList<CustomerResultItem>) :
    PagerAdapter() {

    /**
     * The count is read live from the list passed in, which the activity fills before setting the
     * adapter.
     */
    override fun getCount(): Int {
        return customerList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // A page matches its key only by equality with the View returned from instantiateItem.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pageView = LayoutInflater.from(container.context)
            .inflate(R.layout.fragment_customer_profile, container, false)
        val customerResultItem = customerList[position]
        // The image slider always receives exactly four entries, in the order image1 to image4.
        val imageList = listOf(
            customerResultItem.image1,
            customerResultItem.image2,
            customerResultItem.image3,
            customerResultItem.image4
        )
        val imageAdapter = ImageSliderAdapter(imageList)
        pageView.findViewById<ViewPager>(R.id.viewPager)!!.adapter = imageAdapter

        // The indicator is bound to the nested pager after its adapter is set, so it can read the
        // page count.
        pageView.findViewById<SpringDotsIndicator>(R.id.dotIndicator)!!.setViewPager(
            pageView.findViewById<ViewPager>(
                R.id.viewPager
            )!!
        )
        pageView.findViewById<TextView>(R.id.tvApplicant)!!.text =
            customerResultItem.applicantCoapplicantName
        pageView.findViewById<TextView>(R.id.tvLocation)!!.text = customerResultItem.location
        pageView.findViewById<TextView>(R.id.tvOccupation)!!.text = customerResultItem.occupation
        pageView.findViewById<TextView>(R.id.tvProduct)!!.text = customerResultItem.product
        pageView.findViewById<TextView>(R.id.tvCibilScore)!!.text = customerResultItem.cibilScore
        pageView.findViewById<TextView>(R.id.tvIncome)!!.text = customerResultItem.income
        pageView.findViewById<TextView>(R.id.tvValuation)!!.text = customerResultItem.valution
        pageView.findViewById<TextView>(R.id.tvLTV)!!.text = customerResultItem.ltv
        pageView.findViewById<TextView>(R.id.tvLoanAmount)!!.text = customerResultItem.laonAmount
        pageView.findViewById<TextView>(R.id.tvROI)!!.text = customerResultItem.roi

        // PagerAdapter does not add pages itself, so the page must be attached here before it is
        // returned as the key.
        container.addView(pageView)
        return pageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the View that instantiateItem returned for this position.
        container.removeView(obj as View)
    }
}
