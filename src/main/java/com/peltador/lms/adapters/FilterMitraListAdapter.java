/*
 * Shows a selectable list of mitra entries, each as a name with the phone number in parentheses.
 * The entries come from one of two lists: the details list when it has items, otherwise the
 * response list. A tap passes the position and the tapped object to OnCLickCustom, with the
 * argument for the other list type set to null. updateList swaps both lists at once.
 */
package com.peltador.lms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.lms.aavaslms.R;
import com.peltador.lms.models.response.MitraListDetails;
import com.peltador.lms.models.response.MitraListResponse;

import java.util.ArrayList;

public class FilterMitraListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    public ArrayList<MitraListDetails> videos;
    public ArrayList<MitraListResponse> mitraName;
    public OnCLickCustom onCLickCustom;

    public FilterMitraListAdapter(Context context, ArrayList<MitraListDetails> queryList, ArrayList<MitraListResponse> mitraName, OnCLickCustom onCLickCustom) {
        mContext = context;
        videos = queryList;
        this.mitraName = mitraName;
        this.onCLickCustom = onCLickCustom;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // This must agree with getItemCount. Both pick videos whenever it is non-empty, so
        // position indexes the same list the count was taken from.
        if (!videos.isEmpty()) {
            MitraListDetails queryDetails = videos.get(position);
            viewHolder.title.setText(queryDetails.getName() + " (" + queryDetails.getPhoneNumber() + ")");
            viewHolder.itemView.setOnClickListener(view -> onCLickCustom.ClickItem(position, queryDetails, null));

        } else {
            MitraListResponse queryDetails = mitraName.get(position);
            viewHolder.title.setText(queryDetails.getName() + " (" + queryDetails.getPhoneNumber() + ")");
            viewHolder.itemView.setOnClickListener(view -> onCLickCustom.ClickItem(position, null, queryDetails));

        }
    }

    /**
     * Stores the given references without copying them and refreshes every row. Both must be
     * non-null, because getItemCount calls isEmpty and size on them.
     */
    public void updateList(ArrayList<MitraListDetails> videos, ArrayList<MitraListResponse> mitraName) {
        this.mitraName = mitraName;
        this.videos = videos;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_spinner);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 details and 5 responses give 3 rows; 0 details and 5 responses give 5.
        return !videos.isEmpty() ? videos.size() : mitraName.size();
    }

    public interface OnCLickCustom {
        void ClickItem(int position, MitraListDetails details, MitraListResponse response);
    }
}
