/*
 * Displays one loan's RO incentive details, taken entirely from string extras on the launching
 * intent. It sets them on the toolbar title and text views, and the toolbar's navigation icon
 * closes the activity.
 */
package com.peltador.lms.fragments.roincentive

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.peltador.lms.aavaslms.databinding.ActivityRoIncentiveLoanDetailsBinding

class RoIncentiveLoanDetails : AppCompatActivity() {
    private lateinit var binding: ActivityRoIncentiveLoanDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoIncentiveLoanDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! operators throw if the activity starts without extras. A key that is missing
        // yields null, which labelled fields show as text, for example "Product: null".
        binding.toolbarRoLoanDetials.toolbar.title=intent!!.extras!!.getString("name")
        binding.CustomerLoanNo.text=intent!!.extras!!.getString("loan_no")
        binding.LoanProduct.text="Product: "+intent!!.extras!!.getString("product")
        binding.NirmanStatus.text="Nirman Status: "+intent!!.extras!!.getString("status")
        binding.SantionAmount.text="Actual Sanction Amount: "+intent!!.extras!!.getString("sanction")
        binding.SantionAmountIncentive.text="Actual Sanction Amount Considered for Incentive: "+intent!!.extras!!.getString("considered")
        binding.NormalIncentive.text=intent!!.extras!!.getString("normal")
        binding.MegaIncentive.text=intent!!.extras!!.getString("mega")
        binding.ActualIncentive.text=intent!!.extras!!.getString("actual")
        binding.FixedFees.text=intent!!.extras!!.getString("Fixed")
        binding.ActualFees.text=intent!!.extras!!.getString("actual_fee")
        binding.RoNormalIncentive.text=intent!!.extras!!.getString("ro_normal")
        binding.RoMegaIncentive.text=intent!!.extras!!.getString("ro_mega")
        binding.fiftyIncentiveRemark.text=intent!!.extras!!.getString("fifty_percent")

        // finish() ends only this activity and returns to the screen that launched it.
        binding.toolbarRoLoanDetials.toolbar.setNavigationOnClickListener {
            finish()
        }

    }
}
