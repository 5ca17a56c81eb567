/*
 * Displays the image named by the "url" extra with Glide, and close(view) finishes the activity.
 */
package com.peltador.lms.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityShowImageBinding
import com.peltador.lms.utilities.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ShowImage  : AppCompatActivity() {

    private lateinit var binding: ActivityShowImageBinding

    fun close(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_image)
        binding= ActivityShowImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val imageurl = intent.getStringExtra("url")


        // Center-crop runs first, then corners are rounded with a 16 px radius; override(480) asks
        // for a 480 by 480 image.
        val options =
            RequestOptions().transforms(CenterCrop(), RoundedCorners(16)).override(480)

        // A value containing "/sliders/" gets IMAGE_BASE_URL prefixed, e.g. "/sliders/a.jpg"
        // becomes IMAGE_BASE_URL + "/sliders/a.jpg"; any other value loads as given, and a missing
        // extra throws.
        var imageUrl = if(imageurl!!.contains("/sliders/")) Constants.IMAGE_BASE_URL+imageurl else imageurl

        Glide.with(this).load(imageUrl).apply(options).into(binding.showimage)

    }
}
