/*
 * Shows the partial disbursement update fragment in the container, built from a
 * PartialDisbursementModel taken from the "partialModel" extra and an empty second argument.
 */
package com.peltador.lms.activities

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.PdAutomation.PartDisbursementUpdate
import com.peltador.lms.models.PartialDisbursementModel

class PartialDisbursementUpdate : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partial_disbursement_update)
        // The cast is to a nullable type, so a missing extra yields null, and the fragment
        // receives that null.
        val partialDis = intent.getSerializableExtra("partialModel") as PartialDisbursementModel?
        Log.e("task", "--->" + partialDis)

        supportFragmentManager.beginTransaction().replace(
            R.id.container_part,
            PartDisbursementUpdate.newInstance(partialDis, ""), ).commit()

    }
}
