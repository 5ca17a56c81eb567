/*
 * Lists commitment records in a RecyclerView and reports taps on a row's update button to an
 * OnCLickCustom callback supplied by the owner. The owner pushes data with addList, which adopts
 * the given list object itself rather than copying it, and clear empties that same object. The
 * update button is shown only for records whose disbursal flag is not "false". The callback
 * receives the tapped view, its adapter position and the record.
 */
package com.peltador.lms.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.lms.aavaslms.R;
import com.peltador.lms.models.LeadStatusItem;

import java.util.ArrayList;

public class CommitmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before the first addList.
     */
    public ArrayList<LeadStatusItem> leadList = new ArrayList<>();
    public OnCLickCustom onCLickCustom;


    public CommitmentAdapter(Context context, OnCLickCustom onCLickCustom) {
        mContext = context;
        this.onCLickCustom = onCLickCustom;
    }

    public void addList(ArrayList<LeadStatusItem> list) {
        // This clears the previous list object before the reference is replaced, unless the same
        // list is passed again. Any other holder of that old list sees it emptied.
        if (leadList != list) {
            leadList.clear();
        }
        leadList = list;
        notifyDataSetChanged();
        Log.e("helllo", "list number " + leadList.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commitment_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {

            ViewHolder myHolder = (ViewHolder) holder;
            LeadStatusItem current = leadList.get(position);
            myHolder.userName.setText(current.getName());
            myHolder.mCommitDate.setText(current.getCommitment_date());
            // Labels are joined by string concatenation, so a null value shows as the text "null"
            // after its label.
            myHolder.previousDate.setText("Previous Commitment: "+current.getPrevious_commitment_date());
            myHolder.dealnumber.setText("Deal No : " + current.getDeal_no());
            myHolder.mApproveDate.setText("Approved Date : " + current.getDeal_approval_date());
            myHolder.mAmount.setText("Amount : " + current.getAmount());
            // This is an exact string comparison. Only the text "false" hides the button; "False",
            // an empty string or any other value shows it.
            if (current.getDisbursal_flag().equals("false")) {
                myHolder.update.setVisibility(View.GONE);
            } else {
                myHolder.update.setVisibility(View.VISIBLE);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView userName, mCommitDate, mApproveDate, mAmount, update, dealnumber,previousDate;

        public ViewHolder(View itemView) {
            super(itemView);

            userName = (TextView) itemView.findViewById(R.id.cName);
            previousDate= (TextView) itemView.findViewById(R.id.previous_commit);
            mCommitDate = (TextView) itemView.findViewById(R.id.commitmentDate);
            mApproveDate = (TextView) itemView.findViewById(R.id.approveDate);
            mAmount = (TextView) itemView.findViewById(R.id.amountCommit);
            dealnumber = (TextView) itemView.findViewById(R.id.deal_nmbr);
            update = (TextView) itemView.findViewById(R.id.update);
            update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when tapped, so the record passed is the one currently
                    // bound to this row.
                    onCLickCustom.ClickItem(v, getAdapterPosition(), leadList.get(getAdapterPosition()));
                }
            });

        }
    }

    /**
     * Empties the list object in place, which is the same object last given to addList.
     */
    public void clear() {
        leadList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return leadList.size();
    }

    public interface OnCLickCustom {
        void ClickItem(View view, int position, LeadStatusItem items);

    }
}
