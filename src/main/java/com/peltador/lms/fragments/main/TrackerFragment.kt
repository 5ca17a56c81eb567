/*
 * Shows on a Google map where a chosen employee went on a chosen day. The map carries branch
 * markers, a marker for each visit of each kind, and a path of arrowed segments that joins all
 * located points in time order, with the first and last times shown on a card. Picking a user from
 * the autocomplete box, or a date once a user is picked, clears the map and starts a set of
 * independent requests. Each request stores its list in a field and adds its own markers once the
 * map is ready. The visit, tracker and task handlers then rebuild the whole path from all stored
 * lists, so the drawing grows as answers arrive. The map reference is set only by the ready
 * callback, and responses that arrive before it is set draw nothing.
 */
package com.peltador.lms.fragments.main

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentTrackerBinding
import com.peltador.lms.adapters.UserAdapter
import com.peltador.lms.models.BranchLocation
import com.peltador.lms.models.BranchVisit
import com.peltador.lms.models.Data
import com.peltador.lms.models.DataList
import com.peltador.lms.models.User
import com.peltador.lms.models.UserTrackerReqest
import com.peltador.lms.models.Visit
import com.peltador.lms.models.response.CSCOfficialResponse
import com.peltador.lms.models.response.CSCResponse
import com.peltador.lms.models.response.EMitraListResponse
import com.peltador.lms.models.response.MitraVIsitListData
import com.peltador.lms.models.response.ROVisitDetailsResponse
import com.peltador.lms.models.response.ROVisitedResponse
import com.peltador.lms.models.response.TownVisitForList
import com.peltador.lms.models.response.UserListResponce
import com.peltador.lms.models.response.UserTaskLocation
import com.peltador.lms.models.response.UserTrackerLine
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.maps.android.SphericalUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds the selected user, the day range and one list per data source as shared state. The request
 * methods write those lists and the path code reads all of them together, so every list has to be
 * reset before a new user or day is loaded.
 */
class TrackerFragment : Fragment() {
    /**
     * Read from the fragment arguments in onCreate, under the same keys that newInstance writes.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView before init runs; every view lookup in this class depends on that order.
     */
    lateinit var mainView: FragmentTrackerBinding
    lateinit var progressBar: ProgressBar
    lateinit var coordinatorLayout: CoordinatorLayout
    /**
     * Card with the first and last times of the path; showTimingCard makes it visible.
     */
    lateinit var timingCard: CardView

    private lateinit var userAdapter: UserAdapter
    /**
     * The same list object is handed to the autocomplete adapter in init, and GetUsersDetail
     * refills it in place rather than replacing it.
     */
    private val users: ArrayList<User> = ArrayList()
    /**
     * Stays null until an item is picked in the autocomplete box. The visit, tracker and task
     * requests read it, so they are started only after a pick.
     */
    private var selectedUser: User? = null
    /**
     * Epoch milliseconds sent with the tracker and task requests. It starts as the current moment,
     * and the picker replaces it with the picked day at the current time of day.
     */
    private var date: Long? = null

    /**
     * Start of the visit range. Only its calendar day matters, because getUserVisits formats it as
     * year-month-day.
     */
    private lateinit var currentDate: Date
    /**
     * Set one calendar day after currentDate both in init and in the picker, so the visit requests
     * cover a single day; a start on the 7th gives an end on the 8th.
     */
    private lateinit var nextDate: Date
    /**
     * Indexed by the zero-based Calendar.MONTH value, so 0 maps to Jan and 11 to Dec.
     */
    val MONTHS = arrayOf(
        "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
        "Aug", "Sep", "Oct", "Nov", "Dec"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * Inflates the binding and runs init before returning the root, so map loading and the first
     * two requests start while the view is being created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        mainView = FragmentTrackerBinding.inflate(inflater, container, false)
        // init reads the binding, so it must come after the inflate above.
        init()
        return mainView.root
    }

    /**
     * Wires the views, sets today's range, builds the autocomplete, and starts the user list and
     * branch list requests. The map is fetched asynchronously, so the branch response can arrive
     * before the map is ready, and in that case it draws nothing.
     */
    private fun init() {
        progressBar = mainView.progress.progressBar
        coordinatorLayout = mainView.coordinatorLayout
        timingCard = mainView.timingCard
        mainView.backbutton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The map is a child fragment of this layout. If it is absent, callback never runs and
        // mMap stays null, which switches off all drawing.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(callback)

        date = Date().time
        // Builds the default range: currentDate is now, and nextDate is the same time tomorrow.
        // Calendar.add rolls over month and year ends, so the last day of a month gives the first
        // day of the next.
        val c = Calendar.getInstance()
        currentDate = c.time
        c.add(Calendar.DAY_OF_YEAR, 1)
        nextDate = c.time
        // Shows the day and the short month name; day 7 with MONTH 2 gives 7 Mar.
        mainView.textViewDate.text =
            "" + Calendar.getInstance().get(Calendar.DATE) + " " + MONTHS[Calendar.getInstance().get(Calendar.MONTH)]

        // The adapter is built over the users list, which is still empty here and is filled later
        // by GetUsersDetail.
        userAdapter = UserAdapter(requireContext(), R.layout.user_row, users)
        // Suggestions appear after a single typed character.
        mainView.editTextUser.threshold = 1
        mainView.editTextUser.setAdapter(userAdapter)

        // Picking a suggestion selects that user and loads all of the user's data for the current
        // range.
        mainView.editTextUser.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onEmployeeItemClick(parent, view, position, id)

            }

