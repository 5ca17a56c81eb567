/*
 * Computes an equated monthly instalment from a typed loan amount, a rate seek bar and a period
 * seek bar, then writes the rounded result into the userName field. The amount field has two
 * watchers: the fragment itself, whose afterTextChanged recomputes, and an anonymous one that
 * clears a lone zero. Both seek bars get their listener from one factory, whose type flag picks
 * which label to refresh. Every progress change or touch release then calls calculateEmi, which
 * reads the current values of all three inputs.
 */
package com.peltador.lms.fragments.main

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityEmiBinding
import com.peltador.lms.utilities.Utility
import com.warkiz.widget.IndicatorSeekBar

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [EmiFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class EmiFragment : Fragment(),TextWatcher{
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView and again in initViews. calculateEmi and the seek bar callbacks read it,
     * so it is only valid once onCreateView has run.
     */
    lateinit var viewmain:ActivityEmiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewmain = ActivityEmiBinding.inflate(inflater, container, false)
        initViews(viewmain)
        return viewmain.root

    }


    private fun initViews(view: ActivityEmiBinding) {
        viewmain = view
       viewmain.emiLayout.backbuttonEmi.setOnClickListener {
            requireActivity().onBackPressed()

        }

        // The flag 1 selects the period branch in onProgressChanged, and any other value, here 2,
        // selects the rate branch.
        viewmain.emiLayout.periodSeekBar.onSeekChangeListener = seekBarListener(1)
        viewmain.emiLayout.roiSeekBar.onSeekChangeListener = seekBarListener(2)
        // These starting texts are only labels, because calculateEmi reads the seek bars' progress
        // and not these strings.
        viewmain.emiLayout.rateOfInterest.setText("10 %")
        viewmain.emiLayout.paymentPeriod.setText("4 ${resources.getString(R.string.year)}, 2 ${resources.getString(R.string.month)}")

        // Registers the fragment itself, so its afterTextChanged recomputes the EMI on every edit
        // of the amount.
        viewmain.emiLayout.loanAmount.addTextChangedListener(this)

        viewmain.emiLayout.loanAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A lone zero is cleared from the amount field
                if (view.emiLayout.loanAmount.text.toString() == "0") {
                    view.emiLayout.loanAmount.setText("")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }



    fun calculateEmi(){
        // A blank field counts as an amount of 0, and any other text is parsed whole as a Long.
        val loanAmount =
            if(viewmain.emiLayout.loanAmount.text!!.toString().trim().isEmpty()) 0L else viewmain.emiLayout.loanAmount.text!!.toString().toLong()
        // Monthly rate from the yearly percentage
        val rateOfInterest =
            (viewmain.emiLayout.roiSeekBar.progressFloat) / 12.0 / 100.0
        // The period seek bar's progress is used as a number of months.
        val paymentPeriod = (viewmain.emiLayout.periodSeekBar.progress).toDouble()
        // EMI = P * r * (1 + r)^n / ((1 + r)^n - 1)
        val nume = loanAmount * rateOfInterest * Math.pow(1.0 + rateOfInterest, paymentPeriod)
        // If the rate is 0, both the numerator and the denominator are 0, so the EMI is the
        // amount divided by the months. Example: P=100000, r=10/12/100≈0.00833, n=12 gives about 8792.
        val denomi =
            Math.pow(1.0 + rateOfInterest, paymentPeriod) - 1.0
        // With a zero rate, the Long amount divided by the Double period gives a Double. For
        // example, 120000 over 12 months is 10000.0.
        val emi = if (rateOfInterest == 0.0) loanAmount / paymentPeriod else nume / denomi
         // The EMI is rounded to a whole number before formatting, then written with the
         // R.string.rs prefix into the userName field.
         viewmain.emiLayout.userName.setText("${resources.getString(R.string.rs)} ${Utility.priceFormatter2("${Math.round(emi)}")}")

    }

    /**
     * Builds a fresh listener for each seek bar and captures seekBarType, so one implementation
     * serves both bars.
     */
    private fun seekBarListener(seekBarType: Int): IndicatorSeekBar.OnSeekBarChangeListener = object : IndicatorSeekBar.OnSeekBarChangeListener {
        override fun onSectionChanged(
            seekBar: IndicatorSeekBar,
            thumbPosOnTick: Int,
            textBelowTick: String,
            fromUserTouch: Boolean
        ) {
        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar, thumbPosOnTick: Int) {

        }

        override fun onProgressChanged(
            seekBar: IndicatorSeekBar,
            progress: Int,
            progressFloat: Float,
            fromUserTouch: Boolean
        ) {
            if (seekBarType == 1) {
                // Progress is treated as months. Values 1 to 11 show months only, 12 shows one
                // year, and everything else, including 0, is split into years and months; for
                // example, 50 gives 4 year, 2 month.
                when (progress) {
                    in 1..11 -> {

                        viewmain.emiLayout.paymentPeriod.text = "$progress, ${resources.getString(R.string.month)}"
                    }
                    12 -> {

                        viewmain.emiLayout.paymentPeriod.text = "1 ${resources.getString(R.string.year)}"
                    }
                    else -> {
                        val year = progress / 12
                        val months = progress % 12
                        viewmain.emiLayout.paymentPeriod.text = "$year ${resources.getString(R.string.year)}, $months ${resources.getString(R.string.month)}"
                    }
                }
            } else {

                // The float value is shown so that fractional rates appear, and calculateEmi reads
                // the same float progress.
                viewmain.emiLayout.rateOfInterest.text = "$progressFloat %"
            }
            // Runs after either branch, so the EMI follows every drag step and not only the
            // release.
            calculateEmi()
        }

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            // Recomputes once more on release, using the final positions of both bars.
            calculateEmi()
        }
    }

    /**
     * Called for the amount field through the registration in initViews, while the other two
     * watcher methods are left empty.
     */
    override fun afterTextChanged(editable: Editable) {
        calculateEmi()

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment EmiFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EmiFragment().apply {
                // onCreate reads these back into param1 and param2 using the file-level keys.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
