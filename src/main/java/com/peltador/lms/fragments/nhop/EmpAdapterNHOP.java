/*
 * Shows a manager one row per employee from the list given at construction, filling in the name,
 * designation with phone, joining date and manager completion percentage. The holder attaches one
 * click listener to each row's edit view when it is created. That listener reads the row's model
 * at click time through the holder's current adapter position. It then starts ManagerQuesRemarks
 * with that employee's name, id and completion value as extras.
 */
package com.peltador.lms.fragments.nhop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.lms.aavaslms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible to showing the employee list to manager; each row opens the assigned questions of that employee
 */
public class EmpAdapterNHOP extends RecyclerView.Adapter<EmpAdapterNHOP.MyViewHolder> {
    /**
     * The constructor replaces this with the caller's list, so the rows reflect that same list
     * object and not a copy.
     */
    List<EmpDeatilsNHOP> empList = new ArrayList<>();
    public OnCLickCustom onCLickCustom;
   /**
    * Context from the constructor, used in the edit click to build and start the intent.
    */
   Context context;

    EmpAdapterNHOP(Context context, List<EmpDeatilsNHOP> empList){
        this.empList = empList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.emp_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        EmpDeatilsNHOP empDeatilsNhop=empList.get(position);
        holder.name.setText(empDeatilsNhop.getEmployeeName());
        // Designation and phone are joined with " - ", so designation "Officer" and phone "12345"
        // show as "Officer - 12345".
        holder.mobile.setText(empDeatilsNhop.getDesignation()+" - "+empDeatilsNhop.getPhoneNumber());
        holder.joiningDate.setText("Date of Joining : "+empDeatilsNhop.getJoiningDate());
        // A percent sign is appended to the completion value, so 40 shows as "40%".
        holder.percentage.setText(empDeatilsNhop.getManagerCompletion() + "%");
    }

    @Override
    public int getItemCount() {
        return empList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The edit view is only looked up here to receive the click listener; it is not filled in
         * during binding.
         */
        TextView name, mobile, joiningDate,percentage, edit;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.emp_NameNHOP);
            mobile = itemView.findViewById(R.id.mobile_NHOP);
            joiningDate = itemView.findViewById(R.id.joining_dateNHOP);
            percentage = itemView.findViewById(R.id.empPercentage);
            edit = itemView.findViewById(R.id.edit_NHOP);

            //method is used to moving the assigned question list followed by particular employee list
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is set once per holder and reused across rows, so the row is
                    // looked up by getAdapterPosition at click time instead of capturing a
                    // position at bind.
                    EmpDeatilsNHOP empDeatils=empList.get(getAdapterPosition());
                    Intent intent = new Intent(context, ManagerQuesRemarks.class);
                    intent.putExtra("EmpName", empDeatils.getEmployeeName());
                    intent.putExtra("EmpCode", empDeatils.getEmployeeId());
                    intent.putExtra("EmpPercentage", empDeatils.getManagerCompletion());
                    context.startActivity(intent);
                }
            });
        }
    }
    public interface OnCLickCustom {
        void ClickItem(int pos, View view);
    }
}
