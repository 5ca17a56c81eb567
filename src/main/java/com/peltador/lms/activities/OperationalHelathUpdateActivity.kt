/*
 * Reads an OperationalModel from the "operationModel" extra, logs it, and shows an
 * OperationalHealthUpdate fragment built from that model and an empty second argument in the
 * container.
 */
package com.peltador.lms.activities

import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.OperationalHealth.OperationalHealthUpdate
import com.peltador.lms.models.OperationalModel

class OperationalHelathUpdateActivity : AppCompatActivity() {


    private var user: Location? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a nullable type, so a missing extra yields null, and that null is passed
        // on to the fragment.
        val operation = intent.getSerializableExtra("operationModel") as OperationalModel?
        Log.e("task", "--->" + operation)
        setContentView(R.layout.activity_operational_helath_update)
        supportFragmentManager.beginTransaction().replace(
            R.id.container_operational,
            OperationalHealthUpdate.newInstance(operation,""), ).commit()
    }

}
