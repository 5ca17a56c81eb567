/*
 * Binds each QuestionListModel to an employee row with the question text, a two-page Hindi and
 * English ViewPager, an optional image, the manager's remarks as read-only text, and an employee
 * remarks box. The employee box is editable when the question's manager status is true. Each
 * holder's TextWatcher writes typed text into the matching model of the list passed in. Rows 0 and
 * 2 carry labels that open CustomerProfileActivity and IncentivePolicyActivity. Each bind also
 * appends an English and a Hindi QuestionFragment to fragmentList, and the nested
 * FragmentStateAdapter subclass can serve a list of fragments page by page.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.peltador.lms.aavaslms.R;
import com.bumptech.glide.Glide;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class is responsible to showing data of nhop questions to respective adapter
 * Manager questions with status
 * Employee modifying remarks to their own response data.
 */
public class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.MyHolder> {
    /**
     * Replaced by the caller's list in the constructor; the employee remarks watcher changes its
     * elements in place.
     */
    ArrayList<QuestionListModel> mList = new ArrayList<>();
    /**
     * Filled in onBindViewHolder with two QuestionFragment instances per bind, English text first
     * and Hindi text second.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    private Context context;

    QuestionsAdapter(Context context, ArrayList<QuestionListModel> nhopQuestionsList) {
        this.context = context;
        this.mList = nhopQuestionsList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.questionlist_nhop, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        QuestionListModel nhopQuestions = mList.get(position);

        // Both fragments use the unchanged title; only the slider page below swaps "Day" in the
        // Hindi version.
        fragmentList.add(
                QuestionFragment.Companion.newInstance(
                        nhopQuestions.getTitle() + " :-  " + Html.fromHtml(nhopQuestions.getHtmlQuestion())
                )
        );
        fragmentList.add(
                QuestionFragment.Companion.newInstance(
                        nhopQuestions.getTitle() + " :-  " + Html.fromHtml(nhopQuestions.getHtmlQuestionsHindi())
                )
        );
        //Setting data to viewpager via custom QuestionSliderAdapter
        QuestionSliderAdapter questionSliderAdapter = new QuestionSliderAdapter(
                getImageList(
                        nhopQuestions.getTitle().replace("Day", "दिन") + " :-  " + Html.fromHtml(nhopQuestions.getHtmlQuestionsHindi()),
                        nhopQuestions.getTitle() + " :-  " + Html.fromHtml(nhopQuestions.getHtmlQuestion())
                )
        );
        // Page 0 is the Hindi text with "Day" in the title replaced, and page 1 is the English
        // text, because getImageList keeps the order of its arguments.
        holder.viewPager.setAdapter(questionSliderAdapter);
        // The indicator is attached again after each new adapter so its dots match the two pages.
        holder.dotIndicator.setViewPager(holder.viewPager);

        // Concatenation turns the Spanned into plain text, so HTML styling is lost here.
        holder.question.setText(
                nhopQuestions.getTitle() + " :-  " + Html.fromHtml(nhopQuestions.getHtmlQuestion())
        );

        // Both remarks are set on each bind; the setText on empremarks also fires its watcher,
        // which writes the value back into the model.
        holder.managerRemarks.setText(nhopQuestions.getManagerRemarks());
        holder.empremarks.setText(nhopQuestions.getEmployeeRemarks());

        //For checking whether image link is available or not it should be show ImageView displaying logo or image
        if (!nhopQuestions.getImage().isEmpty()) {
            // A non-empty link is loaded by Glide, with the logo shown as a placeholder and the
            // image center-cropped; an empty link hides the image view.
            holder.ivQuestion.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(nhopQuestions.getImage())
                    .centerCrop()
                    .placeholder(R.drawable.logo)
                    .into(holder.ivQuestion);
        } else holder.ivQuestion.setVisibility(View.GONE);

        // The holder's position picks the label: 0 shows "Customer Profile", 2 shows "Incentive",
        // and others hide it so recycled holders are reset.
        if (holder.getAdapterPosition() == 0) {
            holder.incentive.setVisibility(View.VISIBLE);
            holder.incentive.setText("Customer Profile");
        } else if (holder.getAdapterPosition() == 2) {
            holder.incentive.setVisibility(View.VISIBLE);
            holder.incentive.setText("Incentive");
        } else {
            holder.incentive.setVisibility(View.GONE);
        }

        //Conditions applied for checking the manager approval for editing employee remarks.
        if (nhopQuestions.getManagerStatus()) {
            // A true manager status makes the employee box editable. Otherwise all three flags are
            // cleared, which also resets holders recycled from an editable row.
            holder.empremarks.setFocusable(true);
            holder.empremarks.setEnabled(true);
            holder.empremarks.setFocusableInTouchMode(true);
        } else if (nhopQuestions.getManagerStatus() && !nhopQuestions.getEmployeeStatus()) {
            holder.empremarks.setFocusable(true);
            holder.empremarks.setEnabled(true);
            holder.empremarks.setFocusableInTouchMode(true);
        } else {
            holder.empremarks.setFocusable(false);
            holder.empremarks.setEnabled(false);
            holder.empremarks.setFocusableInTouchMode(false);
        }
        //onClick method to switching on to respective activity based on position. customer profile and incentive policy.
        holder.incentive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time; only rows 0 and 2 start an activity.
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
    public int getItemCount() {
        return mList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView question, day;
        /**
         * Manager remarks are a plain TextView here, so only the employee box takes input.
         */
        TextView managerRemarks;
        EditText empremarks;
        TextView incentive;
        ImageView ivQuestion;
        SpringDotsIndicator dotIndicator;
        ViewPager viewPager;

        public MyHolder(View itemView) {
            super(itemView);
            day = itemView.findViewById(R.id.dayNHOP);
            incentive = itemView.findViewById(R.id.tvIncentive);
            dotIndicator = itemView.findViewById(R.id.dotIndicator);
            ivQuestion = itemView.findViewById(R.id.ivQuestion);
            question = itemView.findViewById(R.id.question_NHOP);
            managerRemarks = itemView.findViewById(R.id.mngRemarks);
            empremarks = itemView.findViewById(R.id.empRemarks);
            viewPager = itemView.findViewById(R.id.questionNHOPViewPager);

            //this method is used the get edited value from employee for every individual question
            empremarks.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A position of -1 during layout changes is skipped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Stores the box's full current text as the row model's employee remark on
                    // every change.
                    mList.get(getAdapterPosition()).setEmployeeRemarks(empremarks.getText().toString());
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
     * Returns the two arguments as a fixed-size list in the order passed; onBindViewHolder passes
     * the Hindi text first.
     */
    public static List<String> getImageList(String english, String hindi) {
        return Arrays.asList(
                english, hindi
        );
    }

    /**
     * ViewPager2 adapter that serves a fixed list of fragments; the page count is the list's size.
     */
    class ScreenSlidePagerAdapter extends FragmentStateAdapter {
        private List<Fragment> fragmentList;

        /**
         * Takes a Fragment as host, so the pages belong to that fragment's child fragment manager
         * and lifecycle.
         */
        ScreenSlidePagerAdapter(Fragment fragmentActivity, List<Fragment> fragmentList) {
            super(fragmentActivity);
            this.fragmentList = fragmentList;
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance rather than creating one, so each position maps to
            // exactly one fragment object from the list.
            return fragmentList.get(position);
        }
    }
}
