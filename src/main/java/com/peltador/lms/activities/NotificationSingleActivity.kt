/*
 * Shows a single notification read from the "notifdata" extra: its title, its description, an
 * optional image and an optional download button. Glide loads the image with rounded corners.
 * Tapping the image opens a dialog where Picasso loads the same URL into a zoomable PhotoView. The
 * download button opens fileurl with whichever app handles ACTION_VIEW.
 */
package com.peltador.lms.activities

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityNotificationSingleBinding
import com.peltador.lms.models.NotifDetail
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Picasso

class NotificationSingleActivity : BaseActivity() {
    private lateinit var binding: ActivityNotificationSingleBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationSingleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarSingle.setNavigationOnClickListener {
            Log.e("getNotification","finish")
            finish()
        }
        val glide = Glide.with(this)
        // This is a nullable cast, so a missing extra leaves the layout's default views in place.
        val notif = intent.getSerializableExtra("notifdata") as NotifDetail?
        if(notif != null)
        {
            if(notif.fileurl.isNullOrBlank())
            {
                // The download button is hidden when fileurl is null, empty or whitespace only.
                binding.download.visibility = View.GONE
            }
            if(!notif.imageurl.isNullOrBlank()) {
                binding.iv.requestLayout()
                // RoundedCorners(14) gives a corner radius of 14 pixels.
                glide.load(notif.imageurl).apply(RequestOptions.bitmapTransform(RoundedCorners(14))).into(binding.iv)
                binding.iv.requestLayout()
            }
            else{
                binding.iv.visibility = View.GONE
            }
            binding.name.setText(notif.title)
            binding.desc.setText(notif.discription)
            binding.download.setOnClickListener {
                val openURL = Intent(Intent.ACTION_VIEW, Uri.parse(notif.fileurl));
                openURL.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // startActivity throws ActivityNotFoundException if no installed app handles this
                // URI.
                startActivity(openURL)
            }
        }
        // This listener is set even when notif is null, so Picasso may be given a null URL.
        binding.iv.setOnClickListener {
            val dialog = AlertDialog.Builder(this@NotificationSingleActivity)
            // The layout is inflated with no parent because the dialog, not a view group, becomes
            // its container.
            val view = LayoutInflater.from(it.context).inflate(R.layout.photo_zoom_in_zoom_out, null)
            val photoView = view.findViewById<View>(R.id.imageView) as PhotoView
            val picasso = Picasso.with(this@NotificationSingleActivity)
            picasso.load(notif?.imageurl)
                .placeholder(android.R.drawable.ic_menu_gallery)
                .into(photoView)
            dialog.setView(view)
            dialog.create().show()
        }
    }
}
