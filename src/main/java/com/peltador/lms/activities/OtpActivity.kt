/*
 * Shows the OTP fragment, passing the fromOtpActivity marker and the "OtpActivity" int extra as
 * text; for example, 2 becomes "2", and a missing extra becomes "0".
 */
package com.peltador.lms.activities

import android.os.Bundle
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.login.OtpFragment

class OtpActivity : BaseActivity() {

    companion object {
        val fromOtpActivity = "fromOtpActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp)

        val intentValue = intent.getIntExtra("OtpActivity", 0)
        supportFragmentManager.beginTransaction().replace(
            com.fxn.pix.R.id.container,
            OtpFragment.newInstance("" + fromOtpActivity, "" + intentValue)
        ).commit()
    }
}
