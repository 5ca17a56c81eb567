/*
 * Shows task images as a horizontal row of thumbnails, each loaded through Glide with center-crop
 * and rounded corners. The adapter owns one mutable list: addAll replaces it, add puts an image at
 * the front, addImage appends one at the end and delete removes one by position, each followed by
 * its own notify call. Binding decides per entry whether it is a server path or a local one, and
 * that choice sets both the final URL and whether the close icon shows. Row and close-icon clicks
 * are routed to the ImageOnClickListner with the row's current position and entry.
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
import com.peltador.lms.models.TaskImages
import com.peltador.lms.utilities.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class KycImageAdapter(private val context: Context) : RecyclerView.Adapter<KycImageAdapter.ViewHolder>() {
    private val glide: RequestManager
    /**
     * Order matters to callers: add and addAll put entries from index 0, while addImage appends
     * after the last entry.
     */
    var list: ArrayList<TaskImages> = ArrayList()
    private val options: RequestOptions
    internal lateinit var imageOnClickListner: ImageOnClickListner


    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    fun addAll(list: ArrayList<TaskImages>) {
        this.list.clear()
        this.list.addAll(0, list)
        notifyDataSetChanged()
    }

    fun add(image: TaskImages) {
        list.add(0, image)
        notifyDataSetChanged()
    }

    /**
     * Only position picks the entry. It must be in 0 until list.size, or list[position] throws,
     * and only that one index is notified so other rows keep their views.
     */
    fun delete(position: Int, image: TaskImages) {
        val images = list[position]
        list.remove(images)
        notifyItemRemoved(position)
    }

    /**
     * The new entry gets id -1 and the given url. It is inserted at the old size, and only that
     * last index is notified.
     */
    fun addImage(url: String, position: Int) {
        val images = TaskImages()
        images.id=-1
        images.url=url
        list.add(images)
        notifyItemInserted(list.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        LayoutInflater.from(context).inflate(R.layout.horizontal_image_list_row, parent, false)
        val binding = HorizontalImageListRowBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.e("id check", "--->  " + list[position].id)
        // An entry with a null url is not loaded, so a recycled holder keeps the image and
        // close-icon state from its previous bind.
        if (list[position].url!=null) {
            // Server-side images are relative paths and cannot be removed; local ones can
            val url : String = when {
                list[position].url!!.contains("/sliders/") -> {
                    holder.binding.imgClose.visibility = View.GONE
                    Constants.IMAGE_BASE_URL + list[position].url!!
                }
                else -> {
                    holder.binding.imgClose.visibility = View.VISIBLE
                    list[position].url!!
                }
            }
            // Thumbnails are center-cropped and then given 16-pixel rounded corners. Both the
            // source and the transformed result are cached on disk, and the target size is 120 by
            // 120 pixels.
            val requestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(16))
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL).override(120)
            glide.load(url).apply(requestOptions).into(holder.binding.img)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * One holder is the click listener for both the close icon and the whole row, and onClick
     * tells them apart by view id.
     */
    inner class ViewHolder(val binding: HorizontalImageListRowBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.imgClose.setOnClickListener(this)
            binding.root.setOnClickListener(this)
        }

        /**
         * The close icon fires imageRemoveClick and any other click on the row fires imageClick.
         * The listener must be set before the first click, or the lateinit access throws. A row
         * that is being removed has no position, and its clicks are ignored.
         */
        override fun onClick(v: View) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            if (v.id == R.id.img_close) {
                imageOnClickListner.imageRemoveClick(adapterPosition, list[adapterPosition])
            } else {
                imageOnClickListner.imageClick(adapterPosition, list[adapterPosition])
            }
        }


    }

    /**
     * Glide.with(context) ties the requests to that context's lifecycle, so loads stop when it is
     * destroyed.
     */
    init {
        options = RequestOptions().override(120)
        glide = Glide.with(context)
    }

    /**
     * Both callbacks receive the adapter position at click time together with the entry found at
     * that position.
     */
    interface ImageOnClickListner {
        fun imageClick(pos: Int, image: TaskImages)
        fun imageRemoveClick(pos: Int, image: TaskImages)
    }

    fun setImageOnClickListner(imageOnClickListner: ImageOnClickListner) {
        this.imageOnClickListner = imageOnClickListner

    }

}
