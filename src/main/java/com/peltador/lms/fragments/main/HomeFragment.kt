/*
 * Builds the home screen: a toolbar with a navigation drawer, a tabbed pager, an embedded visit
 * fragment, a notification badge and a user popup menu. onCreateView wires all of these, reads the
 * app version and the cached user, and hides the create button and the calculator drawer item.
 * Drawer, popup and toolbar choices swap a fragment into the activity's R.id.container and add it
 * to the back stack, so Back returns here. EventBus is registered only between onStart and onStop,
 * and CreateButtonEvent drives the create button's animation during that window. The badge is
 * refreshed from Stash on creation and on every resume.
 */
package com.peltador.lms.fragments.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentHomeBinding
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.activities.NotificationsActivity
import com.peltador.lms.adapters.HomePagerAdapter
import com.peltador.lms.feature_asset_scanner.AssetScannerActivity
import com.peltador.lms.fragments.appqr.AppQRFragment
import com.peltador.lms.fragments.calculator.ROICalculatorFragment
import com.peltador.lms.fragments.faq.FAQFragment
import com.peltador.lms.fragments.nhop.NhopEmpList
import com.peltador.lms.fragments.roincentive.RoIncentiveFragment
import com.peltador.lms.fragments.visit.MainVisitFragment
import com.peltador.lms.models.User
import com.peltador.lms.models.events.CreateButtonEvent
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
/**
 * A simple [Fragment] subclass.
 * Use the [HomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HomeFragment : Fragment() {
    /**
     * Assigned in onCreateView; the badge, drawer and event handlers all read it, so calling them
     * before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var MainView : FragmentHomeBinding

    private var param1: String? = null
    private var param2: String? = null
    private var user: User? = null
    /**
     * Assigned in onCreateView and animated by onMessageEvent. Events only arrive after onStart,
     * which comes after the view is created.
     */
    lateinit var createButton :FloatingActionButton
    /**
     * Stays null if the package lookup fails, so the drawer then reads "Version No : null".
     */
    var versionName: String? = null

    /**
     * Restores the factory arguments, which the platform keeps across fragment recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Order matters here: the toolbar must become the support action bar before the drawer toggle
     * is built on it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        MainView = FragmentHomeBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).setSupportActionBar(MainView.toolbar)
        (activity)?.title = ""

        // Links the toolbar's hamburger icon to the drawer, using the two strings as accessibility
        // descriptions.
        val toggle = ActionBarDrawerToggle(
            activity as Activity,
            MainView.drawerLayout,
            MainView.toolbar,
            R.string.drawer_open, R.string.drawer_close
        )
        toggle.isDrawerIndicatorEnabled = true
        // Makes the icon match the drawer's current open or closed state; the listener added below
        // then animates it as the drawer slides.
        toggle.syncState()
        MainView.drawerLayout.addDrawerListener(toggle)
        // Sends each drawer selection to onMenuItemClick, whose return value decides whether the
        // item is shown as selected.
        MainView.navigationView.setNavigationItemSelectedListener { menuItem -> onMenuItemClick(menuItem) }
        val pm: PackageManager = requireActivity().packageManager
        var pInfo: PackageInfo? = null
        try {
            // Flags 0 asks only for basic package info, which is enough to get versionName.
            pInfo = pm.getPackageInfo(requireActivity().packageName, 0)
            val p = pInfo.packageName
            versionName = pInfo.versionName
        }
        catch (e: PackageManager.NameNotFoundException) {
        }
        // The cached user is read from Stash under Constants.USER. The nullable cast yields null
        // when nothing is stored.
        user = Stash.getObject(Constants.USER, User::class.java) as User?
        val navigationView = MainView.navigationView
        val headerView: View = navigationView.getHeaderView(0)
        val nav_user = navigationView.findViewById<TextView>(R.id.versionNumber) as TextView
        nav_user.text = "Version No : $versionName"
        val menu = navigationView.menu
        // Hides the calculator entry, so its branch in onMenuItemClick only runs if the item is
        // made visible again.
        menu.findItem(R.id.navigation_Calculator).isVisible = false
        createButton = MainView.createButton
        // The button starts GONE. The animations in onMessageEvent change only its scale and
        // alpha, never its visibility.
        createButton.setVisibility(View.GONE)
        createButton.setOnClickListener {
            Toast.makeText(
                requireContext(),
                "Kindly create lead from Salesforce Application.",
                Toast.LENGTH_SHORT
            ).show()
        }

        // Uses the child fragment manager, so the embedded visit fragment and the pager pages are
        // owned by this fragment and follow its lifecycle.
        childFragmentManager.beginTransaction()
            .replace(R.id.containerHome, MainVisitFragment.newInstance("", "")).commit()
        // The task lists (tele caller, Nirman, completed) are the home screen's tabs.
        MainView.pager.adapter = HomePagerAdapter(childFragmentManager)
        // Builds one tab per adapter page, titled from the adapter, and keeps tab selection and
        // swiping in sync.
        MainView.tabsMain.setupWithViewPager(MainView.pager)


        MainView.userbtn.setOnClickListener {
            // The popup is anchored to the user button and reuses the search_menu resource that
            // the options menu also inflates.
            val popup = PopupMenu(requireActivity(), MainView.userbtn)
            popup.menuInflater.inflate(R.menu.search_menu, popup.menu)


            popup.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.profile_menu) {
                    // Opens the profile on the activity's container under back-stack name
                    // "profile", so Back returns to home.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.container,
                            ProfileFragment.newInstance("", ""),
                        )
                        .addToBackStack("profile")
                        .commit()
                } else if (item.itemId == R.id.emi_menu) {

                } else {
                    Log.e("hello", "hie")

                }
                // Every item reports the click as handled, whichever branch ran.
                true
            }
            popup.show()


        }

        MainView.notificationsBtn.setOnClickListener {
            // Opens notifications as a separate activity rather than a fragment.
            startActivity(Intent(requireContext(), NotificationsActivity::class.java))
        }

        MainView.faqBtn.setOnClickListener {
            // Same destination as the drawer's FAQ item.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    FAQFragment(),
                )
                .addToBackStack("Search")
                .commit()
        }
        // Sets the badge once at creation; onResume sets it again.
        notificationcount()

        return MainView.root
    }

    /**
     * Shows the stored notification count on the badge. Any nonzero value, negatives included, is
     * displayed: a count of 3 shows "3", while 0 hides the badge.
     */
    private fun notificationcount() {
        Log.e("count", "->>>" + Stash.getInt(Constants.NOTI_COUNT))
        if (Stash.getInt(Constants.NOTI_COUNT) != 0) {
            MainView.cartBadge.text =
                Stash.getInt(Constants.NOTI_COUNT).toString()
            MainView.cartBadge.visibility = View.VISIBLE
        } else {
            MainView.cartBadge.visibility = View.GONE
        }
    }

    /**
     * Adds the search_menu items to the toolbar's menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        return super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the search item is handled, by swapping SearchFragment into the activity container. The
     * super result is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        if(item.itemId == R.id.search){
            Log.e("search", "search")

            Utility.replace(
                requireActivity().supportFragmentManager,
                R.id.container,
                SearchFragment.newInstance("",""),
                true
            )
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HomeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                // Storing the values in arguments rather than fields lets them survive recreation;
                // onCreate reads them back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }




    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop so this fragment gets events only while it is started.
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badge every time the fragment comes back to the foreground, picking up any
        // change to the stored count made while it was away.
        notificationcount()

        (getActivity() as MainActivity)?.getNavigationView()?.setVisibility(View.VISIBLE)
    }

    /**
     * MAIN delivery puts the handler on the UI thread, where view animation is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateButtonEvent) {
        // Update UI/views
        Log.e("CreateButtonEvent", ")--> " + event.isExpanded)
        // When not expanded, waits 2000 ms, then grows the button back to full size and opacity
        // over 500 ms. When expanded, it shrinks and fades to zero over 200 ms with no delay.
        if (!event.isExpanded) {
            createButton.postDelayed({
                createButton.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .alpha(1.0f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(500)
                    .start()
            }, 2000)
        } else {
            createButton.animate()
                .scaleX(0.0f)
                .scaleY(0.0f)
                .alpha(0.0f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(200)
                .start()
        }

    }


    /**
     * Each drawer item except the asset scanner replaces the activity's R.id.container and adds
     * the transaction to the back stack. The asset scanner starts its own activity instead.
     * Unmatched items do nothing, but the drawer is still closed.
     */
    fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nhop -> {
                Log.e("hello11", "test omni lead")
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        NhopEmpList.newInstance("", ""),
                    )
                    .addToBackStack("Search")
                    .commit()
            }

            R.id.navigation_QRCode -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        AppQRFragment(),
                    )
                    .addToBackStack("Search")
                    .commit()
            }
            R.id.navigation_AssetScanner -> {
                requireActivity().startActivity(Intent(requireContext(), AssetScannerActivity::class.java))
            }
            R.id.emi -> {
                Log.e("hello22", "test omni lead")
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        EmiFragment.newInstance("", ""),
                    )
                    .addToBackStack("Search")
                    .commit()
            }

            R.id.navigation_Calculator -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        ROICalculatorFragment(),
                    )
                    .addToBackStack("Search")
                    .commit()
            }

            R.id.navigation_Incentive -> {
                Log.d("firebase analytics", "Clicked incentive menu item")
                // Logs an "ro_incentive" analytics event with no parameters before opening the
                // incentive screen.
                val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                firebaseAnalytics.logEvent("ro_incentive", null)
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        RoIncentiveFragment.newInstance("", ""),
                    )
                    .addToBackStack("Search")
                    .commit()
            }

            R.id.navigation_faq -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        FAQFragment(),
                    )
                    .addToBackStack("Search")
                    .commit()
            }

            R.id.trainingVideo -> {
                Log.e("hello33", "test omni lead")
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        TrainingVideoFolderFragment.newInstance("", ""),
                    )
                    .addToBackStack("Search")
                    .commit()
            }

            R.id.tracker -> {
                Log.e("hello44", "test omni lead")
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        TrackerFragment.newInstance("", ""),
                    )
                    .addToBackStack("Search")
                    .commit()
            }
            R.id.profile -> {
                Log.e("hello11", "test omni lead")
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        ProfileFragment.newInstance("", ""),
                    )
                    .addToBackStack("Search")
                    .commit()
            }

        }
        CloseDrover()
        // Returning false tells the navigation view not to mark the tapped item as selected.
        return false
    }

    /**
     * Closes the left (start) drawer only when it is open; onMenuItemClick calls this after every
     * selection.
     */
    fun CloseDrover() {
        val drawer: DrawerLayout = MainView.drawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        }
    }

}
