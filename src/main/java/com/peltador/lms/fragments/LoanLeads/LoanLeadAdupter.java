/*
 * Binds loan leads to cards in a RecyclerView, showing each lead's names, mobile, dialer id,
 * creation date, a coloured status badge and a five-dot progress track. onBindViewHolder first
 * derives a cancelled flag and a failure message from getmText7. It then draws the track from the
 * step string getmText8 ("0", "25", "50", "75" or "100"), and for a lead that is not cancelled it
 * replaces the message with one for its step. The holder's click listeners open the comments
 * screen or LoanEditDetail for the lead at the row's current position. filter rebuilds the shown
 * list from a copy taken at construction and refreshes the whole list.
 */
package com.peltador.lms.fragments.LoanLeads;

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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.lms.aavaslms.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LoanLeadAdupter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Activity context;
    /**
     * A width of 0 with a weight lets the bar's width follow the weight set for each step in
     * onBindViewHolder. Each bind replaces this object with a new one.
     */
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Set by the getmText7 switch and read by the progress branches, which then draw the current
     * step as a red dot with a clear icon.
     */
    boolean cancel = false;
    List<DataObject> data= Collections.emptyList();
    /**
     * Formats creation timestamps as day, short month name and four-digit year, using the default
     * locale and time zone.
     */
    SimpleDateFormat formatter;
    String Tab="";
    private int lastPosition = -2;

    private ArrayList<DataObject> arraylist;

    /**
     * data is kept as the caller's list itself, so filter's clear and add change that list.
     * arraylist is a separate copy of its items at this moment, and filter always rebuilds from
     * that copy, so only items present now can appear after a filter.
     */
    public LoanLeadAdupter(Activity context, List<DataObject> data){
        this.context=context;
        this.data=data;
        this.formatter = new SimpleDateFormat("dd MMM yyyy");
        this.arraylist = new ArrayList<DataObject>();
        this.arraylist.addAll(data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is inflated with the parent for its layout params but not attached, since
        // RecyclerView attaches it. viewType is ignored, so every type gets this same layout.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_list_item_card,parent,false);
        final MyHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder Holder, int position) {
        MyHolder holder=(MyHolder)Holder;
        // setLayoutParams keeps the object it is given, so a fresh instance per bind keeps rows
        // from sharing one params object whose weight a later bind would overwrite.
        params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

        DataObject currentLoanLead = data.get(position);
        holder.MyLoanMitraName.setText(currentLoanLead.getmText2()+" "+currentLoanLead.getMText3());
        holder.Customer_Mobile.setText(currentLoanLead.getmText9());
        holder.Dailer_Id.setText(currentLoanLead.getmText10());
        if(currentLoanLead.getmText11()!=null) {
            // getmText11 is read as milliseconds since the epoch; for example, 0 becomes "01 Jan
            // 1970" when the time zone is UTC. A non-numeric value makes parseLong throw, and
            // nothing here catches it.
            String d1 = formatter.format(new Date(Long.parseLong(currentLoanLead.getmText11())));
            holder.Lead_create_Date.setText(d1);
        }

        // Null, empty and the literal text "null" all count as no comments, which hides the icon.
        if(currentLoanLead.getMText12()!=null && !currentLoanLead.getMText12().equals("") && !currentLoanLead.getMText12().equals("null")){
            holder.Dialer_Comments_Image.setVisibility(View.VISIBLE);
        } else{
            holder.Dialer_Comments_Image.setVisibility(View.GONE);
        }
        // Only Positive, Negative, Deferred to Credit and Customer not met, in any letter case,
        // set white text and a matching circle. Any other status shows its text but keeps the
        // colour and background the view already had.
        if(currentLoanLead.getmText5()!=null && !currentLoanLead.getmText5().equals("null")){
            holder.MyLoanStatus.setText(currentLoanLead.getmText5());
            if(currentLoanLead.getMText5().equalsIgnoreCase("Positive")){
                holder.MyLoanStatus.setTextColor(Color.parseColor("#FFFFFF"));
                holder.MyLoanStatus.setBackgroundResource(R.drawable.positive_circle);
            }else if(currentLoanLead.getMText5().equalsIgnoreCase("Negative")){
                holder.MyLoanStatus.setTextColor(Color.parseColor("#FFFFFF"));
                holder.MyLoanStatus.setBackgroundResource(R.drawable.negative_circle);
            }else if(currentLoanLead.getMText5().equalsIgnoreCase("Deferred to Credit")){
                holder.MyLoanStatus.setTextColor(Color.parseColor("#FFFFFF"));
                holder.MyLoanStatus.setBackgroundResource(R.drawable.deferred_to_credit_circle);
            }else if(currentLoanLead.getMText5().equalsIgnoreCase("Customer not met")){
                holder.MyLoanStatus.setTextColor(Color.parseColor("#FFFFFF"));
                holder.MyLoanStatus.setBackgroundResource(R.drawable.customer_not_met_circle);
            }
        }else{

                // A missing status, including the literal text "null", leaves the badge blank.
                holder.MyLoanStatus.setText("");
        }

        holder.Loan_CustomerName.setText(currentLoanLead.getmText4());
        // st1 collects the description text and stays empty when getmText7 matches no case below.
        // st2 is the step string that selects the progress branch.
        String st1 = "";
        String st2 = currentLoanLead.getmText8();

        // cancelled state is decided per lead
        cancel = false;
        try {
        // Each group marks the lead cancelled and picks a failure message. The unable-to-reach and
        // DND messages take getmText9 and getmText4 as format arguments, and the incorrect-number
        // message takes getmText9 only. A null getmText7 makes the switch throw, so the catch
        // records it, cancel stays false and the description is not set here.
        switch (currentLoanLead.getmText7()) {
            case "Lead Rejected":
            case "Deal Rejected":
            case "Loan Closed":
            case "Loan Rejected":
            case "Disbursal Cancelled":
            case "NR":
                cancel = true;
                st1 = context.getResources().getString(R.string.lead_capture_failed);
                break;
            case "NC":
            case "NA":
            case "NCFIVE":
                cancel = true;
                st1 = String.format(context.getResources().getString(R.string.lead_capture_unable_to_reach), currentLoanLead.getmText9(), currentLoanLead.getmText4());
                break;
            case "ROI":
            case "NI":
            case "NE":
                cancel = true;
                st1 = context.getResources().getString(R.string.lead_capture_unable_to_proces);
                break;
            case "WR":
                cancel = true;
                st1 = String.format(context.getResources().getString(R.string.lead_capture_number_incorrect), currentLoanLead.getmText9());
                break;
            case "DNC":
            case "DNCL":
                cancel = true;
                st1 = String.format(context.getResources().getString(R.string.lead_capture_failed_dnd), currentLoanLead.getmText9(), currentLoanLead.getmText4());
                break;
        }
        holder.Loan_Descraption.setText(st1);
    } catch (Exception e) {
        // The error is recorded in Crashlytics as non-fatal and logged, so binding carries on to
        // draw the progress track.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.recordException(e);
        Log.e("Exception", "-> " + e.getMessage());
    }

        // Step 0 sets weight 0, shows the first dot as current (blue with a white centre) and the
        // other four as grey. If the lead is not cancelled, the message comes from getmText6
        // instead of getmText7.
        if(st2.equals("0")){
            params.weight=0;
            holder.progressView.setLayoutParams(params);
            holder.zeroProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.zeroProgress.setImageResource(R.drawable.white_circle);
            // A cancelled lead keeps the failure message set above, and the first dot turns red
            // with a clear icon.
            if (cancel) {
                holder.zeroProgress.setBackgroundResource(R.drawable.red_circle);
                holder.zeroProgress.setImageResource(R.drawable.ic_clear_black_24dp);
            } else if (currentLoanLead.getmText6() != null) {

                // NEW, FL, REV and any unlisted value give the capture-success text, and FLin
                // gives the submitted text. The listed no-contact codes give the unable-to-reach
                // text built from getmText9 and getmText4.
                switch (currentLoanLead.getmText6()) {
                    case "NEW":
                        st1 = context.getResources().getString(R.string.lead_capture_success1);
                        holder.Loan_Descraption.setText(st1);
                        break;
                    case "FLin":
                        st1 = context.getResources().getString(R.string.lead_submitted_success1);
                        holder.Loan_Descraption.setText(st1);
                        break;
                    case "NC":
                    case "NA":
                    case "NCFIVE":
                    case "NCHU":
                    case "NIB":
                    case "NOR":
                    case "SO":
                    case "CALLBK":
                        st1 = String.format(context.getResources().getString(R.string.lead_capture_unable_to_reach), currentLoanLead.getmText9(), currentLoanLead.getmText4());
                        holder.Loan_Descraption.setText(st1);
                        break;
                    case "FL":
                    case "REV":
                        st1 = context.getResources().getString(R.string.lead_capture_success1);
                        holder.Loan_Descraption.setText(st1);
                        break;

                    default:
                        st1 = context.getResources().getString(R.string.lead_capture_success1);
                        holder.Loan_Descraption.setText(st1);
                        break;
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

        }else if(st2.equals("25")){

            // From step 25 on, the earlier steps are marked done here, replacing whatever a
            // recycled view last showed for them.
            params.weight=25;
            holder.progressView.setLayoutParams(params);
            holder.zeroProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.zeroProgress.setImageResource(R.drawable.ic_done_black_24dp);
            holder.twentyfiveProgress.setBackgroundResource(R.drawable.blue_circle);
            holder.twentyfiveProgress.setImageResource(R.drawable.white_circle);
            // For steps 25 to 100, a cancelled lead keeps its failure message from the getmText7
            // switch; otherwise the text is replaced by the message for the step reached.
            if (cancel) {
                holder.twentyfiveProgress.setBackgroundResource(R.drawable.red_circle);
                holder.twentyfiveProgress.setImageResource(R.drawable.ic_clear_black_24dp);
            } else {
                st1 = context.getResources().getString(R.string.lead_submitted_success1);
                holder.Loan_Descraption.setText(st1);
            }

            // Steps after the current one are reset to grey.
            holder.fiftyProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.fiftyProgress.setImageResource(R.drawable.grey_circle);
            holder.seventyFiveProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.seventyFiveProgress.setImageResource(R.drawable.grey_circle);
            holder.hundredProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.hundredProgress.setImageResource(R.drawable.grey_circle);

        }else if(st2.equals("50")){

            // Step 50, for example, sets weight 50, done icons on dots 0 and 25, a blue dot with a
            // white centre at 50, and grey dots 75 and 100. A lead that is not cancelled reads
            // lead_in_review_success1, while a cancelled one shows dot 50 red with a clear icon.
            params.weight=50;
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
                st1 = context.getResources().getString(R.string.lead_in_review_success1);
                holder.Loan_Descraption.setText(st1);
            }
            holder.seventyFiveProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.seventyFiveProgress.setImageResource(R.drawable.grey_circle);
            holder.hundredProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.hundredProgress.setImageResource(R.drawable.grey_circle);

        }else if(st2.equals("75")){

            // Step 75 follows the same pattern, with the approved message.
            params.weight=75;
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
                st1 = context.getResources().getString(R.string.lead_approved_success1);
                holder.Loan_Descraption.setText(st1);
            }
            holder.hundredProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.hundredProgress.setImageResource(R.drawable.grey_circle);

        }else if(st2.equals("100")){

            // Step 100 marks all four earlier dots as done and has no later dots to reset.
            params.weight=100;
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
                st1 = context.getResources().getString(R.string.lead_disbursed_success1);
                holder.Loan_Descraption.setText(st1);
            }
        }else{
            // Any other step value, including an empty one, shows the capture-photo text and greys
            // each dot's background. The dots' images and the bar's weight are left as they were.
            st1=context.getResources().getString(R.string.capture_photo);
            holder.Loan_Descraption.setText(st1);
            holder.zeroProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.twentyfiveProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.fiftyProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.seventyFiveProgress.setBackgroundResource(R.drawable.grey_circle);
            holder.hundredProgress.setBackgroundResource(R.drawable.grey_circle);

        }

    }

    /**
     * Looks up the card's views once per holder and wires two click listeners. Both read data at
     * click time through getAdapterPosition, so they act on the lead now at the row's position
     * rather than the one bound when the holder was made.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        TextView MyLoanMitraName,MyLoanStatus,Loan_CustomerName,Loan_Descraption,Customer_Mobile,Dailer_Id,Lead_create_Date;
        LinearLayout leadProgress;
        View progressView;
        CardView CV;
        ImageView zeroProgress,twentyfiveProgress,Dialer_Comments_Image,fiftyProgress,seventyFiveProgress,hundredProgress;

        public MyHolder(View itemView) {
            super(itemView);
            CV=itemView.findViewById(R.id.cardview_Loan);
            leadProgress =itemView.findViewById(R.id.leadProgress);

            progressView=itemView.findViewById(R.id.innerWeightView);
            MyLoanMitraName=itemView.findViewById(R.id.MyLoanMitraName);
            MyLoanStatus=itemView.findViewById(R.id.MyLoanStatus);
            Loan_CustomerName=itemView.findViewById(R.id.Loan_CustomerName);
            Customer_Mobile=itemView.findViewById(R.id.Customer_Mobile);
            Dailer_Id=itemView.findViewById(R.id.Dailer_Id);
            Lead_create_Date=itemView.findViewById(R.id.Lead_create_Date);
            Loan_Descraption=itemView.findViewById(R.id.Loan_Descraption);
            zeroProgress=itemView.findViewById(R.id.zeroProgress);
            Dialer_Comments_Image=itemView.findViewById(R.id.Dialer_Comments_Image);
            // The comments icon opens the dialer comments of the row's lead (mText12).
            Dialer_Comments_Image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Mitra_Dialer_Comments.class);
                    intent.putExtra("comments", data.get(getAdapterPosition()).getMText12());
                    context.startActivity(intent);
                }
            });
            twentyfiveProgress=itemView.findViewById(R.id.twentyfiveProgress);
            fiftyProgress=itemView.findViewById(R.id.fiftyProgress);
            seventyFiveProgress=itemView.findViewById(R.id.seventyFiveProgress);
            hundredProgress=itemView.findViewById(R.id.hundredProgress);

            // A tap on the card opens LoanEditDetail with the lead's fields under fixed extra
            // keys; for example, "name" holds getmText4 and "phoneNumber" holds getMText9.
            CV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    DataObject currentloan = data.get(position);
                    Intent intent = new Intent(context, LoanEditDetail.class);
                    intent.putExtra("id", currentloan.getmText1());
                    intent.putExtra("name", currentloan.getmText4());
                    intent.putExtra("disposition", currentloan.getmText6());
                    intent.putExtra("usertype", currentloan.getMText13());
                    intent.putExtra("phoneNumber", currentloan.getMText9());
                    intent.putExtra("dialerId", currentloan.getMText10());
                    intent.putExtra("webBranchId", currentloan.getMText14());
                    intent.putExtra("webBranchHeadName", currentloan.getMText15());
                    intent.putExtra("webBranchContact", currentloan.getMText16());
                    intent.putExtra("webBranchEmail", currentloan.getMText17());
                    intent.putExtra("webBranchName", currentloan.getMText18());
                    context.startActivity(intent);
                }
            });

        }
    }

    /**
     * Case-insensitive substring search on the status text (mText5). An empty query restores every
     * lead. A lead with a null status does not match a non-empty query.
     */
    public void filter(String charText) {
        // The query and each status are lowercased with the same default locale, so the contains
        // check ignores letter case under that locale.
        charText = charText.toLowerCase(Locale.getDefault());
        // Clearing the shown list first works because the loop below reads only the arraylist
        // copy.
        data.clear();
        if (charText.length() == 0) {
            data.addAll(arraylist);
        } else {
            for (DataObject wp : arraylist) {
                if (wp.getmText5() != null && wp.getmText5().toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.add(wp);
                }
            }
        }
        // The whole list is refreshed, since any number of rows may have come or gone.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the rows left after the last filter, not the full set in arraylist.
        return data.size();
    }
    @Override
    public int getItemViewType(int position) {
            // Each position is reported as its own view type, but onCreateViewHolder ignores the
            // type, so all of them inflate the same card.
            return position;
    }

}
