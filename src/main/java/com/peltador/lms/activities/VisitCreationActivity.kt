/*
 * Reads an optional Visit and a required status string from the launching intent, then hosts a
 * CreateVisitFragment given the visit as Gson JSON plus the status.
 */
package com.peltador.lms.activities

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.visit.CreateVisitFragment
import com.peltador.lms.models.Visit
import com.google.gson.Gson

class VisitCreationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visit_creation)

        val visit = intent.getSerializableExtra("visit") as Visit?
        val status = intent.getStringExtra("status")!!

        Log.e("Visit", "--->" + visit + " " + status)

        // This second layout replaces the first, so R.id.container must exist in
        // activity_task_creation; a null visit reaches the fragment as the JSON text null.
        setContentView(R.layout.activity_task_creation)
        supportFragmentManager.beginTransaction().replace(R.id.container, CreateVisitFragment.newInstance(Gson().toJson(visit), status))
            .commit()
    }


}
