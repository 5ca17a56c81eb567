package com.peltador.lms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.models.VideoFolderResponse

/**
 * The adapter reads mList directly, so whoever owns the list must call a notify method after
 * changing it.
 */
class VideoFolderAdapter(var context: Context, var mList: ArrayList<VideoFolderResponse>,
                         var onClick: OnClick
) : RecyclerView.Adapter<VideoFolderAdapter.ViewHolder>() {
    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the folder list item view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.video_folder_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    // It is used to display videoFolder details at the specific position as RecyclerView recycles the View
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.folderName.text = item.folderName

        holder.folder.setOnClickListener {
            // A tap is forwarded only when the folder name is non-null and non-empty; rows without
            // a name still show but ignore taps.
            if (item.folderName != null && item.folderName!!.isNotEmpty()) {
                if (item.folderName != null) {
                    // adapterPosition is read at tap time rather than captured at bind, so it
                    // follows later moves; it is RecyclerView.NO_POSITION (-1) once the row is
                    // removed.
                    onClick.onClickItem(holder.adapterPosition, item.folderName.toString())
                }
            }
        }
    }

    // Holds the views for each item in the RecyclerView
     class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val folderName: TextView = itemView.findViewById(R.id.tvFolderName)!!
        val folder: CardView = itemView.findViewById(R.id.cvFolder)!!
    }

    public interface OnClick {
        /**
         * The default body does nothing, so implementers may skip it; the second argument carries
         * the folder name.
         */
        fun onClickItem(position: Int, type: String) {

        }
    }

}
