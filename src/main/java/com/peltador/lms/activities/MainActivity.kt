package com.peltador.lms.activities

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.fxn.stash.Stash
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityMainBinding
import com.peltador.lms.fragments.main.HomeFragment
import com.peltador.lms.models.CollectionMasterResponseModel
import com.peltador.lms.models.Data
import com.peltador.lms.models.DataList
import com.peltador.lms.models.OperationalMasterResponseModel
import com.peltador.lms.models.User
import com.peltador.lms.models.response.Category
import com.peltador.lms.models.response.Remarks
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility

/**
 * The main screen after log-in: hosts the fragments in R.id.container, switched by the bottom
 * navigation and its "more" popup, and loads the master lists the other screens read from Stash.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    val navigationView: BottomNavigationView
        get() = binding.navigation

    @JvmName("navigationViewOrNull")
    fun getNavigationView(): BottomNavigationView? = if (::binding.isInitialized) binding.navigation else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.e("main", "url -> " + intent.getStringExtra("url") + " action -> " + intent.action)

        binding.navigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> show(HomeFragment.newInstance("", ""))
                R.id.more -> showMore()
                else -> return@setOnItemSelectedListener false
            }
            item.itemId != R.id.more
        }
        if (savedInstanceState == null) {
            show(HomeFragment.newInstance("", ""))
        }
        loadMasters()
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    private fun showMore() {
        val popup = PopupMenu(this, binding.navigation, Gravity.END)
        popup.menuInflater.inflate(R.menu.bottom_popup, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.logout -> Utility.logout(this)
            }
            true
        }
        popup.show()
    }

    /**
     * The master lists that tasks, collections and operational health read from Stash, and the
     * user's name for the PD screens.
     */
    private fun loadMasters() {
        val user = Stash.getObject(Constants.USER, User::class.java) as User?
        if (user != null) {
            Stash.put(Constants.USER_NAME, "${user.firstName} ${user.lastName}")
        }
        val token = Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
        val api = Retro.fit(Retro.HOME).create(ApiList::class.java)
        NetworkCall<Any>().CustomEnqueue(this, api.categorylist(token), object : CustomApiCallback<DataList<Category>> {
            override fun onResponse(response: DataList<Category>) {
                response.result?.let { Stash.put(Constants.CATEGORY_LIST, it) }
            }

            override fun onFailure(error: String) {}
        })
        NetworkCall<Any>().CustomEnqueue(this, api.getRemarks(token), object : CustomApiCallback<DataList<Remarks>> {
            override fun onResponse(response: DataList<Remarks>) {
                response.result?.let { Stash.put(Constants.REMARKS_LIST, it) }
            }

            override fun onFailure(error: String) {}
        })
        NetworkCall<Any>().CustomEnqueue(this, api.getCollectionMessageMasterModel(token), object : CustomApiCallback<Data<CollectionMasterResponseModel>> {
            override fun onResponse(response: Data<CollectionMasterResponseModel>) {
                response.result?.let { Stash.put(Constants.COLLECTION_MESSAGES_MASTER, it) }
            }

            override fun onFailure(error: String) {}
        })
        NetworkCall<Any>().CustomEnqueue(this, api.getOperationalHealthMaster(token), object : CustomApiCallback<DataList<OperationalMasterResponseModel>> {
            override fun onResponse(response: DataList<OperationalMasterResponseModel>) {
                response.result?.let { Stash.put(Constants.OPERATIONAL_MASTER, it) }
            }

            override fun onFailure(error: String) {}
        })
    }
}
