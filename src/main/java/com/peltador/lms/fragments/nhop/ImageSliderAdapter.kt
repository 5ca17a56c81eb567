/*
 * Feeds a ViewPager one image page per list entry. Each page is inflated unattached from its
 * binding, added to the container once and returned as its own key, and Glide fills its image view
 * in the background. The pager later hands that same view back to destroyItem, which removes it.
 */
package com.peltador.lms.fragments.nhop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ViewpagerImageSliderItemBinding

/**
 * Pages of a customer's images (URLs) inside a customer-profile page; an empty or null URL
 * shows the logo.
 */
class ImageSliderAdapter(private val imageList: List<String?>) : PagerAdapter() {

    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Holds because instantiateItem returns the page's root view as the key.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ViewpagerImageSliderItemBinding.inflate(
            LayoutInflater.from(container.context), container, false
        )
        Glide.with(container.context)
            .load(imageList[position])
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .into(binding.ivSliderImage)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
