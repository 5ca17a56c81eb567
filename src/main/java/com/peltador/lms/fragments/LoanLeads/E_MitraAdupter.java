/*
 * Shows kiosks as cards with name, initial badge, id and address, and lets the user search, phone
 * or map them. The constructor keeps the caller's list as data, which is displayed and rewritten
 * in place by filter(). It also copies the items into arraylist, the full set every search starts
 * from. MyHolder is an inner class, so the listeners it wires once per holder can read data and
 * context and look the kiosk up by position when tapped.
 */
package com.peltador.lms.fragments.LoanLeads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.lms.aavaslms.databinding.EMitraItemCardBinding;
import com.peltador.lms.models.response.E_MitraResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * RecyclerView adapter listing E-Mitra kiosks with name, id, address, a dial button and a map
 * button.
 */
public class E_MitraAdupter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    /**
     * filter() clears and refills this list in place, so it must be the caller's mutable list.
     */
    List<E_MitraResponse> data;
    /**
     * Snapshot of the list at construction; every filter() starts from it, so items the caller
     * adds to its list later drop out at the next search.
     */
    private ArrayList<E_MitraResponse> arraylist;

    public E_MitraAdupter(Activity context, ArrayList<E_MitraResponse> data) {
        this.context = context;
        this.data = data;
        this.arraylist = new ArrayList<E_MitraResponse>();
        this.arraylist.addAll(data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EMitraItemCardBinding binding = EMitraItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder Holder, int position) {
        MyHolder holder = (MyHolder) Holder;
        E_MitraResponse current = data.get(position);
        // A null name becomes "", so the badge gets an empty string; "mandi" gives the badge "M".
        String name = current.getKioskName() == null ? "" : current.getKioskName();
        holder.binding.kioskName.setText(name);
        // The round badge shows the first letter of the kiosk name.
        holder.binding.kioskShortName.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(Locale.getDefault()));
        holder.binding.kioskId.setText(current.getKioskId());
        holder.binding.address.setText(current.getKioskAddress());
    }

    class MyHolder extends RecyclerView.ViewHolder {
        EMitraItemCardBinding binding;

        public MyHolder(EMitraItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.EMitraCall.setOnClickListener(v -> {
                E_MitraResponse current = data.get(getAdapterPosition());
                // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                // needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + current.getPhoneNumber()));
                context.startActivity(intent);
            });
            binding.kioskButton.setOnClickListener(v -> {
                // Looked up at tap time. For latitude 12.5 and longitude 77.25 the URI below is
                // geo:12.5,77.25?q=12.5,77.25, where the ?q= part asks the map app to mark that
                // point.
                E_MitraResponse current = data.get(getAdapterPosition());
                // Opens the kiosk's coordinates in a map app.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("geo:" + current.getLatitude() + "," + current.getLongitude()
                                + "?q=" + current.getLatitude() + "," + current.getLongitude()));
                // Starting only when some app resolves the intent avoids ActivityNotFoundException
                // on devices without a map app; the tap then does nothing.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Matches the query against the kiosk name or the kiosk id.
     */
    public void filter(String charText) {
        // Names and ids are lowercased with the same default locale as the query, so matching
        // ignores case: "AB" matches the id "xab12".
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();
        // An empty query restores the full set.
        if (charText.length() == 0) {
            data.addAll(arraylist);
        } else {
            for (E_MitraResponse wp : arraylist) {
                // The else-if adds a kiosk once even when both its name and its id match; a null
                // name or id never matches.
                if (wp.getKioskName() != null && wp.getKioskName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.add(wp);
                } else if (wp.getKioskId() != null && wp.getKioskId().toLowerCase(Locale.getDefault()).contains(charText)) {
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
}
