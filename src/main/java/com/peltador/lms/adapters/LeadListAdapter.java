/*
 * Shows lead rows from a list handed over through addList, filling each row from a LeadStatusItem
 * and showing the payment badge only for paid leads. The adapter keeps the caller's list itself,
 * so clear and later changes act on that same list. Row taps go through the click listener set
 * once in each ViewHolder, which reads the current adapter position at tap time and passes the
 * row's layout, position and item to OnCLickCustom.
 */
package com.peltador.lms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.lms.aavaslms.databinding.LeadListItem2Binding;
import com.peltador.lms.models.LeadStatusItem;

import java.util.ArrayList;

/**
 * Shows lead rows (name, lead number, deal number, status). The same list API as
 * CommitmentAdapter; a tap on a row is passed to OnCLickCustom with the row's layout.
 */
public class LeadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * Starts empty so getItemCount is 0 before addList is called.
     */
    public ArrayList<LeadStatusItem> leadList = new ArrayList<>();
    public OnCLickCustom onCLickCustom;


    public LeadListAdapter(Context context, OnCLickCustom onCLickCustom) {
        mContext = context;
        this.onCLickCustom = onCLickCustom;
    }

    public void addList(ArrayList<LeadStatusItem> list) {
        // As in CommitmentAdapter, the caller's list is stored by reference, not copied.
        leadList = list;
        // A full redraw, since the new list may share nothing with the old one.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LeadListItem2Binding binding = LeadListItem2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The check guards the cast, although onCreateViewHolder only ever makes this ViewHolder
        // type.
        if (holder instanceof ViewHolder) {

            ViewHolder myHolder = (ViewHolder) holder;
            LeadStatusItem current = leadList.get(position);
            myHolder.binding.parentLayout.userName.setText(current.getName());
            myHolder.binding.parentLayout.leadNumber.setText("Lead No : " + current.getLead_number());
            myHolder.binding.parentLayout.dealNmber.setText("Deal No : " + current.getDeal_no());
            myHolder.binding.parentLayout.leadStatusMessage.setText(current.getLead_status());
            myHolder.binding.parentLayout.details.setText(current.getCity() + " " + current.getPin_code());
            myHolder.binding.parentLayout.incentive.setText(current.getInsentive());
            // Set on every bind so a recycled row that showed the badge does not keep it for an
            // unpaid lead.
            myHolder.binding.paymentStatus.setVisibility(current.isPaymentStatus() ? View.VISIBLE : View.GONE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LeadListItem2Binding binding;

        public ViewHolder(LeadListItem2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder rather than in onBindViewHolder, so it looks up
            // the position and item when tapped instead of capturing them at bind time.
            binding.parentLayout.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickCustom.ClickItem((LinearLayout) v, getAdapterPosition(), leadList.get(getAdapterPosition()));
                }
            });

        }
    }

    public void clear() {
        // Because addList stores the caller's list, this also empties the list the caller passed
        // in.
        leadList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return leadList.size();
    }

    public interface OnCLickCustom {
        /**
         * The first argument is the row's clicked layout view, passed as a LinearLayout.
         */
        void ClickItem(LinearLayout linearLayout, int position, LeadStatusItem items);

    }
}
