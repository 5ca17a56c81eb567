package com.peltador.lms.fragments.visit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peltador.lms.aavaslms.R

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CreateVisitFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CreateVisitFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    lateinit var mContext: Context
    /**
     * Returns the Context saved in onAttach, so calling it before onAttach throws an uninitialized
     * lateinit error instead of returning null.
     */
    override fun getContext(): Context {
        return mContext
    }

    /**
     * The context is stored here so getContext has something to return for the rest of the
     * lifecycle.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    lateinit var ViewMain: View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

        override fun onResume() {
            super.onResume()

        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // Inflates the assign-visit layout and keeps the root view in ViewMain, which this
            // class returns and does not bind further.
            ViewMain = inflater.inflate(R.layout.fragment_assign_visit_layout, container, false)

            return ViewMain

        }

        companion object {
            /**
             * Use this factory method to create a new instance of
             * this fragment using the provided parameters.
             *
             * @param param1 Parameter 1.
             * @param param2 Parameter 2.
             * @return A new instance of fragment CreateVisitFragment.
             */
            @JvmStatic
            fun newInstance(param1: String, param2: String) =
                CreateVisitFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
        }


    }
