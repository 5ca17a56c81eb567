/*
 * Binds each Video's title and description into a row inflated through its view binding with the
 * adapter's context. getItemCount treats a null list as empty. A row's click handler reads the
 * holder's adapter position at the moment of the tap, not the position the row was bound at, so
 * the callback gets the item the row shows then.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.databinding.VideoListRowItemBinding
import com.peltador.lms.models.Video

/**
 * Lists the training videos of one folder; a tap on a row hands its position and video to
 * onItemClick. A null list shows no rows.
 */
class VideoListAdapter(
    var context: Context,
    var list: ArrayList<Video>?,
    var onItemClick: (Int, Video) -> Unit
) : RecyclerView.Adapter<VideoListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: VideoListRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VideoListRowItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount reports 0 for a null list, so without a list there are no positions to bind
        // here.
        val video = list!![position]
        holder.binding.textViewTitle.text = video.title
        holder.binding.textViewDescription.text = video.description
        holder.binding.root.setOnClickListener {
            onItemClick(holder.adapterPosition, list!![holder.adapterPosition])
        }
    }
}
