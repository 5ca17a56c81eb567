/*
 * Sets the login layout and places BasicLoginFragment in its container. The container id is taken
 * from com.fxn.pix.R.
 */
package com.peltador.lms.activities

import android.os.Bundle
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.login.BasicLoginFragment

class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        supportFragmentManager.beginTransaction()
            .replace(com.fxn.pix.R.id.container, BasicLoginFragment.newInstance("", "")).commit()


    }

}
