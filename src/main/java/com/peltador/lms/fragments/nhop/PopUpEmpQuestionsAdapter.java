/*
 * Shows pop-up questions as rows of HTML text with a remarks box whose edits are written back into
 * the QuestPOPList objects of the list passed in. retrieveData returns that same list, so the
 * caller collects the entered values from it. Each bind sets a MinMaxFilter on the box. The row
 * whose id is "11" gets the bounds "1" and "99", and every other row gets "1" and "5".
 */
package com.peltador.lms.fragments.nhop;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.lms.aavaslms.R;

import java.util.ArrayList;

/**
 * This class is responsible to showing data of pop-up list to respective adapter
 */
public class PopUpEmpQuestionsAdapter extends RecyclerView.Adapter<PopUpEmpQuestionsAdapter.MyHolder> {

    private Context context;
    /**
     * Replaced by the caller's list in the constructor; the watcher changes its elements in place.
     */
    ArrayList<QuestPOPList> mList = new ArrayList<>();

    PopUpEmpQuestionsAdapter(Context context, ArrayList<QuestPOPList> nhopQuestionsList) {
        this.context = context;
        this.mList = nhopQuestionsList;
    }

    /**
     * Returns the constructor's list, now carrying the values typed into each row.
     */
    public ArrayList<QuestPOPList> retrieveData() {
        return this.mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.pop_up_list, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        QuestPOPList nhopQuestions = mList.get(position);
        String htmlQuestion = nhopQuestions.getHtmlQuestion();
        // Setting the Spanned directly keeps the HTML styling in the view.
        holder.question.setText(Html.fromHtml(htmlQuestion));
        // setFilters replaces the whole filter array on each bind, so a recycled holder does not
        // keep the bounds of its earlier row.
        if (!mList.get(position).getId().equals("11"))
            holder.managerRemarks.setFilters(new InputFilter[]{new MinMaxFilter("1", "5")});
        else holder.managerRemarks.setFilters(new InputFilter[]{new MinMaxFilter("1", "99")});
        // The text is set after the filter, and this setText fires the watcher, which writes the
        // same value back into the model.
        holder.managerRemarks.setText(nhopQuestions.getManagerRemarks());

    }
    @Override
    public int getItemViewType(int position) {
        // Default type, so viewType is not used when inflating.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView question, day;
        EditText managerRemarks;

        public MyHolder(View itemView) {
            super(itemView);
            day = itemView.findViewById(R.id.dayMNHOP);
            question = itemView.findViewById(R.id.question_NHOPManager);
            managerRemarks = itemView.findViewById(R.id.managerRemarks);

            //this method is used the get edited value from manager for every individual question
            managerRemarks.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String remarks = managerRemarks.getText().toString();
                    // When the holder has no adapter position, the change is skipped so the list
                    // is not indexed with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (remarks == null) {
                        mList.get(getAdapterPosition()).setManagerRemarks("");
                    } else {
                        // Each change stores the box's full current text in the row's model.
                        mList.get(getAdapterPosition()).setManagerRemarks(remarks);
                    }

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id.
        return position;
    }
}
