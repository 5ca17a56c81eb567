/*
 * Lists LP partners as cards showing the name (mText4), mobile (mText3), an "LP Code" line from
 * mText5 and a profile photo loaded by Picasso. As in the lead adapter, data is the caller's list
 * and arraylist is a snapshot taken at construction; filter rebuilds data from the snapshot by
 * name or code and then refreshes. The call button on each card opens the phone dialer with that
 * partner's mobile.
 */
package com.peltador.lms.fragments.lp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.lms.aavaslms.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LpAdupter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;

    List<DataObjectLP> data = Collections.emptyList();

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    String Tab = "";

    private int lastPosition = -2;
    private Activity context;
    private ArrayList<DataObjectLP> arraylist;

    public LpAdupter(Activity context, List<DataObjectLP> data) {
        this.context = context;
        this.data = data;

        // we make a copy of the data
        this.arraylist = new ArrayList<DataObjectLP>();
        this.arraylist.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mitra_item_card, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder1, int listPosition) {
        MyHolder holder = (MyHolder) viewHolder1;
        final DataObjectLP data = this.data.get(listPosition);

        holder.Mitra_Name.setText(data.getmText4());
        holder.Mitra_Mobile.setText(data.getmText3());
        holder.lpCode.setText("LP Code : " + data.getmText5());

        String imageUri = data.getImage();
        // With no image URI any pending load is cancelled and the placeholder is shown.
        if (imageUri != null && !imageUri.isEmpty()) {
            // fit() scales the image to the size of the view, and the placeholder shows while the
            // image loads, so a recycled row does not keep showing the previous partner's photo.
            Picasso.with(context).load(imageUri).placeholder(R.drawable.ic_person_black_24dp).fit().into(holder.Mitra_ProfImage);
        } else {
            Picasso.with(context).cancelRequest(holder.Mitra_ProfImage);
            holder.Mitra_ProfImage.setImageResource(R.drawable.ic_person_black_24dp);
        }
    }

    // Filters the list by name or LP code
    public void filter(String charText) {
        // Both sides are lower-cased with the default locale, and an empty query restores all
        // items. Otherwise an item matches when its name or its code contains the query, and the
        // else-if adds it only once even when both match. Example: the query "ab" keeps an item
        // named "Abel" whatever its code.
        charText = charText.toLowerCase(Locale.getDefault());
        this.data.clear();
        if (charText.length() == 0) {
            this.data.addAll(this.arraylist);
        } else {
            for (DataObjectLP wp : this.arraylist) {
                if (wp.getmText4().toLowerCase(Locale.getDefault()).contains(charText)) {
                    this.data.add(wp);
                } else if (wp.getmText5().toLowerCase(Locale.getDefault()).contains(charText)) {
                    this.data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        TextView Mitra_Name;
        TextView lpCode;
        TextView Mitra_Mobile;
        ImageView Mitra_ProfImage;
        ImageView Mitra_Call;
        CardView CV;

        public MyHolder(View itemView) {
            super(itemView);
            CV = itemView.findViewById(R.id.Mitra_CardView);
            Mitra_ProfImage = itemView.findViewById(R.id.Mitra_ProfImage);
            Mitra_Name = itemView.findViewById(R.id.Mitra_Name);
            Mitra_Mobile = itemView.findViewById(R.id.Mitra_Mobile);
            lpCode = itemView.findViewById(R.id.lp_Code);
            lpCode.setVisibility(View.VISIBLE);
            Mitra_Call = itemView.findViewById(R.id.Mitra_Call);
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call. The number is read from data at click time through
            // getAdapterPosition.
            Mitra_Call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int position = getAdapterPosition();
                    final DataObjectLP data1 = data.get(position);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + data1.getmText3()));
                    context.startActivity(intent);

                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between positions.
        return position;
    }
}
