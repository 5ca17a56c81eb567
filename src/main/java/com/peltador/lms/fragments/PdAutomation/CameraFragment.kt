/*
 * Builds a capture screen that reads the camera type from its arguments and shows the coordinates
 * held by LocationService. On the shutter tap it renders the preview view into a bitmap, saves it
 * to a new photo file and swaps itself for CameraPreviewFragment with that file's path.
 */
package com.peltador.lms.fragments.PdAutomation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentCameraBinding
import com.peltador.lms.scheduler.LocationService
import com.peltador.lms.utilities.SaveImage
import com.peltador.lms.utilities.getPhotoName

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Camera screen hosted by CameraClickActivity. A capture saves the preview as a JPEG file and
 * hands its path to CameraPreviewFragment, which returns it to the caller as the "file" extra.
 * param1 is the camera type ("IsCamera" extra), empty for the default back camera.
 */
class CameraFragment : Fragment() {
    private var cameraType: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentCameraBinding
    private var frontCamera = false
    private var flashOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cameraType = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        // Read once when the view is created, so the text does not follow later location changes.
        binding.latlngtext.text = "${LocationService.lat}, ${LocationService.lng}"
        binding.flashCamera.setOnClickListener { flashOn = !flashOn }
        binding.frontCamera.setOnClickListener { frontCamera = !frontCamera }
        binding.clickCamera.setOnClickListener { capture() }
        return binding.root
    }

    /**
     * Draws the preview into a bitmap, writes it as JPEG and shows it in CameraPreviewFragment.
     */
    private fun capture() {
        val preview = binding.cameraView
        // Before layout the view's size is 0, so 640 by 480 is used to keep createBitmap from
        // failing on a zero size.
        val width = if (preview.width > 0) preview.width else 640
        val height = if (preview.height > 0) preview.height else 480
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filled black first so any part the preview does not paint comes out black instead of
        // transparent.
        canvas.drawColor(Color.BLACK)
        preview.draw(canvas)
        val file = getPhotoName()
        SaveImage(activity, bitmap, file)
        Log.e("Camera", "saved " + file.absolutePath)
        // replace puts the preview screen into camera_container in place of this fragment; with no
        // addToBackStack, popping the back stack does not bring the camera back.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.camera_container, CameraPreviewFragment.newInstance(file.absolutePath, ""))
            .commit()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CameraFragment().apply {
                // apply sets the arguments before newInstance returns the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
