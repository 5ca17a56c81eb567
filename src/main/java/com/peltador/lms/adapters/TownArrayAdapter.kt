/*
 * Feeds a spinner with Townlist items, showing each town's name through spinner_item in the
 * drop-down and spinner_item_view for the selected value. The list passed to the constructor is
 * the adapter's own backing data, so AddList appends to it and then calls notifyDataSetChanged to
 * refresh the spinner.
 */
package com.peltador.lms.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.models.response.Townlist

class TownArrayAdapter : ArrayAdapter<Townlist> {
    var list: java.util.ArrayList<Townlist>

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {


    // A new view is inflated on every call and convertView is not used. A null town is shown as
    // "null", because of the string concatenation.
    val view = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
    val textView=view.findViewById<TextView>(R.id.text_spinner)!!
        textView.text=""+list.get(position).town
    return view
    }

    constructor(context: Context, list: java.util.ArrayList<Townlist>)  : super(context,0,list) {
        this.list=list;

    }

    fun AddList(partialArrayList:java.util.ArrayList<Townlist>) {
        Log.e("Add first", "first " + partialArrayList.size)
        list.addAll(partialArrayList)

        notifyDataSetChanged()

}
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.spinner_item_view, parent, false)
        val textView=view.findViewById<TextView>(R.id.text_spinner1)!!
        textView.text=""+list.get(position).town
        return view
    }
}
