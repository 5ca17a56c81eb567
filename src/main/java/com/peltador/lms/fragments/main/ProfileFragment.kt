/*
 * Shows the signed-in user's profile from the User object stored in Stash under USER: text fields,
 * a circular avatar, and buttons for back, notifications, logout, password change and a new photo.
 * The photo path runs from the capture button to CameraClickActivity with request code 22, then
 * through onActivityResult and saveToInternalStorage into networkcall. networkcall uploads the
 * file as multipart, shows the local file as the avatar and refreshes the user details. init must
 * run after binding is set in onCreateView, because it assigns progressBar, coordinatorLayout and
 * profileTv, which the upload callbacks later read.
 */
package com.peltador.lms.fragments.main

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.Network.Retro.HOME
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentProfileBinding
import com.peltador.lms.activities.CameraClickActivity
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.activities.NotificationsActivity
import com.peltador.lms.fragments.login.PhoneNumberFragment
import com.peltador.lms.models.Data
import com.peltador.lms.models.User
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Constants.AUTH_TOKEN_PREFIX
import com.peltador.lms.utilities.Constants.IMAGE_BASE_URL
import com.peltador.lms.utilities.Constants.USER
import com.peltador.lms.utilities.UserListner
import com.peltador.lms.utilities.Utility.Companion.getMatColor
import com.peltador.lms.utilities.Utility.Companion.getuserDetails
import com.peltador.lms.utilities.Utility.Companion.logout
import com.peltador.lms.utilities.Utility.Companion.saveToInternalStorage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.fxn.stash.Stash
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class ProfileFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Assigned in onCreateView before init runs; being lateinit, any access before that throws.
     */
    private lateinit var binding: FragmentProfileBinding

    /**
     * Ties the camera launch to onActivityResult: only a result that comes back with this code
     * (22) starts an upload.
     */
    private val RequestCodeOne = 22

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Both are set inside init's try block and are later read by networkcall and passed on to
     * getuserDetails.
     */
    lateinit var progressBar: ProgressBar
    lateinit var coordinatorLayout: CoordinatorLayout
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = FragmentProfileBinding.inflate(inflater, container, false)
        binding = view
        view.captureimg.setOnClickListener {
            val intent = Intent(requireContext(),CameraClickActivity::class.java)
            startActivityForResult(intent,RequestCodeOne)
        }
        init()
        return binding.root
    }

    private fun init() {

        try {
            binding.backbutton.setOnClickListener {
                requireActivity().onBackPressed();
            }


            binding.notificationsBtn.setOnClickListener {
                val intent = Intent(requireContext(),NotificationsActivity::class.java)
                startActivity(intent)
            }
            // The cast throws if no User is stored. The outer catch then skips the rest of this
            // block, leaving the fields, the avatar and the logout listener unset.
            val user = Stash.getObject(USER, User::class.java) as User
            progressBar = binding.progress.progressBar
            coordinatorLayout = binding.coordinatorLayout
            binding.fullname.text = "${user.firstName} ${user.lastName}"
            binding.zero.text = "Emp id : ${user.empCode}"
            binding.one.text = user.managerName
            binding.two.text = user.department_name
            binding.four.text = user.company_name
            binding.MobileNumber.text = "Phone Number : ${user.phoneNumber}"
            try {
                // The inner try keeps a missing branch from aborting the rest of init; the branch
                // field just stays unset.
                binding.three.text = user.branch!!.branchName
            } catch (e: Exception) {

            }
            // Placeholder avatar used when the user has no profile image: a 200x200 image on a
            // colour from getMatColor with the first letter of firstName as text. Prefixing ""
            // makes a null firstName render as "null", so the initial becomes "n"; an empty
            // firstName gives no initial.
            val str = "https://dummyimage.com/200x200/${getMatColor(
                requireContext(),
                "400"
            )}/fff.png&text="+("" + user.firstName).take(1)
            // The placeholder URI is used unless profile_img has non-blank text, in which case it
            // is appended to IMAGE_BASE_URL.
            var uri = Uri.parse(str)
            if (!user.profile_img.isNullOrBlank()) {
                uri = Uri.parse(IMAGE_BASE_URL + user.profile_img)
            }
            // CenterCrop fills the square first, then CircleCrop rounds it; override(360) decodes
            // at 360x360 pixels whatever the view size.
            val options1: RequestOptions =
                RequestOptions().transforms(CenterCrop(), CircleCrop()).override(360)

            Glide.with(requireContext())
                .load(uri)
                .apply(options1)
                .into(binding.profileTv)
            // Kept in a field so the upload callbacks can load the new photo into the same view.
            profileTv = binding.profileTv
            binding.logout.setOnClickListener {
                // "yes" calls logout on the host activity; "No" has no listener, so it only
                // dismisses the dialog.
                AlertDialog.Builder(requireActivity())
                    .setTitle("Logout")
                    .setMessage("Do you want to Logout ?")
                    .setPositiveButton(
                        "yes"
                    ) { _: DialogInterface?, _: Int ->
                        logout(
                            requireActivity()
                        )
                    }
                    .setNegativeButton("No", null)
                    .show()
            }

        } catch (e: Exception) {
            // Failures in init are only logged, so the screen still opens with whatever was filled
            // before the exception.
            Log.e("exception", ")-->" + e.message);
        }

        // Attached outside the try so it works even when loading the user failed. The back-stack
        // entry lets Back return to this profile screen.
        binding.forgotpass.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction().replace(
                R.id.container,
                PhoneNumberFragment.newInstance("CHANGE_PASSS", "")
            ).addToBackStack("PhoneNumberFragment")
                .commit()
        }
    }

    lateinit var profileTv: ImageView;
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("hello", "image url");
        // Both checks are needed: a cancelled capture or an unrelated request code must not start
        // an upload.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCodeOne) {
            val stringExtra = data!!.getStringExtra("file")
            // Expects CameraClickActivity to return an Intent with a "file" extra; either being
            // null throws here. saveToInternalStorage's returned string is used as the path of the
            // file to upload.
            networkcall(saveToInternalStorage(requireContext(), stringExtra!!));

        }
    }

    private fun networkcall(fileName: String) {

        val imagefile = File(fileName)

        // Stays visible until onResponse or onFailure hides it.
        progressBar.visibility = View.VISIBLE;
        Log.e("hello", "image url " + imagefile.absoluteFile);

        val fileToUpload = MultipartBody.Part.createFormData(
            "imageFile",
            imagefile.name,
            RequestBody.create("image/*".toMediaTypeOrNull(), imagefile)
        )

        val api = Retro.fit(HOME).create(ApiList::class.java)
        // The header is AUTH_TOKEN_PREFIX followed by the token stored in Stash under AUTH_TOKEN.
        val call = api.setSaveProfileImage(
            imageFile = fileToUpload,
            tokenHeader = AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
        )

        // The callbacks can arrive after the fragment is detached, so they return early when it
        // is no longer added.
        NetworkCall<Data<Boolean>>()
            .CustomEnqueue(
                requireContext(),
                call,
                object : CustomApiCallback<Data<Boolean>> {
                    override fun onResponse(response: Data<Boolean>) {
                        if (!isAdded) return
                        val options1: RequestOptions =
                            RequestOptions().transforms(CenterCrop(), CircleCrop()).override(360)

                        // Loads the local file path rather than a server URL, so the new photo
                        // appears without waiting for the server copy.
                        Glide.with(context!!)
                            .load(fileName)
                            .apply(options1)
                            .into(profileTv)

                        progressBar.visibility = View.GONE;

                        // Refreshes the stored user after the upload; gotUser fires only when the
                        // details arrive.
                        getuserDetails(
                            activity!!,
                            progressBar,
                            coordinatorLayout,
                            object : UserListner {
                                override fun gotUser(user: User) {
                                    if (!isAdded) return
                                    progressBar.visibility = View.GONE

                                    // A userType of "0", null or empty removes the visit entry
                                    // from MainActivity's navigation menu. The cast assumes the
                                    // host is MainActivity.
                                    if (user.userType == "0" || user.userType.isNullOrEmpty()) {
                                        (activity as MainActivity).navigationView.menu.removeItem(R.id.navigation_visit)
                                    }


                                    Log.e(
                                        "url--",
                                        ")----------------------------------->  " + Uri.parse(Constants.IMAGE_BASE_URL + user.profile_img)
                                    )
                                    val options1: RequestOptions =
                                        RequestOptions().transforms(CenterCrop(), CircleCrop())
                                            .override(360)

                                    // Shows the same local file again instead of the refreshed
                                    // profile_img URL logged above.
                                    Glide.with(context!!)
                                        .load(fileName)
                                        .apply(options1)
                                        .into(profileTv)
                                }
                            })

                    }

                    override fun onFailure(error: String) {
                        // Only hides the progress bar; the avatar keeps its previous image.
                        progressBar.visibility = View.GONE
                    }
                })
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Just forwards to the superclass; no request code is handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)


    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ProfileFragment().apply {
                // Stores the values in the arguments Bundle so they survive recreation and are
                // read back in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

/**
 * Keys shared by newInstance, which writes the arguments, and onCreate, which reads them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