        mainView.editTextUser.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Shows the clear icon only while the box holds text.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == "")
                    mainView.imageViewClear.visibility = View.GONE
                else
                    mainView.imageViewClear.visibility = View.VISIBLE
            }
        })

        // Removes every marker and shape from the map, branches included, and empties the box.
        // selectedUser is kept, so a later date pick reloads data for that same user.
        mainView.imageViewClear.setOnClickListener {
            mMap?.clear()
            mainView.editTextUser.setText("")
            it.visibility = View.GONE

        }

        // The icon and the date text open the same picker.
        mainView.imageViewCalender.setOnClickListener {
            showDatePicker()
        }
        mainView.textViewDate.setOnClickListener {
            showDatePicker()
        }

        // Loads the user list for the autocomplete and the branch markers. No per-user data is
        // fetched until a user is picked.
        GetUsersDetail()
        donwloadMapData()

    }

    /**
     * Null until the map-ready callback sets it. Most drawing code checks it first; the tracker
     * handler and drawPathOnMap use it through !!.
     */
    var mMap: GoogleMap? = null

    /**
     * Takes the user at the clicked position from the adapter, clears the map and restarts every
     * load for that user over the current range. The map is cleared first because the response
     * handlers only add markers and never remove earlier ones.
     */
    fun onEmployeeItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item: Any = mainView.editTextUser.adapter.getItem(position)
        selectedUser = item as User
        // Moves the cursor to the start of the text.
        mainView.editTextUser.setSelection(0)
        mMap?.clear()
        // getUserVisits resets all stored lists before sending its requests, so the path starts
        // empty for this user. The branch markers are then requested again, because clear removed
        // them.
        getUserVisits(currentDate, nextDate)
        donwloadMapData()
        UserTrackerDate()
        GetUserTasksDate()
    }

    /**
     * Turns a drawable into a bitmap turned by 90 plus rotateValue degrees, for the arrow markers
     * of the path. A BitmapDrawable that has a bitmap is returned as it is, without rotation. Any
     * other drawable is drawn into a 60 by 60 area at the top left of a canvas of its intrinsic
     * size, then copied through the rotation matrix. For example, a heading of 45 gives a total
     * turn of 135 degrees.
     */
    fun drawableToBitmap(drawable: Drawable, rotateValue: Float): Bitmap? {

        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        // Drawables with no intrinsic size get a 1 by 1 bitmap, so this first createBitmap never
        // receives a zero or negative size.
        val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(
                1, 1,
                Bitmap.Config.ARGB_8888
            ) // Single color bitmap will be created of 1x1 pixel
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = Canvas(bitmap!!)
        // The bounds are fixed at 60 by 60 pixels whatever the bitmap size. A larger intrinsic
        // size leaves transparent space to the right and below, and a smaller one crops the
        // drawing.
        drawable.setBounds(0, 0, 60, 60)
        drawable.draw(canvas)

        val matrix = Matrix()
        // The rotations add up, so the output is turned by 90 plus rotateValue degrees.
        // createBitmap with a matrix sizes its result to hold the turned image.
        matrix.postRotate(90f)
        matrix.postRotate(rotateValue)

        // Stays null and is what the catch returns, so callers get null when the copy fails.
        val scaledBitmap =
            null

        // A 1 by 1 bitmap asks for a 0 by 0 region below, which createBitmap rejects with an
        // exception, so that case ends in the catch and returns null.
        try {

            // Copies all but the last column and the last row; a 72 by 72 bitmap gives a 71 by 71
            // region before rotation. Passing true filters the pixels while they are turned.
            return Bitmap.createBitmap(
                bitmap, 0, 0,
                bitmap.width - 1, bitmap.height - 1, matrix, true
            )


        } catch (e: Exception) {
            return scaledBitmap
        }
    }

    /**
     * Fetches all branches and places a branch marker at each one whose latitude is not exactly
     * zero. It runs at start and again after each map clear, because clearing removes these
     * markers too. The result is not stored, so if the map is not ready yet the markers are not
     * drawn.
     */
    fun donwloadMapData() {

        val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
        // The auth header is the token prefix joined to the token saved in Stash. Every request in
        // this class builds the same header.
        val call = apiService!!.getAllBranchList(
            "${Constants.AUTH_TOKEN_PREFIX}${Stash.getString(
                Constants.AUTH_TOKEN
            )}"
        )

        Log.e("resultMaster", "-> ${call.request().url.toUrl()}   ")


        // NetworkCall hands the parsed body to onResponse, or an error text to onFailure.
        val networkCall = NetworkCall<DataList<BranchLocation>>()
        networkCall.CustomEnqueue(requireActivity(),
            call,
            object : CustomApiCallback<DataList<BranchLocation>> {
                override fun onResponse(data: DataList<BranchLocation>) {
                    try {
                        // Markers are added only on the success code; any other code leaves the
                        // map unchanged.
                        if (data.code == Constants.RESPONSE_SUCCESS) {
                            val mainList: ArrayList<BranchLocation> = ArrayList<BranchLocation>()

                            // A null result throws here, and the catch records it instead of
                            // letting it escape.
                            for (x in data.result!!) {
                                // A latitude of exactly 0.0 counts as having no position; any
                                // other value, even a tiny one, passes.
                                if (x.lat != 0.000000) {
                                    mainList.add(x)
                                }
                            }
                            // If the map is not ready, the filtered list is dropped and is not
                            // kept for later.
                            if (mMap != null) {
                                for (i in 0 until mainList.size) {
                                    val currentItem = mainList[i]

                                    val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.branchicon)
                                    // The title is the branch name followed by its address in
                                    // brackets.
                                    mMap!!.addMarker(
                                        MarkerOptions()
                                            .position(LatLng(currentItem.lat, currentItem.lngi))
                                            .title("${currentItem.branchName} (${currentItem.branchAddress})")
                                            .icon(bitmap)
                                    )

                                }
                            }
                        }

                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        Log.e("exc", "->" + ex.localizedMessage)
                    }
                }

                // Logs the error, and no markers are added.
                override fun onFailure(error: String) {
                    progressBar.visibility = View.GONE
                    Log.e("onFailure", "-->  $error")

                }

            })
    }

    /**
     * Opens a date picker set to today. On a pick it shows the new date, sets the range to that
     * day and the next, and, if a user is selected, clears the map and reloads everything through
     * the same steps as picking a user.
     */
    fun showDatePicker() {
        val cal = Calendar.getInstance()
        DatePickerDialog(
            requireActivity(),
            { _, year, monthOfYear, dayOfMonth ->
                mainView.textViewDate.text = "${dayOfMonth} ${MONTHS[monthOfYear]}"
                // cal keeps the current time of day, so only the year, month and day change;
                // picking the 3rd at 14:20 gives 14:20 on the 3rd.
                cal.set(year, monthOfYear, dayOfMonth)
                date = cal.time.time
                currentDate = cal.time
                // Adding a day to cal does not change currentDate, because cal.time returns a new
                // Date each time it is read.
                cal.add(Calendar.DAY_OF_YEAR, 1)
                nextDate = cal.time
                // With no user selected, only the date is stored. The data loads when a user is
                // picked, through onEmployeeItemClick using these fields.
                if (selectedUser == null)
                    return@DatePickerDialog

                // The map is cleared first because the response handlers only add markers.
                mMap?.clear()

                getUserVisits(currentDate, nextDate)
                donwloadMapData()
                UserTrackerDate()
                GetUserTasksDate()

            },
            cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        ).show()
    }

    /**
     * Loads every user for the autocomplete and shows the progress bar until a response or a
     * failure arrives. On a response, the shared users list is emptied and refilled in the order
     * the server sent.
     */
    fun GetUsersDetail() {

        progressBar.visibility = View.VISIBLE
        val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call = apiService!!.getAllUserList(
            "${Constants.AUTH_TOKEN_PREFIX}${Stash.getString(
                Constants.AUTH_TOKEN
            )}"
        )

        Log.e("resultMaster", "-> ${call.request().url.toUrl()}   ")
        val networkCall = NetworkCall<UserListResponce>()
        networkCall.CustomEnqueue(requireActivity(),
            call,
            object : CustomApiCallback<UserListResponce> {
                override fun onResponse(data: UserListResponce) {
                    try {
                        progressBar.visibility = View.GONE
                        // Clearing before refilling keeps a repeated call from duplicating
                        // entries.
                        users.clear()
                        // A null list throws, the catch records it, and users stays empty.
                        for (x in data.userDetailList!!) {
                            users.add(x)
                        }
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        Log.e("exc", "->" + ex.localizedMessage)
                    }

                }

                override fun onFailure(error: String) {
                    progressBar.visibility = View.GONE
                    Log.e("onFailure", "-->  $error")

                }

            })

    }

    /**
     * Runs once the map is ready. It stores the map in mMap so drawing can begin, and moves the
     * camera to a fixed point at zoom 10. Data that arrived before this moment is not redrawn
     * here; it appears only when a later response triggers drawing.
     */
    private val callback = OnMapReadyCallback { googleMap ->
        try {
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

            this.mMap = googleMap
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        26.9124,
                        75.7873
                    ), 10.0f
                )
            );
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Log.e("Exception", ")-->", ex)
        }

    }

    /**
     * One located, timestamped point from any source. It is the common form in which all the lists
     * are merged and ordered for the path.
     */
    data class MapPoint(
        val latitude: Double,
        val longitude: Double,
        val date: Date
    )

    /**
     * Per-source lists for the selected user and range. Each response handler replaces one of
     * them, and getAllMapPointsSorted reads all of them together.
     */
    var customerVisits: List<Visit> = emptyList()
    var builderVisits: List<Visit> = emptyList()
    var leadProviderVisits: List<Visit> = emptyList()
    var townVisits: List<TownVisitForList> = emptyList()
    var branchVisits: List<BranchVisit> = emptyList()
    var mitraVisits: List<MitraVIsitListData> = emptyList()
    var eMitraVisits: List<EMitraListResponse> = emptyList()
    var cscVisits: List<CSCResponse> = emptyList()
    var cscOfficeVisits: List<CSCOfficialResponse> = emptyList()
    var dsaVisits: List<ROVisitedResponse> = emptyList()
    /**
     * Tracker points, with zero latitudes already removed by UserTrackerDate.
     */
    var userTracks: List<UserTrackerLine> = emptyList()
    /**
     * Task points, with zero latitudes already removed by GetUserTasksDate.
     */
    var userTasks: List<UserTaskLocation> = emptyList()
    /**
     * Shapes and arrow markers from the last drawPathOnMap, kept so the next draw can remove only
     * the path and leave the visit markers in place.
     */
    private val pathPolygons = ArrayList<Polygon>()
    private val pathMarkers = ArrayList<Marker>()

    /**
     * Redraws the path and the timing card only when the map exists, because drawPathOnMap uses
     * the map without a null check.
     */
    private fun refreshPath() {
        if (mMap != null) showTimingCard()
    }

    /**
     * Merges every stored list into MapPoints and orders them by time. Entries with missing
     * coordinates or unreadable dates are skipped one at a time inside try blocks, so one bad
     * entry does not drop its whole list. Town, branch and mitra entries are added without a try,
     * and their fields are used as they are.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getAllMapPointsSorted(): MutableList<MapPoint> {
        // Tracker and task dates use day-month-year with a 12-hour clock and an AM/PM marker, so
        // 02:15:30 PM is read as 14:15:30. Locale.ENGLISH lets the AM/PM text parse whatever the
        // device language.
        val formatUserData = SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.ENGLISH)
        // Server dates use year-month-day, a literal T and a 24-hour time with milliseconds, read
        // in the device's default time zone. parse(String) stops at the end of the pattern, so
        // trailing text after the milliseconds is not read.
        val formatServerData = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        val points = mutableListOf<MapPoint>()
        // CUSTOMER
        customerVisits.forEach { visit ->
            try {
                // A missing customer or coordinate makes !! throw, and the catch skips only this
                // visit.
                points.add(
                    MapPoint(
                        visit.customer?.lat!!,
                        visit.customer?.lng!!,
                        visit.createdAt!!
                    )
                )
            } catch (ignored: Exception) { }
        }
        // BUILDER
        builderVisits.forEach { visit ->
            try {
                points.add(
                    MapPoint(
                        visit.customer?.lat!!,
                        visit.customer?.lng!!,
                        visit.createdAt!!
                    )
                )
            } catch (ignored: Exception) { }
        }
        // LEAD PROVIDERS
        leadProviderVisits.forEach { visit ->
            try {
                points.add(
                    MapPoint(
                        visit.customer?.lat!!,
                        visit.customer?.lng!!,
                        visit.createdAt!!
                    )
                )
            } catch (ignored: Exception) { }
        }
        // TOWN VISITS
        townVisits.forEach { visit ->
            points.add(
                MapPoint(
                    visit.latitude,
                    visit.longitude,
                    visit.createdat
                )
            )
        }
        // BRANCH VISITS
        branchVisits.forEach { visit ->
            points.add(
                MapPoint(
                    visit.latitude,
                    visit.longitude,
                    visit.createdAt
                )
            )
        }
        // MITRA LIST
        mitraVisits.forEach { visit ->
            points.add(
                MapPoint(
                    visit.Latitude,
                    visit.Longitude,
                    visit.createdDate
                )
            )
        }
        // E-MITRA
        eMitraVisits.forEach { visit ->
            try {
                points.add(
                    MapPoint(
                        visit.employeeLat.toDouble(),
                        visit.employeeLong.toDouble(),
                        formatServerData.parse(visit.dateTime)!!
                    )
                )
            } catch (ignored: Exception) { }
        }
        // CSC
        cscVisits.forEach { visit ->
            try {
                // Entries without both coordinates are left out of the path, just as they get no
                // marker.
                if (visit.employeeLat != null && visit.employeeLong != null) {
                    points.add(
                        MapPoint(
                            visit.employeeLat!!.toDouble(),
                            visit.employeeLong!!.toDouble(),
                            formatServerData.parse(visit.dateTime)!!
                        )
                    )
                }
            } catch (ignored: Exception) { }
        }
        // CSC OFFICE
        cscOfficeVisits.forEach { visit ->
            try {
                if (visit.employeeLat != null && visit.employeeLong != null) {
                    points.add(
                        MapPoint(
                            visit.employeeLat!!.toDouble(),
                            visit.employeeLong!!.toDouble(),
                            formatServerData.parse(visit.dateTime)!!
                        )
                    )
                }
            } catch (ignored: Exception) { }
        }
        // DSA
        dsaVisits.forEach { visit ->
            try {
                if (visit.employeeLat != null && visit.employeeLong != null) {
                    points.add(
                        MapPoint(
                            visit.employeeLat!!.toDouble(),
                            visit.employeeLong!!.toDouble(),
                            formatServerData.parse(visit.dateTime)
                        )
                    )
                }
            } catch (ignored: Exception) { }
        }
        // USER TRACK DATA
        userTracks.forEach { track ->
            try {
                // A null or malformed date skips this track point.
                points.add(
                    MapPoint(
                        track.latitude,
                        track.longitude,
                        formatUserData.parse(track.date!!)!!
                    )
                )
            } catch (ignored: Exception) { }
        }
        // USER TASK DATA
        userTasks.forEach { task ->
            try {
                points.add(
                    MapPoint(
                        task.lat,
                        task.lng,
                        formatUserData.parse(task.date)!!
                    )
                )
            } catch (ignored: Exception) { }
        }
        // sortBy is stable, so points with equal times keep the order of the lists above. With
        // zero or one point there is nothing to order.
        if (points.size > 1)
            points.sortBy { it.date }
        return points
    }

    /**
     * Resets every stored list and the path bookkeeping, then starts the visit requests for the
     * day range. The requests run in parallel and each response fills its own list, so the path
     * builds up in whatever order they return. selectedUser must be set before this is called.
     */
    private fun getUserVisits(startDate: Date, endDate: Date) {
        // Only the date part is sent; a start on the 7th at 14:20 and an end on the 8th become two
        // date strings one day apart.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val newStartDate = format.format(startDate)
        val newEndDate = format.format(endDate)
        customerVisits = emptyList()
        builderVisits = emptyList()
        leadProviderVisits = emptyList()
        townVisits = emptyList()
        branchVisits = emptyList()
        mitraVisits = emptyList()
        eMitraVisits = emptyList()
        cscVisits = emptyList()
        cscOfficeVisits = emptyList()
        dsaVisits = emptyList()
        userTracks = emptyList()
        userTasks = emptyList()
        // These lists are emptied without removing their shapes, because both callers clear the
        // whole map just before, which already took the shapes off.
        pathPolygons.clear()
        pathMarkers.clear()

        // 1, 3 and 4 are the visit types described at getVisits.
        getVisits(1, newStartDate, newEndDate)
        getVisits(3, newStartDate, newEndDate)
        getVisits(4, newStartDate, newEndDate)
        getTownVisits(newStartDate, newEndDate)
        getBranchVisits(newStartDate, newEndDate)
        getMitraVisits(newStartDate, newEndDate)
        // The E-Mitra, CSC, CSC office and DSA requests send no user id: the server answers with
        // the signed-in user's visits, so they are asked for only when that user is selected.
        if (selectedUser!!.id == (Stash.getObject(Constants.USER, User::class.java) as User).id) {
            getEMitraVisits(newStartDate, newEndDate)
            getCSCVisits(newStartDate, newEndDate)
            getCSCOfficeVisits(newStartDate, newEndDate)
            getDSAVisits(newStartDate, newEndDate)
        }
    }

    /**
     * Builds the path from every list stored so far, then shows the card with the earliest and
     * latest point times, or NA when there are no points.
     */
    private fun showTimingCard() {
        // The path and the start and end times use whichever visit lists have arrived by now.
        // Each later response calls this again, and the previous path is replaced.
        val sortedPoints = getAllMapPointsSorted()
        drawPathOnMap(sortedPoints)
        val startPoint = sortedPoints.firstOrNull()?.date
        val endPoint = sortedPoints.lastOrNull()?.date
        timingCard.visibility = View.VISIBLE
        // Shows the 24-hour time of day only, such as 14:05:09, without the date.
        val timeFormat = SimpleDateFormat("HH:mm:ss")
        mainView.startTimeTv.text = if (startPoint != null) timeFormat.format(startPoint) else "NA"
        mainView.endTimeTv.text = if (endPoint != null) timeFormat.format(endPoint) else "NA"
    }

    /**
     * For CUSTOMER, LEAD PROVIDERS, and BUILDER
     * type 1 is customer
     * type 3 is builder
     * type 4 is lead provider
     */
    private fun getVisits(type: Int, startDate: String, endDate: String) {
        val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call = apiService.getvisitdetailapp(
            selectedUser!!.id,
            type.toString(),
            "${Constants.AUTH_TOKEN_PREFIX}${Stash.getString(Constants.AUTH_TOKEN)}",
            startDate, endDate
        )
        val networkCall = NetworkCall<DataList<Visit>>()

        networkCall.CustomEnqueue(requireContext(),
            call,
            object : CustomApiCallback<DataList<Visit>> {
                override fun onResponse(data: DataList<Visit>) {
                    // Only types 1, 3 and 4 have a list, and the callers pass only these.
                    when (type) {
                        1 -> customerVisits = data.result?.toList()!!
                        3 -> builderVisits = data.result?.toList()!!
                        4 -> leadProviderVisits = data.result?.toList()!!
                    }
                    // refreshPath rebuilds the path from all lists, including the one just stored.
                    refreshPath()

                    // Showing Data in Map
                    if (mMap != null) {
                        // A visit without a customer gets a marker at latitude 0, longitude 0,
                        // while the path skips that visit.
                        data.result?.toList()!!.forEach { visitData ->
                            val markerOptions = MarkerOptions()
                                .position(
                                    LatLng(
                                        visitData.customer?.lat ?: 0.0,
                                        visitData.customer?.lng ?: 0.0
                                    )
                                )
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        when (type) {
                                            // The icon follows the same type numbers as the list
                                            // choice above.
                                            1 -> R.drawable.customer_icon
                                            3 -> R.drawable.builder_icon
                                            4 -> R.drawable.lp_icon
                                            else -> R.drawable.icon_map_visit
                                        }
                                    )
                                )
                                .title(visitData.customer?.name)
                            mMap!!.addMarker(markerOptions)
                        }
                    }
                }

                override fun onFailure(error: String) {
                    Log.e("MyTag" , error)
                }
            }
        )
    }

    /**
     * Loads the selected user's town visits. Each marker uses the town icon and the town name as
     * its title.
     */
    private fun getTownVisits(startDate: String, endDate: String) {
        val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call = apiService.getTownVisitList(
            selectedUser!!.id,
            "${Constants.AUTH_TOKEN_PREFIX}${Stash.getString(Constants.AUTH_TOKEN)}",
            startDate,
            endDate
        )
        val networkCall = NetworkCall<DataList<TownVisitForList>>()
        networkCall.CustomEnqueue(requireContext(),
            call,
            object : CustomApiCallback<DataList<TownVisitForList>> {
                override fun onResponse(data: DataList<TownVisitForList>) {
                    townVisits = data.result?.toList()!!
                    refreshPath()

                    // Showing Data in Map
                    if (mMap != null) {
                        data.result?.toList()!!.forEach { visitData ->
                            val markerOptions = MarkerOptions()
                                .position(
                                    LatLng(
                                        visitData.latitude,
                                        visitData.longitude
                                    )
                                )
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        R.drawable.town_icon
                                    )
                                )
                                .title(visitData.towndata.town)
                            mMap!!.addMarker(markerOptions)
                        }
                    }
                }

                override fun onFailure(error: String) {
                    Log.e("MyTag" , error)
                }
            }
        )
    }

    /**
     * Loads the selected user's branch visits, which are separate from the branch list markers of
     * donwloadMapData, with their own icon and the branch name as title.
     */
    private fun getBranchVisits(startDate: String, endDate: String) {
        val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call = apiService.getbranchvisitlist(
            selectedUser!!.id,
            "${Constants.AUTH_TOKEN_PREFIX}${Stash.getString(Constants.AUTH_TOKEN)}",
            startDate,
            endDate
        )
        val networkCall = NetworkCall<DataList<BranchVisit>>()

        networkCall.CustomEnqueue(requireContext(),
            call,
            object : CustomApiCallback<DataList<BranchVisit>> {
                override fun onResponse(data: DataList<BranchVisit>) {
                    branchVisits = data.result?.toList()!!
                    refreshPath()

                    // Showing Data in Map
                    if (mMap != null) {
                        data.result?.toList()!!.forEach { visitData ->
                            val markerOptions = MarkerOptions()
                                .position(
                                    LatLng(
                                        visitData.latitude,
                                        visitData.longitude
                                    )
                                )
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        R.drawable.branch_icon
                                    )
                                )
                                .title(visitData.branchName)
                            mMap!!.addMarker(markerOptions)
                        }
                    }
                }

                override fun onFailure(error: String) {
                    Log.e("MyTag" , error)
                }
            }
        )
    }

    /**
     * Loads the selected user's mitra visits. Each marker uses the mitra icon and the mitra name.
     */
    private fun getMitraVisits(startDate: String, endDate: String) {
        val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call = apiService.getMitraVisitList(
            selectedUser!!.id,
            "${Constants.AUTH_TOKEN_PREFIX}${Stash.getString(Constants.AUTH_TOKEN)}",
            startDate,
            endDate
        )
        val networkCall = NetworkCall<DataList<MitraVIsitListData>>()

        networkCall.CustomEnqueue(requireContext(),
            call,
            object : CustomApiCallback<DataList<MitraVIsitListData>> {
                override fun onResponse(data: DataList<MitraVIsitListData>) {
                    mitraVisits = data.result?.toList()!!
                    refreshPath()

                    // Showing Data in Map
                    if (mMap != null) {
                        data.result?.toList()!!.forEach { visitData ->
                            val markerOptions = MarkerOptions()
                                .position(
                                    LatLng(
                                        visitData.Latitude,
                                        visitData.Longitude
                                    )
                                )
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        R.drawable.mitra_icon
                                    )
                                )
                                .title(visitData.mitraName)
                            mMap!!.addMarker(markerOptions)
                        }
                    }
                }

                override fun onFailure(error: String) {
                    Log.e("MyTag" , error)
                }
            }
        )
    }

    /**
     * Sends no user id, as explained in getUserVisits. Coordinates are text and are converted to
     * numbers for the markers.
     */
    private fun getEMitraVisits(startDate: String, endDate: String) {
        val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call = apiService.getEMitraVisitList(
            "${Constants.AUTH_TOKEN_PREFIX}${Stash.getString(Constants.AUTH_TOKEN)}",
            startDate,
            endDate
        )
        val networkCall = NetworkCall<DataList<EMitraListResponse>>()

        networkCall.CustomEnqueue(requireContext(),
            call,
            object : CustomApiCallback<DataList<EMitraListResponse>> {
                override fun onResponse(data: DataList<EMitraListResponse>) {
                    eMitraVisits = data.result?.toList()!!
                    refreshPath()

                    // Showing Data in Map
                    if (mMap != null) {
                        data.result?.toList()!!.forEach { visitData ->
                            val markerOptions = MarkerOptions()
                                .position(
                                    LatLng(
                                        visitData.employeeLat.toDouble(),
                                        visitData.employeeLong.toDouble()
                                    )
                                )
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        R.drawable.e_mitra_icon
                                    )
                                )
                                .title(visitData.kioskName)
                            mMap!!.addMarker(markerOptions)
                        }
                    }
                }

                override fun onFailure(error: String) {
                    Log.e("MyTag" , error)
                }
            }
        )
    }

    /**
     * Follows the same flow as getEMitraVisits, but entries missing a coordinate get no marker.
     */
    private fun getCSCVisits(startDate: String, endDate: String) {
        val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call = apiService.getCSCVisitList(
            "${Constants.AUTH_TOKEN_PREFIX}${Stash.getString(Constants.AUTH_TOKEN)}",
            startDate,
            endDate
        )
        val networkCall = NetworkCall<DataList<CSCResponse>>()

        networkCall.CustomEnqueue(requireContext(),
            call,
            object : CustomApiCallback<DataList<CSCResponse>> {
                override fun onResponse(data: DataList<CSCResponse>) {
                    cscVisits = data.result?.toList()!!
                    refreshPath()

                    // Showing Data in Map
                    if (mMap != null) {
                        data.result?.toList()!!.forEach { visitData ->
                            if (visitData.employeeLat != null && visitData.employeeLong != null) {
                                val markerOptions = MarkerOptions()
                                    .position(
                                        LatLng(
                                            visitData.employeeLat!!.toDouble(),
                                            visitData.employeeLong!!.toDouble()
                                        )
                                    )
                                    .icon(
                                        BitmapDescriptorFactory.fromResource(
                                            R.drawable.csc_icon
                                        )
                                    )
                                    .title(visitData.cscCenterName)
                                mMap!!.addMarker(markerOptions)
                            }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    Log.e("MyTag" , error)
                }
            }
        )
    }

    /**
     * Follows the same flow as getCSCVisits, with the office icon and the official's name as
     * title.
     */
    private fun getCSCOfficeVisits(startDate: String, endDate: String) {
        val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call = apiService.getCSCOfficialVisitList(
            "${Constants.AUTH_TOKEN_PREFIX}${Stash.getString(Constants.AUTH_TOKEN)}",
            startDate,
            endDate
        )
        val networkCall = NetworkCall<DataList<CSCOfficialResponse>>()
        networkCall.CustomEnqueue(requireContext(),
            call,
            object : CustomApiCallback<DataList<CSCOfficialResponse>> {
                override fun onResponse(data: DataList<CSCOfficialResponse>) {
                    cscOfficeVisits = data.result?.toList()!!
                    refreshPath()

                    // Showing Data in Map
                    if (mMap != null) {
                        data.result?.toList()!!.forEach { visitData ->
                            if (visitData.employeeLat != null && visitData.employeeLong != null) {
                                val markerOptions = MarkerOptions()
                                    .position(
                                        LatLng(
                                            visitData.employeeLat!!.toDouble(),
                                            visitData.employeeLong!!.toDouble()
                                        )
                                    )
                                    .icon(
                                        BitmapDescriptorFactory.fromResource(
                                            R.drawable.csc_office_icon
                                        )
                                    )
                                    .title(visitData.cscOfficialName)
                                mMap!!.addMarker(markerOptions)
                            }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    Log.e("MyTag" , error)
                }
            }
        )
    }

    /**
     * The list in this response sits one level deeper, under visitDetails, unlike the other visit
     * calls.
     */
    private fun getDSAVisits(startDate: String, endDate: String) {
        val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call = apiService.getROVisitedData(
            "${Constants.AUTH_TOKEN_PREFIX}${Stash.getString(Constants.AUTH_TOKEN)}",
            "",
            startDate,
            endDate
        )
        val networkCall = NetworkCall<Data<ROVisitDetailsResponse>>()

        networkCall.CustomEnqueue(requireContext(),
            call,
            object : CustomApiCallback<Data<ROVisitDetailsResponse>> {
                override fun onResponse(data: Data<ROVisitDetailsResponse>) {
                    dsaVisits = data.result?.visitDetails?.toList()!!
                    refreshPath()

                    // Showing Data in Map
                    if (mMap != null) {
                        data.result?.visitDetails?.toList()!!.forEach { visitData ->
                            if (visitData.employeeLat != null && visitData.employeeLong != null) {
                                val markerOptions = MarkerOptions()
                                    .position(
                                        LatLng(
                                            visitData.employeeLat!!.toDouble(),
                                            visitData.employeeLong!!.toDouble()
                                        )
                                    )
                                    .icon(
                                        BitmapDescriptorFactory.fromResource(
                                            R.drawable.dsa_icon
                                        )
                                    )
                                    .title(visitData.dsaname)
                                mMap!!.addMarker(markerOptions)
                            }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    Log.e("MyTag" , error)
                }
            }
        )
    }

    /**
     * Loads the selected user's location trail for the chosen day and stores it for the path. It
     * rebuilds the card, then zooms to the first point at zoom 16 and marks the start in green and
     * the end in red. All drawing happens inside the try, so a missing map or an empty list ends
     * in the catch and is recorded.
     */
    fun UserTrackerDate() {

        progressBar.visibility = View.VISIBLE

        val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
        // The body carries the user id as text and the epoch milliseconds from date. init sets
        // date, so the !! holds.
        val call = apiService!!.UserTrakerData(
            "${Constants.AUTH_TOKEN_PREFIX}${Stash.getString(
                Constants.AUTH_TOKEN
            )}",
            UserTrackerReqest(selectedUser?.id.toString(), date!!)
        )
        Log.e("resultMaster", "-> ${call.request().url.toUrl()}   ")

        val networkCall = NetworkCall<DataList<UserTrackerLine>>()
        networkCall.CustomEnqueue(requireActivity(),
            call,
            object : CustomApiCallback<DataList<UserTrackerLine>> {
                override fun onResponse(data: DataList<UserTrackerLine>) {
                    try {

                        // Everything below, including hiding the progress bar, waits for the
                        // success code.
                        if (data.code == Constants.RESPONSE_SUCCESS) {

                            progressBar.visibility = View.GONE

                            val mainList: ArrayList<UserTrackerLine> = ArrayList<UserTrackerLine>()

                            // Skip points without a latitude
                            for (x in data.result!!) {
                                // A latitude of exactly 0.0 counts as having no position.
                                if (x.latitude != 0.000000) {
                                    mainList.add(x)
                                }
                            }
                            // Stored before the card is rebuilt, so getAllMapPointsSorted sees
                            // these points.
                            userTracks = mainList
                            // The timing card is rebuilt here so the path includes the tracker
                            // points for the chosen date.
                            showTimingCard()

                            for (i in 0 until mainList.size) {
                                mMap!!.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(
                                            mainList[0].latitude,
                                            mainList[0].longitude
                                        ), 16.0f
                                    )
                                );

                                mMap!!.addMarker(
                                    MarkerOptions()
                                        .position(LatLng(mainList[0].latitude, mainList[0].longitude))
                                        .title("Starting Point")
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
                                )

                                mMap!!.addMarker(
                                    MarkerOptions()
                                        .position(
                                            LatLng(
                                                mainList[mainList.size - 1].latitude,
                                                mainList[mainList.size - 1].longitude
                                            )
                                        )
                                        .title("End Point")
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                                )
                            }

                            // Add marker for the end point
                            mMap!!.addMarker(
                                MarkerOptions()
                                    .position(
                                        LatLng(
                                            mainList[mainList.size - 1].latitude,
                                            mainList[mainList.size - 1].longitude
                                        )
                                    )
                                    .title("End Point")
                                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                            )
                        }

                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        Log.e("exc", "->" + ex.localizedMessage)
                    }
                }

                override fun onFailure(error: String) {
                    progressBar.visibility = View.GONE
                    Log.e("onFailure", "-->  $error")

                }

            })

    }

    /**
     * Removes the previous path, then walks the points in time order. Each consecutive pair
     * becomes a two-vertex polygon, whose outline shows as a line, plus a flat arrow marker at the
     * first point turned toward the next. n points give n minus 1 segments and arrows. With 0 or 1
     * points the range is empty and nothing is drawn.
     */
    private fun drawPathOnMap(map: List<MapPoint>) {
        // Only this method's shapes are removed; the visit markers stay.
        pathPolygons.forEach { it.remove() }
        pathPolygons.clear()
        pathMarkers.forEach { it.remove() }
        pathMarkers.clear()
        for (i in 0 until map.size - 1) {
            val currentPoint = map[i]
            val nextPoint = map[i + 1]
            val currentLatitude = currentPoint.latitude
            val currentLongitude = currentPoint.longitude
            val nextLatitude = nextPoint.latitude
            val nextLongitude = nextPoint.longitude

            val path = PolygonOptions()
            path.fillColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            path.strokeColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            // The stroke width is in screen pixels.
            path.strokeWidth(5f)
            path.add(LatLng(currentLatitude, currentLongitude))
            path.add(LatLng(nextLatitude, nextLongitude))
            // The returned Polygon is kept so the next call can remove it.
            pathPolygons.add(mMap!!.addPolygon(path))
            // The heading is in degrees clockwise from north, from -180 to 180; a next point due
            // east gives 90.
            val bearing = SphericalUtil.computeHeading(
                LatLng(currentLatitude, currentLongitude),
                LatLng(nextLatitude, nextLongitude)
            )
            val imgArw = ContextCompat.getDrawable(
                requireContext(),
                com.fxn.pix.R.drawable.ic_arrow_back_black_24dp
            )!!
            // The heading passes through its text form into a Float. The bitmap is turned by 90
            // plus this value, so a segment due east turns the arrow 180 degrees.
            val arrowBitmap = drawableToBitmap(imgArw, bearing.toString().toFloat())
            // A null bitmap means no arrow for this segment, while its line is still drawn.
            if (arrowBitmap != null)
                // A flat marker lies on the map surface and turns with it. The centre anchor puts
                // the middle of the arrow on the point.
                mMap!!.addMarker(
                    MarkerOptions()
                        .position(LatLng(currentLatitude, currentLongitude))
                        .anchor(0.5f, 0.5f)
                        .flat(true)
                        .icon(BitmapDescriptorFactory.fromBitmap(arrowBitmap))
                )?.let { pathMarkers.add(it) }
        }

    }

    /**
     * Loads the selected user's task locations for the chosen day and stores them for the path. It
     * adds a task marker, titled with the customer, at each one. The request body is the same as
     * in UserTrackerDate.
     */
    fun GetUserTasksDate() {

        progressBar.visibility = View.VISIBLE

        val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call = apiService!!.UserTasksData(
            "${Constants.AUTH_TOKEN_PREFIX}${Stash.getString(
                Constants.AUTH_TOKEN
            )}",
            UserTrackerReqest(selectedUser?.id.toString(), date!!)
        )
        Log.e("resultMaster", "-> ${call.request().url.toUrl()}   ")

        val networkCall = NetworkCall<DataList<UserTaskLocation>>()
        networkCall.CustomEnqueue(requireActivity(),
            call,
            object : CustomApiCallback<DataList<UserTaskLocation>> {
                override fun onResponse(data: DataList<UserTaskLocation>) {
                    try {
                        // The progress bar is hidden on any response, before the code is checked.
                        progressBar.visibility = View.GONE
                        if (data.code == Constants.RESPONSE_SUCCESS) {
                            val mainList: ArrayList<UserTaskLocation> = ArrayList()

                            for (x in data.result!!) {
                                if (x.lat != 0.000000) {
                                    mainList.add(x)
                                }
                            }

                            userTasks = mainList
                            // Unlike the tracker handler, the path rebuild here is skipped while
                            // the map is not ready.
                            refreshPath()

                            if (mMap != null) {
                                for (i in 0 until mainList.size) {
                                    val currentItem = mainList[i]

                                    val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_icon_task)
                                    mMap!!.addMarker(
                                        MarkerOptions()
                                            .position(LatLng(currentItem.lat, currentItem.lng))
                                            .title(currentItem.customer)
                                            .icon(bitmap)
                                    )

                                }
                            }
                        }

                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        Log.e("exc", "->" + ex.localizedMessage)
                    }
                }

                override fun onFailure(error: String) {
                    progressBar.visibility = View.GONE
                    Log.e("onFailure", "-->  $error")

                }

            })
    }

    /**
     * newInstance stores the two strings as arguments under the keys that onCreate reads, so they
     * are kept when the fragment is recreated.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TrackerFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
