/*
 * Shows one checkbox per employee record and collects the ids (mText1) of checked records into a
 * list that is handed to an OnImageClickListener after a toggle. The checked state drawn at bind
 * time comes from each record's isSelected flag. The collected id list is kept separately in the
 * adapter and is never written back to the records. The constructor keeps the caller's list for
 * display and a copy for filter, which refills the displayed list in place.
 */
package com.peltador.lms.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.lms.aavaslms.R;
import com.peltador.lms.fragments.LoanLeads.DataObject;
import com.peltador.lms.fragments.LoanLeads.OnImageClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class EmpAdupter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    List<DataObject> data= Collections.emptyList();
    /**
     * The selected ids as one comma-separated string, made by stripping the brackets from the
     * list's toString: ids "12" and "15" give "12, 15".
     */
    String arrayData = "";
    /**
     * Ids of checked records in insertion order. The same list object is passed to the listener
     * every time.
     */
    ArrayList<String> arrayListUser = new ArrayList<String>();
    private LayoutInflater inflater;
    private Activity context;
    /**
     * Unfiltered copy taken in the constructor, used by filter to rebuild the displayed list.
     */
    private ArrayList<DataObject> arraylist;
    private OnImageClickListener onImageClickListener;


    public EmpAdupter(Activity context, List<DataObject> data, OnImageClickListener onImageClickListener)
    {
        this.context=context;
        this.data=data;
        this.arraylist = new ArrayList<DataObject>();
        this.arraylist.addAll(data);
        this.onImageClickListener = onImageClickListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.serchfilterraw,parent,false);
        MyHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int positio)
    {
        final MyHolder myHolder=(MyHolder)holder;
        DataObject current=data.get(positio);

        myHolder.CheckList.setChecked(current.isSelected());
        myHolder.CheckList.setText(current.getmText2());
        myHolder.CheckList.setTag(positio);

        // A new listener is set on every bind, replacing the one left from the card's previous
        // record, so the captured positio matches the record now shown.
        myHolder.CheckList.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Reads the box's state after the click has toggled it: checked adds the record's
                // id if it is not already present, and unchecked removes it.
                boolean s = myHolder.CheckList.isChecked();
                    for (int i = 0; i < data.size(); i++)
                    {
                        if (s == true)
                        {
                            if (!arrayListUser.contains(data.get(positio).getmText1()))
                            {
                                arrayListUser.add(i, data.get(positio).getmText1());
                            }

                            arrayData = arrayListUser.toString().replace("[", "").replace("]", "").trim();
                            onImageClickListener.onImageClick(arrayListUser);
                        }
                        else
                        {
                            arrayListUser.remove(data.get(positio).getmText1());
                            arrayData = arrayListUser.toString().replace("[", "").replace("]", "").trim();
                            onImageClickListener.onImageClick(arrayListUser);
                        }
                    }
            }
        });
    }

    /**
     * Keeps records whose mText4 or mText2 contains the lower-cased query, each added only once;
     * an empty query restores the full snapshot. The id selection list is not touched, so records
     * hidden by the filter stay selected.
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
        CheckBox CheckList;

        public MyHolder(View itemView)
        {
            super(itemView);
            CheckList = (CheckBox)itemView.findViewById(R.id.CheckBoxList);

        }
    }
}
