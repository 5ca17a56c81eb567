/*
 * Drop-down adapter for a pin code AutoCompleteTextView: each suggestion row shows the post office
 * and locality names of a LocalityResponseItem. Tapping a row copies its district and state into
 * the city and state fields, closes the drop-down and hides the keyboard. Rows come from
 * ArrayAdapter's own item storage through getItem.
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

class PinCodeAutoCompleteAdapter(
    internal var mContext: Context,
    internal var layoutResourceId: Int,
    data: Array<LocalityResponseItem>,
    internal var cityEditText: EditText,
    internal var stateEditText: EditText,
    internal var pinCodeAutoCompleteText: AutoCompleteTextView
) :
    ArrayAdapter<LocalityResponseItem>(mContext, layoutResourceId, data) {

    internal val TAG = "PinCodeAutoCompleteAdapter"

    /**
     * Kept as a separate reference to the constructor array; getView does not read it.
     */
    internal var data: Array<LocalityResponseItem>? = data

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        try {
            // Only a null convertView is inflated; recycled rows are reused and get their text and
            // click listener replaced.
            if (convertView == null) {

                convertView = LayoutInflater.from(mContext).inflate(layoutResourceId, parent, false)
            }

            val item = getItem(position)!!

            val textViewItem = convertView!!.findViewById<TextView>(R.id.textViewItem)!!
            val relativeLayout = convertView.findViewById<RelativeLayout>(R.id.autoCompleteParent)!!


            // postOfficeName "Main" and localityName "North" display as "Main, North".
            textViewItem.text = "" + item.postOfficeName + ", " + item.localityName

            // The handler sets only city and state; the pin code field's own text is not changed
            // here.
            relativeLayout.setOnClickListener {
                cityEditText.setText(item.districtName)
                stateEditText.setText(item.stateName)
                pinCodeAutoCompleteText.dismissDropDown()
                Utility.hideKeyBoard(mContext,pinCodeAutoCompleteText)

            }

        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(e)

            e.printStackTrace()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }

        return convertView!!
    }


}
