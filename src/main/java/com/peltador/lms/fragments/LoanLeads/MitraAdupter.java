/*
 * Shows mitras as cards in a RecyclerView with a full name from getmText4 and getMText5, a mobile
 * from getmText3 and a profile photo loaded by Picasso. The call icon opens the phone dialer for
 * the row's mobile, and filter narrows the list by name against a copy taken at construction.
 */
package com.peltador.lms.fragments.LoanLeads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.lms.aavaslms.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MitraAdupter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Activity context;
    List<DataObject> data= Collections.emptyList();
    SimpleDateFormat dateFormat;
    String Tab="";
    private int lastPosition = -2;
    private ArrayList<DataObject> arraylist;

    /**
     * data is the caller's list, and filter changes it in place, while arraylist is a fixed copy
     * of the items given here.
     */
    public MitraAdupter(Activity context, List<DataObject> data){
        this.context=context;
        this.data=data;
        this.dateFormat =new SimpleDateFormat("yyyy-MM-dd");
        this.arraylist = new ArrayList<DataObject>();
        this.arraylist.addAll(data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.mitra_item_card,parent,false);
        final MyHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder Holder, int position) {
        MyHolder holder=(MyHolder)Holder;

        DataObject currentMitra=data.get(position);
        holder.Mitra_Name.setText(currentMitra.getmText4()+" "+currentMitra.getMText5());
        holder.Mitra_Mobile.setText(currentMitra.getmText3());
        String profileImageLink=currentMitra.getImage();
        // With no image link any pending load is cancelled and the placeholder is shown, so a
        // recycled holder does not keep the previous mitra's photo.
        if (profileImageLink!=null && !profileImageLink.isEmpty()) {
            // fit() resizes the image to the view's measured size, and the placeholder shows until
            // the load finishes.
            Picasso.with(context)
                    .load(profileImageLink)
                    .placeholder(R.drawable.ic_person_black_24dp)
                    .fit()
                    .into(holder.Mitra_ProfImage);
        } else {
            Picasso.with(context).cancelRequest(holder.Mitra_ProfImage);
            holder.Mitra_ProfImage.setImageResource(R.drawable.ic_person_black_24dp);
        }

    }

    class MyHolder extends RecyclerView.ViewHolder{
        TextView Mitra_Name,Mitra_Mobile;
        ImageView Mitra_ProfImage,Mitra_Call;
        CardView CV;

        public MyHolder(View itemView) {
            super(itemView);
            CV=itemView.findViewById(R.id.Mitra_CardView);
            Mitra_ProfImage=itemView.findViewById(R.id.Mitra_ProfImage);
            Mitra_Name=itemView.findViewById(R.id.Mitra_Name);
            Mitra_Mobile=itemView.findViewById(R.id.Mitra_Mobile);
            Mitra_Call=itemView.findViewById(R.id.Mitra_Call);
            Mitra_Call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the dial goes to the mitra now shown
                    // in this row. ACTION_DIAL only opens the dialer with the number filled in,
                    // and the user places the call.
                    int position=getAdapterPosition();
                    DataObject currentLoanLead=data.get(position);
                    Intent intent=new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+currentLoanLead.getmText3()));
                    context.startActivity(intent);
                }
            });
        }
    }
    public void filter(String charText) {
        // Lowercasing both sides with the default locale makes the match ignore letter case. An
        // empty query restores every mitra.
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();
        if (charText.length() == 0) {
            data.addAll(arraylist);
        } else {
            for (DataObject wp : arraylist) {
                // A mitra matches if either name part contains the query. The else-if adds it only
                // once when both do; for example, the query "an" with parts "Anil" and "Khan" adds
                // one row.
                if (wp.getmText4().toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.add(wp);
                }else if(wp.getmText5().toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, and the type is not used when inflating.
        return position;
    }
}
