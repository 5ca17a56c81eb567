/*
 * Shows cheque-related customer records as cards in a RecyclerView and turns taps on a card into
 * other screens: a map search for the address, the dialer for the phone number, or the
 * Cheque_Update activity with the record's fields as extras. The constructor keeps the caller's
 * list as the displayed data and a separate copy as the full set. filter rebuilds the displayed
 * list in place from that copy, so the caller's list changes too. The click handlers look up the
 * record by adapter position when tapped, so they read whatever the list holds after filtering.
 */
package com.peltador.lms.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.lms.aavaslms.R;
import com.peltador.lms.activities.Cheque_Update;
import com.peltador.lms.fragments.LoanLeads.DataObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ChequeAdupter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Replaced by the constructor argument, so this is the caller's own list object, the one
     * filter clears and refills.
     */
    List<DataObject> data= Collections.emptyList();
    private LayoutInflater inflater;
    /**
     * Held as an Activity so the click handlers can start the map, dialer and update screens
     * directly from it.
     */
    private Activity context;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Snapshot copied once in the constructor. Later changes to the caller's list do not reach it,
     * so filter can only restore the original items.
     */
    private ArrayList<DataObject> arraylist;
    String Tab = "";


    public ChequeAdupter(Activity context,List<DataObject> data)
    {
        this.context=context;
        this.data=data;
        this.arraylist = new ArrayList<DataObject>();
        this.arraylist.addAll(data);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cheque_item_card,parent,false);
        MyHolder holder=new MyHolder(view);
        return holder;
    }
    private int lastPosition = -2;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        final MyHolder myHolder=(MyHolder)holder;
        DataObject current=data.get(position);

        myHolder.Cheque_CustomerName.setText(current.getmText4());
        myHolder.Cheque_CustomerLoanNo.setText(current.getmText2());
        myHolder.Cheque_CustomerPhone.setText(current.getmText3());
        myHolder.Cheque_CustomerCategory.setText(current.getmText5());


        // The address row and its locate button appear only when the address text is non-null and
        // non-empty. Hiding them otherwise also resets a recycled card that showed an earlier
        // record's address.
        if(current.getMText11() != null && !current.getMText11().equals("")){
            myHolder.Cheque_Address.setText(current.getmText11());
            myHolder.Cheque_Bouncing_locate.setVisibility(View.VISIBLE);
            myHolder.Cheque_Address_Layout.setVisibility(View.VISIBLE);
        }else{
            myHolder.Cheque_Bouncing_locate.setVisibility(View.GONE);
            myHolder.Cheque_Address_Layout.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps records whose name (mText4) or loan number (mText2) contains the query, compared in
     * lower case in the default locale. The else-if adds a record matching both only once. An
     * empty query restores every item. Example: "AB12" becomes "ab12" and keeps a record whose
     * loan number is "XAB123".
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();

        if (charText.length() == 0) {
            data.addAll(arraylist);
        } else {
            for (DataObject wp : arraylist) {
                if (wp.getmText4().toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.add(wp);
                } else if (wp.getmText2().toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.add(wp);
                }
            }
        }
        // A full refresh, since any number of rows may have appeared or gone.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType (int position)
    {
        return position;
    }

    class MyHolder extends RecyclerView.ViewHolder
    {

        CardView CV;
        TextView Cheque_CustomerName,Cheque_CustomerPhone,Cheque_CustomerLoanNo,Cheque_CustomerCategory,Cheque_CustomerUpdate,
                Cheque_CustomerCall,Cheque_Bouncing_locate,Cheque_Address;
        LinearLayout Cheque_Address_Layout;


        public MyHolder(View itemView)
        {
            super(itemView);

            CV = (CardView) itemView.findViewById(R.id.Mitra_CardView);

            Cheque_CustomerName = (TextView)itemView.findViewById(R.id.Cheque_CustomerName);
            Cheque_CustomerPhone = (TextView)itemView.findViewById(R.id.Cheque_CustomerPhone);
            Cheque_CustomerLoanNo = (TextView)itemView.findViewById(R.id.Cheque_CustomerLoanNo);
            Cheque_CustomerCategory = (TextView)itemView.findViewById(R.id.Cheque_CustomerCategory);
            Cheque_CustomerUpdate = (TextView)itemView.findViewById(R.id.Cheque_CustomerUpdate);
            Cheque_CustomerCall = (TextView)itemView.findViewById(R.id.Cheque_CustomerCall);
            Cheque_Bouncing_locate = (TextView)itemView.findViewById(R.id.Cheque_Bouncing_locate);
            Cheque_Address_Layout = (LinearLayout)itemView.findViewById(R.id.Cheque_Address_Layout);
            Cheque_Address = (TextView)itemView.findViewById(R.id.Cheque_Address);

            Cheque_Bouncing_locate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at tap time rather than captured at bind, so it points
                    // at the record this card currently shows.
                    int position = getAdapterPosition();
                    DataObject current=data.get(position);

                    if (current.getMText11() != null && !current.getMText11().equals("")) {

                        // The address is URL-encoded into the query of a maps search URL, and
                        // ACTION_VIEW hands that URL to whatever app handles it.
                        String URL = "http://maps.google.co.in/maps?q="+Uri.encode(current.getMText11());
                        Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(URL));
                        context.startActivity(i);
                    }
                }
            });

            Cheque_CustomerCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int position = getAdapterPosition();
                    DataObject current=data.get(position);
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + current.getmText3()));
                    context.startActivity(callIntent);
                }
            });

            Cheque_CustomerUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    int position = getAdapterPosition();

                    DataObject current=data.get(position);

                    // The record id is always sent. The other extras are added only after a null
                    // check, so the update screen gets no extra at all for those empty fields.
                    Intent intent = new Intent(context,Cheque_Update.class);
                    intent.putExtra("id",current.getmText1());
                    if (current.getmText5() != null) {
                        intent.putExtra("category", current.getmText9());
                    }
                    if (current.getmText6() != null) {
                        intent.putExtra("sub_category", current.getmText6());
                    }
                    if (current.getmText7() != null) {
                        intent.putExtra("ptpDate", current.getmText7());
                    }
                    if (current.getmText8() != null) {
                        intent.putExtra("repDate", current.getmText8());
                    }
                    if (current.getmText10() != null) {
                        intent.putExtra("comments", current.getmText10());
                    }
                    if (current.getmText5() != null) {
                        intent.putExtra("loanCat", current.getmText5());
                    }
                    context.startActivity(intent);

                }
            });


        }
    }
}
