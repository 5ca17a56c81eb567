/*
 * Binds each QuestionListModel to a manager row with the question text, a two-page Hindi and
 * English ViewPager, an optional Glide image, a link label on rows 0 and 2, and an editable
 * remarks box. The remarks box is locked when the question's manager status is true. Each holder's
 * TextWatcher writes typed text straight into the model objects of the list passed in.
 * retrieveData hands back that same list, so the caller reads the manager's remarks from it after
 * editing. Tapping the label on row 0 opens CustomerProfileActivity, and on row 2 opens
 * IncentivePolicyActivity.
 */
package com.peltador.lms.fragments.nhop;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peltador.lms.aavaslms.R;
import com.bumptech.glide.Glide;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class is responsible to showing questions data to respective adapter views
 */
public class ManagerQuestionsAdapter extends RecyclerView.Adapter<ManagerQuestionsAdapter.MyHolder> {

    private Context context;
    /**
     * Replaced by the caller's list in the constructor; the remarks watcher changes its elements
     * in place.
     */
    ArrayList<QuestionListModel> mList = new ArrayList<>();

    ManagerQuestionsAdapter(Context context, ArrayList<QuestionListModel> nhopQuestionsList) {
        this.context = context;
        this.mList = nhopQuestionsList;
    }

    /**
     * Returns the list given to the constructor, which by now holds any remarks typed into the
     * rows.
     */
    public ArrayList<QuestionListModel> retrieveData() {
        return this.mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.question_list_manager_nhop, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        QuestionListModel nhopQuestions = mList.get(position);
        // Joining the Spanned from Html.fromHtml to strings calls its toString, so styling is
        // dropped: title "Day 1" with "<b>Hi</b>" shows "Day 1 :-  Hi".
        holder.question.setText(nhopQuestions.getTitle() + " :-  " + Html.fromHtml(nhopQuestions.getHtmlQuestion()));
        //Setting data to viewpager via custom QuestionSliderAdapter
        QuestionSliderAdapter questionSliderAdapter = new QuestionSliderAdapter(
                getImageList(
                        nhopQuestions.getTitle().replace("Day", "दिन") + " :-  " + Html.fromHtml(nhopQuestions.getHtmlQuestionsHindi()
                        ), nhopQuestions.getTitle() + " :-  " + Html.fromHtml(nhopQuestions.getHtmlQuestion())
                )
        );
        // Page 0 gets the title with "Day" replaced by the Hindi word together with the Hindi
        // question, and page 1 gets the English title and question; a new slider adapter is built
        // on each bind.
        holder.viewPager.setAdapter(questionSliderAdapter);
        // The indicator is attached again on each bind so its dots follow the adapter just set on
        // the pager.
        holder.dotIndicator.setViewPager(holder.viewPager);
        //For checking whether image link is available or not it should be show ImageView displaying logo or image
        if (nhopQuestions.getImage() != null && !nhopQuestions.getImage().isEmpty()) {
            // A null or empty link hides the image view; otherwise Glide shows the logo
            // placeholder while the link loads, center-cropped into the view.
            holder.ivQuestion.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(nhopQuestions.getImage())
                    .centerCrop()
                    .placeholder(R.drawable.logo)
                    .into(holder.ivQuestion);
        } else holder.ivQuestion.setVisibility(View.GONE);
        // The label depends on the holder's position, not the item: 0 shows "Customer Profile", 2
        // shows "Incentive", and any other row hides it. The else branch resets recycled holders
        // that were shown earlier.
        if (holder.getAdapterPosition() == 0) {
            holder.incentive.setVisibility(View.VISIBLE);
            holder.incentive.setText("Customer Profile");
        } else if (holder.getAdapterPosition() == 2) {
            holder.incentive.setVisibility(View.VISIBLE);
            holder.incentive.setText("Incentive");
        } else {
            holder.incentive.setVisibility(View.GONE);
        }
        // This setText also fires the holder's TextWatcher, which stores the same text back into
        // this model.
        holder.managerRemarks.setText(nhopQuestions.getManagerRemarks());
        // A true manager status disables the box; both branches set all three flags because a
        // recycled holder keeps the previous row's state.
        if (nhopQuestions.getManagerStatus()) {
            holder.managerRemarks.setFocusableInTouchMode(false);
            holder.managerRemarks.setFocusable(false);
            holder.managerRemarks.setEnabled(false);
        } else {
            holder.managerRemarks.setFocusableInTouchMode(true);
            holder.managerRemarks.setFocusable(true);
            holder.managerRemarks.setEnabled(true);
        }
        //onClick method to switching on to respective activity based on position. customer profile and incentive policy.
        holder.incentive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time; rows other than 0 and 2 do nothing
                // when tapped.
                if (holder.getAdapterPosition() == 0) {
                    Intent intent = new Intent(context, CustomerProfileActivity.class);
                    context.startActivity(intent);
                } else if (holder.getAdapterPosition() == 2) {
                    Intent intent = new Intent(context, IncentivePolicyActivity.class);
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row uses the single layout inflated in
        // onCreateViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView question, day;
        EditText managerRemarks;
        TextView incentive;
        ImageView ivQuestion;
        SpringDotsIndicator dotIndicator;
        ViewPager viewPager;

        public MyHolder(View itemView) {
            super(itemView);
            day = itemView.findViewById(R.id.dayMNHOP);
            question = itemView.findViewById(R.id.question_NHOPManager);
            managerRemarks = itemView.findViewById(R.id.managerRemarks);
            incentive = itemView.findViewById(R.id.tvIncentive);
            dotIndicator = itemView.findViewById(R.id.dotIndicator);
            ivQuestion = itemView.findViewById(R.id.ivQuestion);
            viewPager = itemView.findViewById(R.id.questionNHOPViewPager);
            //this method is used the get edited value from manager for every individual question
            managerRemarks.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String remarks = managerRemarks.getText().toString();
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (remarks == null) {
                        // getAdapterPosition can be -1 during layout changes; that case returns
                        // early above.
                        mList.get(getAdapterPosition()).setManagerRemarks("");
                    } else {
                        // Each change overwrites the model's remark with the box's full current
                        // text.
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

    /**
     * Wraps the two strings in a fixed-size list in argument order; the slider shows them as pages
     * 0 and 1.
     */
    public static List<String> getImageList(String hindi, String english) {
        return Arrays.asList(
                hindi, english
        );
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id, so ids follow positions when rows move.
        return position;
    }
}
