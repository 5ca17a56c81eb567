/*
 * Lists incentive entries in a vertical RecyclerView. The entries come from an IncentiveResponse
 * passed in the "incentive" extra. The screen has a status bar colour, a toolbar titled "Disbursed
 * Loans" and a back button.
 */
package com.peltador.lms.activities

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityIncentiveBinding
import com.peltador.lms.adapters.IncentiveAdapter
import com.peltador.lms.models.response.IncentiveResponse

class IncentiveActivity : AppCompatActivity() {

    private lateinit var binding:ActivityIncentiveBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIncentiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window = window
        // The window must draw the system bar backgrounds for the statusBarColor set on the next
        // line to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#293795")

        val rv = findViewById<RecyclerView>(R.id.recyclerView)!!
        rv.layoutManager = LinearLayoutManager(applicationContext)

        binding.toolbar.toolbar.title = "Disbursed Loans"

        binding.toolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // This local shadows the activity's intent. The cast throws if the extra is missing or is
        // not an IncentiveResponse.
        val intent = intent.getSerializableExtra("incentive") as IncentiveResponse
        // Copies incentiveDataList into an ArrayList, the type passed to IncentiveAdapter here.
        val listArrayList = ArrayList(intent.incentiveDataList)
        rv.adapter = IncentiveAdapter(listArrayList)



    }
}
