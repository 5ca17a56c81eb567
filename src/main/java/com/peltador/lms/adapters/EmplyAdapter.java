/*
 * Backs an autocomplete field with employee suggestions. Typing runs employeeFilter, which picks
 * employees whose user name starts with the typed text, and the chosen item is written into the
 * field as the name followed by the id in parentheses. The full list comes in through the
 * constructor and is only read. The visible suggestions live in arrayList, which publishResults
 * replaces after each filtering pass. Each row shows the user name and id and leaves the branch
 * field blank.
 */
package com.peltador.lms.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.peltador.lms.aavaslms.R;
import com.peltador.lms.models.response.MitraEmplResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

/**
 * AutoComplete adapter. getItem and getCount read arrayList, the filtered subset of employees,
 * instead of ArrayAdapter's own storage.
 */
public class EmplyAdapter extends ArrayAdapter<MitraEmplResponse> {
    private ArrayList<MitraEmplResponse> arrayList;
    private Context context;
    private int resourceId;
    private ArrayList<MitraEmplResponse> employees;

    public EmplyAdapter(Context context, int resourceId, ArrayList<MitraEmplResponse> employees) {
        // The super constructor gets no list, so ArrayAdapter's own storage starts empty and is
        // filled only through add in publishResults.
        super(context, resourceId);
        this.context = context;
        this.resourceId = resourceId;
        this.employees = employees;
        // Empty until the first filter result, so no suggestions show before the user types.
        arrayList = new ArrayList<MitraEmplResponse>();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View tempView = view;
        MitraEmplResponse employee = null;
        try {
            if (tempView == null) {
                // Inflation goes through the context cast to Activity. A context that is not an
                // Activity makes the cast throw, and the catch below records that.
                tempView = ((Activity) context).getLayoutInflater().inflate(resourceId, parent, false);
            }
            employee = getItem(position);
            TextView textViewUserName = (TextView) tempView.findViewById(R.id.textViewUserName);
            TextView textViewUserID = (TextView) tempView.findViewById(R.id.textViewUserID);
            TextView textViewBranchName = (TextView) tempView.findViewById(R.id.textViewBranchName);
            textViewUserName.setText(employee.getUserName());
            textViewUserID.setText(employee.getUserId().toString());
            textViewBranchName.setText("");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            System.err.println(e.getLocalizedMessage());
        }
        return tempView;
    }

    @Override
    public MitraEmplResponse getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Filter getFilter() {
        return employeeFilter;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private Filter employeeFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            MitraEmplResponse employee = (MitraEmplResponse) (resultValue);
            // For a user name "opsuser" and id 7 this yields "opsuser(7)", the text the field
            // shows after selection.
            return (employee.getUserName()+"("+employee.getUserId())+")";
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // performFiltering runs on a worker thread and builds a new list, which publishResults
            // sets as arrayList on the UI thread. A null constraint returns empty results and leaves
            // arrayList as it was.
            if (constraint != null) {
                ArrayList<MitraEmplResponse> filtered = new ArrayList<MitraEmplResponse>();

                for (MitraEmplResponse employee : employees) {
                    // A case-insensitive prefix test in the default locale: "an" matches "Anchor"
                    // but not "Bank".
                    if (employee.getUserName().toLowerCase().startsWith((constraint.toString()).toLowerCase())) {
                        filtered.add(employee);
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                filterResults.count = filtered.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            ArrayList<MitraEmplResponse> filteredList = (ArrayList<MitraEmplResponse>) results.values;
            if (filteredList != null) {
                arrayList = filteredList;
            }

            // A result with entries is also copied into ArrayAdapter's own storage. An empty
            // result, or the empty result from a null constraint, clears that storage, while
            // arrayList keeps its last non-null value.
            if (results != null && results.count > 0) {
                clear();
                for (MitraEmplResponse employee : filteredList) {
                    add(employee);
                }
                notifyDataSetChanged();
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };
}
