package com.peltador.lms.fragments.PdAutomation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentCameraPreviewBinding
import com.squareup.picasso.Picasso
import java.io.File
import androidx.fragment.app.Fragment

/**
 * Bundle key holding the image path or URL that is read into urlImage.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CameraPreviewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CameraPreviewFragment : Fragment() {
    private var urlImage: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentCameraPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            urlImage = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraPreviewBinding.inflate(inflater, container, false)
        try {
            Log.e("tag", "tag 6" + urlImage)
            // urlImage!! throws when the fragment was built without ARG_PARAM1, which sends
            // control to the catch block below.
            val file: File = File(urlImage!!)
            val picturePath: Uri = Uri.fromFile(file)
            // Picasso loads the file Uri here only when the path has no "http" in it. A remote URL
            // is loaded as a string, scaled the same way as the fallback below.
            if (!urlImage.toString().contains("http")) {
                val builder = Picasso.with(context)
                    .load(picturePath)
                builder.into(binding.previewImage)
            } else {
                Picasso.with(context)
                    .load(urlImage).fit().centerCrop()
                    .into(binding.previewImage)
            }
            Log.e("tag", "tag 7 " + picturePath)

        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback when building the file Uri fails. The raw string goes to Picasso with fit
            // and centerCrop, so this branch scales the image while the file branch above does
            // not.
            val builder = Picasso.with(context)
                .load(urlImage).fit().centerCrop()
            builder.into(binding.previewImage)
        }


        // Returns the path to the host activity as the "file" extra with RESULT_OK, then finishes
        // the activity. The caller reads the result from that extra.
        binding.forward.setOnClickListener {
            synchronized(this@CameraPreviewFragment) {
                val intent = Intent()
                intent.putExtra("file", urlImage)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }

        // Deletes the captured file, if one exists, before putting a fresh CameraFragment back in
        // the container. Any path that was already returned can no longer be read after this.
        binding.discard.setOnClickListener {
            val file = File(urlImage!!)
            if (file.exists()) file.delete()
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.camera_container, CameraFragment.newInstance("", ""))
                .commit()
        }



        return binding.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CameraPreviewFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CameraPreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
