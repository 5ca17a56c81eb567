/*
 * Supplies the user suggestions of an AutoComplete field, showing name, employee code and branch
 * for each match. Filtering matches the typed text against a snapshot of users in the background,
 * and publishResults copies the matches into arrayList. getItem, getCount and getView read only
 * arrayList. Until the first filter pass, arrayList is empty and no suggestions appear, whatever
 * users holds. Picking a suggestion puts the user's full name in the field.
 */
package com.peltador.lms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.peltador.lms.aavaslms.R;
import com.peltador.lms.models.User;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

/**
 * AutoComplete adapter over the users of the tracker screen, the twin of EmplyAdapter for User
 * rows. getItem and getCount read arrayList, the filtered subset of users; users is the caller's
 * list, which the caller may refill after the adapter is built.
 */
public class UserAdapter extends ArrayAdapter<User> {
    /**
     * The current matches. It is changed only in publishResults, which clears it first so results
     * never pile up across passes.
     */
    private ArrayList<User> arrayList;
    private Context context;
    private int resourceId;
    private ArrayList<User> users;

    public UserAdapter(Context context, int resourceId, ArrayList<User> users) {
        // No list goes to the superclass, so ArrayAdapter's own storage stays empty and every read
        // goes through the overrides below.
        super(context, resourceId);
        this.context = context;
        this.resourceId = resourceId;
        this.users = users;
        arrayList = new ArrayList<User>();
    }

    /** First and last name, without "null" for a missing part. */
    private static String fullName(User user) {
        String first = user.getFirstName() == null ? "" : user.getFirstName();
        String last = user.getLastName() == null ? "" : user.getLastName();
        // For example, a null first name and a last name of "Kumar" give "Kumar", and both null
        // give an empty string.
        return (first + " " + last).trim();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View tempView = view;
        try {
            if (tempView == null) {
                // Recycled views are reused as they are. A new one is inflated from the resource
                // passed to the constructor.
                tempView = LayoutInflater.from(context).inflate(resourceId, parent, false);
            }
            User user = getItem(position);
            TextView textViewUserName = tempView.findViewById(R.id.textViewUserName);
            TextView textViewUserID = tempView.findViewById(R.id.textViewUserID);
            TextView textViewBranchName = tempView.findViewById(R.id.textViewBranchName);
            textViewUserName.setText(fullName(user));
            // Falls back to the numeric id when there is no employee code.
            textViewUserID.setText(user.getEmpCode() == null ? String.valueOf(user.getId()) : user.getEmpCode());
            textViewBranchName.setText(user.getBranch() == null || user.getBranch().getBranchName() == null
                    ? "" : user.getBranch().getBranchName());
        } catch (Exception e) {
            // Any failure while filling the row is recorded and the view is still returned, so one
            // bad user cannot stop the list from drawing.
            FirebaseCrashlytics.getInstance().recordException(e);
            System.err.println(e.getLocalizedMessage());
        }
        return tempView;
    }

    @Override
    public User getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Filter getFilter() {
        return userFilter;
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id names a place in the current matches rather than a
        // fixed user.
        return position;
    }

    private Filter userFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Text put in the field after a pick, e.g. "Ravi Kumar".
            return fullName((User) resultValue);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Case-insensitive match of the typed text against the start of the first name, the
            // last name or the employee code.
            ArrayList<User> found = new ArrayList<User>();
            // A null constraint, which AutoCompleteTextView may send when the text is cleared,
            // produces an empty result, so no suggestions appear.
            if (constraint != null) {
                String typed = constraint.toString().toLowerCase();
                // performFiltering runs on a worker thread, so iterating over a copy keeps a
                // refill of users on the main thread from breaking the loop. For example, "ku"
                // matches "Ravi Kumar" through the last name, not the full name, while "ravi k"
                // matches through the full name.
                for (User user : new ArrayList<User>(users)) {
                    String code = user.getEmpCode() == null ? "" : user.getEmpCode().toLowerCase();
                    String last = user.getLastName() == null ? "" : user.getLastName().toLowerCase();
                    if (fullName(user).toLowerCase().startsWith(typed) || last.startsWith(typed)
                            || code.startsWith(typed)) {
                        found.add(user);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = found;
            // Each pass builds a fresh list, so earlier results never leak into this one.
            filterResults.count = found.size();
            return filterResults;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // publishResults runs on the main thread, so arrayList changes only there while
            // getView reads it.
            arrayList.clear();
            if (results != null && results.values != null) {
                arrayList.addAll((ArrayList<User>) results.values);
            }
            notifyDataSetChanged();
        }
    };
}
