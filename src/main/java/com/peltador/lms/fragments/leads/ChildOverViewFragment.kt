package com.peltador.lms.fragments.leads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.peltador.lms.aavaslms.R
import com.peltador.lms.utilities.Utility
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A simple [Fragment] subclass.
 * Use the [ChildOverViewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ChildOverViewFragment : Fragment() {
   private  var param1: String? = null
    private var param2: String? = null
    private var param3: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            param3 = it.getString("param3")


        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_child_over_view, container, false)
        // The first two arguments are shown as given, unformatted.
        v.findViewById<TextView>(R.id.past_completion30)!!.text = param1
        v.findViewById<TextView>(R.id.past_completion7)!!.text = param2
        // Divides by 10000000 before formatting; for example "25000000" becomes 2.5 and is passed
        // to the price formatter as "2.5".
        try {
            v.findViewById<TextView>(R.id.total_pending_value)!!.text = (Utility.priceFormatter((param3!!.toDouble()/10000000).toString()))
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            v.findViewById<TextView>(R.id.total_pending_value)!!.text = param3
        }


        return v
    }



    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ChildOverViewFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, param3: String) =
                ChildOverViewFragment().apply {
                    // Keys must match the ones read in onCreate; they are plain strings rather
                    // than shared constants.
                    arguments = Bundle().apply {
                        putString("param1", param1)
                        putString("param2", param2)
                        putString("param3", param3)

                    }
                }
    }
}
