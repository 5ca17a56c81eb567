/*
 * Shows locality suggestions under a pin code field, one row per locality, with the row text built
 * from its post office and locality names. Tapping a row copies that row's district, state and
 * locality into the three edit texts and disables them. The tap then closes the dropdown and hides
 * the keyboard. Rows come from the base ArrayAdapter's list. Any exception while binding is
 * recorded to Crashlytics and printed, and the view is still returned.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.models.response.LocalityResponseItem
import com.peltador.lms.utilities.Utility
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PinCodeAutoCompleteAdapterNew(
        internal var mContext: Context,
        internal var layoutResourceId: Int,
        data: Array<LocalityResponseItem>,
        internal var cityEditText: EditText,
        internal var stateEditText: EditText,
        internal var pinCodeAutoCompleteText: AutoCompleteTextView,
        internal var townName: EditText
) : ArrayAdapter<LocalityResponseItem>(mContext, layoutResourceId, data) {

    internal val TAG = "PinCodeAutoCompleteAdapter"
    internal var data: Array<LocalityResponseItem>? = data

    /**
     * A recycled convertView is reused as is. Otherwise the row is inflated from layoutResourceId
     * without being attached, because the list attaches it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        try {
            if (convertView == null) {
                val inflater = LayoutInflater.from(mContext)
                convertView = inflater.inflate(layoutResourceId, parent, false)
            }
            // Rows are read through getItem, so they follow the base ArrayAdapter's filtered list.
            val objectItem = getItem(position)!!
            val textViewItem = convertView!!.findViewById<TextView>(R.id.textViewItem)!!
            val autoCompleteParent = convertView.findViewById<RelativeLayout>(R.id.autoCompleteParent)!!
            // For post office "A" and locality "B" the row reads "A, B".
            textViewItem.text = objectItem.postOfficeName + ", " + objectItem.localityName
            // The listener is set again on every bind, so a recycled row always fills the fields
            // from the item it now shows.
            autoCompleteParent.setOnClickListener {
                cityEditText.setText(objectItem.districtName)
                stateEditText.setText(objectItem.stateName)
                townName.setText(objectItem.localityName)
                // Nothing in this adapter enables these fields again after a pick.
                cityEditText.isEnabled = false
                stateEditText.isEnabled = false
                townName.isEnabled = false
                pinCodeAutoCompleteText.dismissDropDown()
                Utility.hideKeyBoard(mContext, pinCodeAutoCompleteText)
            }
        } catch (e: NullPointerException) { FirebaseCrashlytics.getInstance().recordException(e); e.printStackTrace() } catch (e: Exception) {FirebaseCrashlytics.getInstance().recordException(e); e.printStackTrace() }

        return convertView!!
    }
}
