/*
 * Shows a list of loan leads as cards, each with the partner name, customer details, a status
 * badge and a five-step progress track whose filled length and circle icons follow the lead's
 * progress value. The constructor keeps the caller's list as the live data and a separate snapshot
 * in arraylist; filter rebuilds the live list from that snapshot and refreshes the view.
 * onBindViewHolder first decides from mText7 whether the lead is cancelled and which message to
 * show, then the progress branch uses that decision to colour the current step red or to replace
 * the message. Tapping a card opens LoanEditDetailLP for that lead, and tapping the comments icon
 * opens LP_Dialer_Comments.
 */
package com.peltador.lms.fragments.lp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.lms.aavaslms.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LoanLeadAdupterLP extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced with a new instance on each bind, so every row keeps its own weight. Width 0
     * with a weight lets the weight decide how much of the parent row the progress bar fills.
     */
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
            LinearLayout.LayoutParams.MATCH_PARENT);

    private LayoutInflater inflater;

    private Activity context;

    /**
     * Live list shown by the RecyclerView. After construction it is the same list object the
     * caller passed in, so the clear and add calls in filter change the caller's list as well.
     */
    List<DataObjectLP> data = Collections.emptyList();
    /**
     * Set while binding one row when mText7 names a closed or failed outcome. The progress branch
     * reads it to mark the current step red and keep the failure message.
     */
    boolean cancel = false;
    SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
    String Tab = "";
    private int lastPosition = -2;
    /**
     * Snapshot of the full list taken in the constructor. filter rebuilds data from it in both of
     * its branches, so items added to data later are not kept by the next filter.
     */
    private ArrayList<DataObjectLP> arraylist;

    public LoanLeadAdupterLP(Activity context, List<DataObjectLP> data) {
        this.context = context;
        this.data = data;

        // we make a copy of the data
        this.arraylist = new ArrayList<DataObjectLP>();
        this.arraylist.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates the loan card layout. viewType is not used here, even though
        // getItemViewType gives each position its own type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_list_item_card, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder1, int listPosition) {
        MyHolder holder = (MyHolder) viewHolder1;
        params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        final DataObjectLP data = this.data.get(listPosition);

        holder.MyLoanMitraName.setText(data.getmText2());
        holder.Customer_Mobile.setText(data.getmText9());
        holder.Dailer_Id.setText(data.getmText10());
        // The date is only written when present, so a null mText11 leaves whatever text the reused
        // view already held.
        if (data.getmText11() != null)
            holder.Lead_create_Date.setText(data.getmText11());

        // The comments icon shows only when mText12 has real content: null, the empty string and
        // the literal text "null" all hide it.
        if (data.getMText12() != null && !data.getMText12().equals("") &&
                !data.getMText12().equals("null")) {
            holder.Dialer_Comments_Image.setVisibility(View.VISIBLE);
        } else {
            holder.Dialer_Comments_Image.setVisibility(View.GONE);
        }

        // Status text is shown for any non-null value other than "null". Only the four listed
        // statuses, matched ignoring case, get white text and a coloured circle, so any other
        // status keeps the colours the view already had. Example: "positive" matches the first
        // branch.
        if (data.getmText5() != null && !data.getmText5().equals("null")) {
            holder.MyLoanStatus.setText(data.getmText5());
            if (data.getMText5().equalsIgnoreCase("Positive")) {
                holder.MyLoanStatus.setTextColor(Color.parseColor("#FFFFFF"));
                holder.MyLoanStatus.setBackgroundResource(R.drawable.positive_circle);
            } else if (data.getMText5().equalsIgnoreCase("Negative")) {
                holder.MyLoanStatus.setTextColor(Color.parseColor("#FFFFFF"));
                holder.MyLoanStatus.setBackgroundResource(R.drawable.negative_circle);
            } else if (data.getMText5().equalsIgnoreCase("Deferred to Credit")) {
                holder.MyLoanStatus.setTextColor(Color.parseColor("#FFFFFF"));
                holder.MyLoanStatus.setBackgroundResource(R.drawable.deferred_to_credit_circle);
            } else if (data.getMText5().equalsIgnoreCase("Customer not met")) {
                holder.MyLoanStatus.setTextColor(Color.parseColor("#FFFFFF"));
                holder.MyLoanStatus.setBackgroundResource(R.drawable.customer_not_met_circle);
            }
        } else {
            holder.MyLoanStatus.setText("");
        }

        holder.Loan_CustomerName.setText(data.getmText4());
        String UserType = data.getmText7();
        String Progress = data.getmText8();
        String Data = "";
        // the cancelled state belongs to the item being bound
        cancel = false;
        // Maps the outcome code in mText7 to a failure message and sets cancel. Codes not listed
        // leave Data empty, so the description is cleared here and may later be filled by the
        // progress branch. Any exception, such as one from a null mText7 or from formatting, is
        // recorded to Crashlytics and logged, and binding goes on with the progress track.
        try {
            switch (data.getmText7()) {
                case "Lead Rejected":
                case "Deal Rejected":
                case "Loan Closed":
                case "Loan Rejected":
                case "Disbursal Cancelled":
                case "NR": {
                    cancel = true;
                    Data = context.getResources().getString(R.string.lead_capture_failed);
                }
                break;
                // Unreachable-customer codes fill the message with the mobile (mText9) and the
                // customer name (mText4), in that order.
                case "NC":
                case "NA":
                case "NCFIVE": {
                    cancel = true;
                    Data = String.format(context.getResources().getString(R.string.lead_capture_unable_to_reach),
                            data.getmText9(), data.getmText4());
                }
                break;
                case "ROI":
                case "NI":
                case "NE": {
                    cancel = true;
                    Data = context.getResources().getString(R.string.lead_capture_unable_to_proces);
                }
                break;
                // Example: code "WR" sets cancel and formats the incorrect-number message with
                // mText9 only.
                case "WR": {
                    cancel = true;
                    Data = String.format(context.getResources().getString(R.string.lead_capture_number_incorrect),
                            data.getmText9());
                }
                break;
                case "DNC":
                case "DNCL": {
                    cancel = true;
                    Data = String.format(context.getResources().getString(R.string.lead_capture_failed_dnd),
                            data.getmText9(), data.getmText4());
                }
                break;
            }

            holder.Loan_Descraption.setText(Data);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Exception", "-> "+ e.getMessage());
        }

        // Progress selects the step. Each of "0", "25", "50", "75" and "100" sets the bar weight
        // to the same number, marks earlier steps blue with a tick, the current step blue with a
        // white dot, and later steps grey. Example: "50" gives weight 50, ticks on steps one and
        // two, a white dot on step three and grey on steps four and five. Progress is compared as
        // text, so a value such as "50.0" falls to the last branch.
        if (Progress.equals("0")) {
            params.weight = 0;
            holder.progressView.setLayoutParams(params);
            holder.zeroProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.zeroProgress.setImageResource(R.drawable.white_circle);
            // For a cancelled lead the first step turns red with a cross and the message from the
            // mText7 switch stays. Otherwise the message depends on mText6, and a null mText6 also
            // leaves the earlier message in place.
            if (cancel) {
                holder.zeroProgress.setBackgroundResource(R.drawable.red_circle);
                holder.zeroProgress.setImageResource(R.drawable.ic_clear_black_24dp);
            } else if (data.getmText6() != null) {
                // NEW, REV and FL, as well as any code not listed, show the capture success text.
                // FLin shows the submitted text, and the call-outcome codes reuse the unreachable
                // message with the mobile and the name.
                switch (data.getmText6()) {
                    case "NEW":
                    case "REV":
                    case "FL":
                        holder.Loan_Descraption.setText(context.getResources().getString(R.string.lead_capture_success1));
                        break;
                    case "FLin":
                        holder.Loan_Descraption.setText(context.getResources().getString(R.string.lead_submitted_success1));
                        break;
                    case "NOR":
                    case "SO":
                    case "NCHU":
                    case "NIB":
                    case "NC":
                    case "NA":
                    case "NCFIVE":
                    case "CALLBK":
                        holder.Loan_Descraption.setText(String.format(context.getResources().
                                        getString(R.string.lead_capture_unable_to_reach),
                                data.getmText9(), data.getmText4()));
                        break;
                    default:
                        holder.Loan_Descraption.setText(context.getResources().getString(R.string.lead_capture_success1));
                }
            }
            holder.twentyfiveProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.twentyfiveProgress.setImageResource(R.drawable.grey_circle);
            holder.fiftyProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.fiftyProgress.setImageResource(R.drawable.grey_circle);
            holder.seventyFiveProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.seventyFiveProgress.setImageResource(R.drawable.grey_circle);
            holder.hundredProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.hundredProgress.setImageResource(R.drawable.grey_circle);
        } else if (Progress.equals("25")) {
            params.weight = 25;
            holder.progressView.setLayoutParams(params);
            holder.zeroProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.zeroProgress.setImageResource(R.drawable.ic_done_black_24dp);
            holder.twentyfiveProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.twentyfiveProgress.setImageResource(R.drawable.white_circle);
            // At each later step a lead that is not cancelled gets that step's fixed message,
            // which replaces anything set by the mText7 switch. A cancelled lead keeps the failure
            // message and shows a red cross on the current step.
            if (cancel) {
                holder.twentyfiveProgress.setBackgroundResource(R.drawable.red_circle);
                holder.twentyfiveProgress.setImageResource(R.drawable.ic_clear_black_24dp);
            } else {
                holder.Loan_Descraption.setText(context.getResources().getString(R.string.lead_submitted_success1));
            }
            holder.fiftyProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.fiftyProgress.setImageResource(R.drawable.grey_circle);
            holder.seventyFiveProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.seventyFiveProgress.setImageResource(R.drawable.grey_circle);
            holder.hundredProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.hundredProgress.setImageResource(R.drawable.grey_circle);
        } else if (Progress.equals("50")) {
            params.weight = 50;
            holder.progressView.setLayoutParams(params);
            holder.zeroProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.zeroProgress.setImageResource(R.drawable.ic_done_black_24dp);
            holder.twentyfiveProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.twentyfiveProgress.setImageResource(R.drawable.ic_done_black_24dp);
            holder.fiftyProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.fiftyProgress.setImageResource(R.drawable.white_circle);
            if (cancel) {
                holder.fiftyProgress.setBackgroundResource(R.drawable.red_circle);
                holder.fiftyProgress.setImageResource(R.drawable.ic_clear_black_24dp);
            } else {
                holder.Loan_Descraption.setText(context.getResources().getString(R.string.lead_in_review_success1));
            }
            holder.seventyFiveProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.seventyFiveProgress.setImageResource(R.drawable.grey_circle);
            holder.hundredProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.hundredProgress.setImageResource(R.drawable.grey_circle);
        } else if (Progress.equals("75")) {
            params.weight = 75;
            holder.progressView.setLayoutParams(params);
            holder.zeroProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.zeroProgress.setImageResource(R.drawable.ic_done_black_24dp);
            holder.twentyfiveProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.twentyfiveProgress.setImageResource(R.drawable.ic_done_black_24dp);
            holder.fiftyProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.fiftyProgress.setImageResource(R.drawable.ic_done_black_24dp);
            holder.seventyFiveProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.seventyFiveProgress.setImageResource(R.drawable.white_circle);
            if (cancel) {
                holder.seventyFiveProgress.setBackgroundResource(R.drawable.red_circle);
                holder.seventyFiveProgress.setImageResource(R.drawable.ic_clear_black_24dp);
            } else {
                holder.Loan_Descraption.setText(context.getResources().getString(R.string.lead_approved_success1));
            }
            holder.hundredProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.hundredProgress.setImageResource(R.drawable.grey_circle);
        } else if (Progress.equals("100")) {
            params.weight = 100;
            holder.progressView.setLayoutParams(params);
            holder.zeroProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.zeroProgress.setImageResource(R.drawable.ic_done_black_24dp);
            holder.twentyfiveProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.twentyfiveProgress.setImageResource(R.drawable.ic_done_black_24dp);
            holder.fiftyProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.fiftyProgress.setImageResource(R.drawable.ic_done_black_24dp);
            holder.seventyFiveProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.seventyFiveProgress.setImageResource(R.drawable.ic_done_black_24dp);
            holder.hundredProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.hundredProgress.setImageResource(R.drawable.white_circle);
            if (cancel) {
                holder.hundredProgress.setBackgroundResource(R.drawable.red_circle);
                holder.hundredProgress.setImageResource(R.drawable.ic_clear_black_24dp);
            } else {
                holder.Loan_Descraption.setText(context.getResources().getString(R.string.lead_disbursed_success1));
            }
        } else {
            // Any other progress value shows the capture-photo prompt and greys only the circle
            // backgrounds. The circle images and the bar's layout params are not changed here, so
            // they keep whatever the view last had.
            holder.Loan_Descraption.setText(context.getResources().getString(R.string.capture_photo));
            holder.zeroProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.twentyfiveProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.fiftyProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.seventyFiveProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.hundredProgress.setBackgroundResource(R.drawable.grey_circle);
        }
    }

    // Filters the list by lead status
    public void filter(String charText) {
        // Both sides are lower-cased with the default locale. An empty query restores every item
        // from the snapshot; otherwise an item is kept when its status contains the query.
        // Example: "neg" keeps "Negative" items.
        charText = charText.toLowerCase(Locale.getDefault());
        // Because the list is cleared before the refill, data ends up holding only the matches, in
        // snapshot order and with no duplicates, since each snapshot item is checked once.
        this.data.clear();
        if (charText.length() == 0) {
            this.data.addAll(this.arraylist);
        } else {
            for (DataObjectLP wp : this.arraylist) {
                // Matches on status text by substring. A null status never matches.
                if (wp.getmText5() != null && wp.getmText5().toLowerCase(Locale.getDefault()).contains(charText)) {
                    this.data.add(wp);
                }
            }
        }
        // A full refresh is needed because both the size and the contents of the list can change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the views of one card and sets its click handlers once per holder. The handlers look
     * up the row with getAdapterPosition at click time, so they use the row's current place in
     * data, including after a filter.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        TextView MyLoanMitraName;
        TextView MyLoanStatus;
        TextView Loan_CustomerName;
        TextView Loan_Descraption;
        TextView Customer_Mobile;
        TextView Dailer_Id;
        TextView Lead_create_Date;
        ImageView zeroProgress;
        ImageView twentyfiveProgress;
        ImageView fiftyProgress;
        ImageView seventyFiveProgress;
        ImageView hundredProgress;
        ImageView Dialer_Comments_Image;
        LinearLayout leadProgress;
        View progressView;
        CardView CV;

        public MyHolder(View itemView) {
            super(itemView);
            CV = itemView.findViewById(R.id.cardview_Loan);
            leadProgress = itemView.findViewById(R.id.leadProgress);
            progressView = itemView.findViewById(R.id.innerWeightView);
            MyLoanMitraName = itemView.findViewById(R.id.MyLoanMitraName);
            MyLoanStatus = itemView.findViewById(R.id.MyLoanStatus);
            Loan_CustomerName = itemView.findViewById(R.id.Loan_CustomerName);
            Customer_Mobile = itemView.findViewById(R.id.Customer_Mobile);
            Dailer_Id = itemView.findViewById(R.id.Dailer_Id);
            Lead_create_Date = itemView.findViewById(R.id.Lead_create_Date);
            Loan_Descraption = itemView.findViewById(R.id.Loan_Descraption);
            zeroProgress = itemView.findViewById(R.id.zeroProgress);
            Dialer_Comments_Image = itemView.findViewById(R.id.Dialer_Comments_Image);
            // The comments icon opens the dialer comments of the row's lead (mText12).
            Dialer_Comments_Image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LP_Dialer_Comments.class);
                    // Bind hides this icon unless mText12 has content, so a click here normally
                    // passes a non-empty comment.
                    intent.putExtra("comments", data.get(getAdapterPosition()).getMText12());
                    context.startActivity(intent);
                }
            });
            twentyfiveProgress = itemView.findViewById(R.id.twentyfiveProgress);
            fiftyProgress = itemView.findViewById(R.id.fiftyProgress);
            seventyFiveProgress = itemView.findViewById(R.id.seventyFiveProgress);
            hundredProgress = itemView.findViewById(R.id.hundredProgress);

            CV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int position = getAdapterPosition();
                    final DataObjectLP data1 = data.get(position);
                    // Passes the lead's id (mText1), name (mText4), disposition (mText6), user
                    // type (MText13) and mobile (MText9) under fixed keys.
                    Intent intent = new Intent(context, LoanEditDetailLP.class);
                    intent.putExtra("id", data1.getmText1());
                    intent.putExtra("name", data1.getmText4());
                    intent.putExtra("disposition", data1.getmText6());
                    intent.putExtra("usertype", data1.getMText13());
                    intent.putExtra("phoneNumber", data1.getMText9());
                    context.startActivity(intent);

                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a recycled holder is only
        // reused for the same position.
        return position;
    }
}
