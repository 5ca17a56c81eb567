/*
 * Shows task images in a horizontal RecyclerView, loads each one through Glide and reports taps on
 * the image or its close button to a listener. Callers change list through clear, addAll, add and
 * delete, and each of these redraws every row. setImageOnClickListner must be called before any
 * tap because the listener is lateinit. On bind, the url decides whether Constants.IMAGE_BASE_URL
 * is prefixed and whether the close button shows.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.HorizontalImageListRowBinding
import com.peltador.lms.models.ImageType
import com.peltador.lms.models.TaskImages
import com.peltador.lms.utilities.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class HorizontalImageAdapter(private val context: Context) :
    RecyclerView.Adapter<HorizontalImageAdapter.ViewHolder>() {
    /**
     * Reading this before setImageOnClickListner has run throws
     * UninitializedPropertyAccessException, and a tap in onClick would do that.
     */
    internal lateinit var imageOnClickListner: ImageOnClickListner
    fun setImageOnClickListner(imageOnClickListner: ImageOnClickListner) {
        this.imageOnClickListner = imageOnClickListner
    }

    private val glide: RequestManager = Glide.with(context)
    private val options: RequestOptions = RequestOptions().override(120)


    internal var list = ArrayList<TaskImages>()
    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces the current contents with the given items, keeping their order.
     */
    fun addAll(list: ArrayList<TaskImages>) {
        this.list.clear()
        this.list.addAll(0, list)
        notifyDataSetChanged()
    }

    /**
     * New images go to the front, so the newest shows first and every existing position moves up
     * by one.
     */
    fun add(image: TaskImages) {
        list.add(0, image)
        notifyDataSetChanged()
    }

    /**
     * Removes the first element equal to image, and does nothing if none matches.
     */
    fun delete(image: TaskImages) {
        list.remove(image)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(context).inflate(R.layout.horizontal_image_list_row, parent, false)
        val binding = HorizontalImageListRowBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        Log.e("id check","--->  ${list[position].id}")
        var url: String?
        if (list[position].url != null) {
            // There are three cases: a url on the fixed API host is used as is with no close
            // button, a url containing /sliders/ gets Constants.IMAGE_BASE_URL prepended and also
            // has no close button, and any other url is used as is and can be removed.
            if (list[position].url!!.contains("https://uat-api.company.example")) {
                url = list[position].url
                holder.binding.imgClose.visibility = View.GONE
            } else if (list[position].url!!.contains("/sliders/")) {
                holder.binding.imgClose.visibility = View.GONE
                url = Constants.IMAGE_BASE_URL + list[position].url
            }
            else
            {
                url = list[position].url
                holder.binding.imgClose.visibility = View.VISIBLE
            }

            // Senior images always hide the close button, overriding the branch above.
            val senior =  list[position].imageType==ImageType.Senior
            if(senior)
                holder.binding.imgClose.visibility = View.GONE

            // The image is center-cropped and then given corners with a 16 px radius.
            val options1: RequestOptions = RequestOptions()
                .transforms(
                    CenterCrop(),
                    RoundedCorners(16)
                )
            options1.diskCacheStrategy(DiskCacheStrategy.ALL).override(120)
            glide.load(url).apply(options1).into(holder.binding.img)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val binding: HorizontalImageListRowBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.imgClose.setOnClickListener(this)
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {

            // adapterPosition is read at tap time, so it gives the row's current place, and the
            // listener gets both that position and its TaskImages.
            if (v.id == R.id.img_close ) {
                imageOnClickListner.imageRemoveClick(adapterPosition, list[adapterPosition])
            } else {
                imageOnClickListner.imageClick(adapterPosition, list[adapterPosition])
            }

        }
    }

    /**
     * The owner implements this: imageClick handles a tap on the row and imageRemoveClick handles
     * the close button.
     */
    interface ImageOnClickListner {
        fun imageClick(pos: Int, image: TaskImages)
        fun imageRemoveClick(pos: Int, image: TaskImages)
    }
}
