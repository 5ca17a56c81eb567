package com.peltador.lms.fragments.PdAutomation

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.aavaslms.databinding.ActivityPDAutomationActivtyBinding
import com.peltador.lms.models.PartialUpdateModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fxn.pix.Pix

/**
 * Screen that collects the PD photos and location; picked images return through onActivityResult,
 * keyed by request code.
 */
class PDAutomationActivity : AppCompatActivity(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {
    lateinit var binding: ActivityPDAutomationActivtyBinding
    private lateinit var partialUpdateModel: PartialUpdateModel
    private var frontUploadUrl = ""
    private var cornerUploadUrl = ""
    private var insideUploadUrl = ""
    private var chequeUploadUrl = ""
    private var dfrUploadUrl = ""
    private var fourthUrl = ""
    private var fiveUrl = ""
    private var sixUrl = ""
    private val GETLATLONG: Int
    private var mCurrentLocation: Location? = null

    /**
     * Each photo request code fills its own URL field and ImageView, and most also stamp the
     * current GPS fix onto partialUpdateModel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // finish() does not return from this method, so the code below still runs for this result.
        if (requestCode == Utill.APPLY_NOW_RESULT && resultCode == RESULT_OK) {
            this.setResult(RESULT_OK, Intent())
            this.finish()
        }

        // When data is null, as on a cancelled pick, data!! throws here and the catch only logs
        // it. No photo branch runs, but the location handling after this try still runs.
        try {
            Log.e("requestCode", "---->>>>" + requestCode + resultCode)
            // Every photo request reads the same "file" extra as the picked image's path.
            val frontUrl = data!!.getStringExtra("file")
            val mPaths = data.getStringArrayListExtra(Pix.IMAGE_RESULTS)

            // This is a separate if, not part of the chain below, so code 23 is tested on its own
            // and codes 24 to 28 form one else-if chain.
            if (resultCode == Activity.RESULT_OK && requestCode == 23) {
                frontUploadUrl = frontUrl!!
                Log.e("hello", "image url  $frontUploadUrl")
                val imgBitmap = Glide.with(this)
                    .load(frontUploadUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.uploadPhotosLayout.frontView)

                // Without a location fix, mCurrentLocation!! throws on the first setter, so none
                // of the three image-1 coordinates are set. The image is still shown and its URL
                // kept.
                try {
                    partialUpdateModel.setImg1_latitude(mCurrentLocation!!.latitude.toString())
                    partialUpdateModel.setImag1_longitude(mCurrentLocation!!.longitude.toString())
                    partialUpdateModel.setImg1_accuracy(mCurrentLocation!!.accuracy.toString())

                } catch (e: Exception) {
                    Log.e("error", "---->>>$e")
                }

            }
            if (resultCode == Activity.RESULT_OK && requestCode == 24) {
                cornerUploadUrl = frontUrl!!
                Log.e("hello", "image url  $cornerUploadUrl")
                val imgBitmap = Glide.with(this).load(cornerUploadUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.uploadPhotosLayout.cornerView)

                // Same rule as image 1: the coordinates are set only when a fix is present.
                try {
                    partialUpdateModel.setImg2_latitude(mCurrentLocation!!.latitude.toString())
                    partialUpdateModel.setImag2_longitude(mCurrentLocation!!.longitude.toString())
                    partialUpdateModel.setImg2_accuracy(mCurrentLocation!!.accuracy.toString())

                } catch (e: Exception) {
                    Log.e("error", "---->>>$e")
                }

            } else if (resultCode == Activity.RESULT_OK && requestCode == 22) {
                insideUploadUrl = frontUrl!!
                Log.e("hello", "image url  $insideUploadUrl")

                val imgBitmap = Glide.with(this).load(insideUploadUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.uploadPhotosLayout.insideView)

                // Besides the image-3 coordinates, the inside photo also sets the record's overall
                // latitude, longitude and accuracy.
                try {
                    partialUpdateModel.setImg3_latitude(mCurrentLocation!!.latitude.toString())
                    partialUpdateModel.setImag3_longitude(mCurrentLocation!!.longitude.toString())
                    partialUpdateModel.setImg3_accuracy(mCurrentLocation!!.accuracy.toString())

                    // These overall values are overwritten again when the manual location result
                    // arrives.
                    partialUpdateModel.setLatitude(mCurrentLocation!!.latitude.toString())
                    partialUpdateModel.setLongitude(mCurrentLocation!!.longitude.toString())
                    partialUpdateModel.setAccuracy(mCurrentLocation!!.accuracy.toString())

                } catch (e: Exception) {
                    Log.e("error", "---->>>$e")
                }

            } else if (resultCode == Activity.RESULT_OK && requestCode == 25) {
                chequeUploadUrl = frontUrl!!
                Log.e("hello", "image url  $chequeUploadUrl")
                val imgBitmap = Glide.with(this).load(chequeUploadUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.partLayout.chequeBlank)

            } else if (resultCode == Activity.RESULT_OK && requestCode == 29) {
                dfrUploadUrl = frontUrl!!
                Log.e("hello", "image url  $dfrUploadUrl")
                val imgBitmap = Glide.with(this).load(dfrUploadUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.partLayout.dfrImage)
            } else if (resultCode == Activity.RESULT_OK && requestCode == 30) {
                dfrUploadUrl = frontUrl!!
                Log.e("hello", "image url  $dfrUploadUrl")
                val imgBitmap = Glide.with(this).load(dfrUploadUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.partLayout.dfrImageAch)
            } else if (resultCode == Activity.RESULT_OK && requestCode == 26) {
                fourthUrl = frontUrl!!
                Log.e("hello", "image fourthUrl  $fourthUrl")
                val imgBitmap = Glide.with(this).load(fourthUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.uploadPhotosLayout.fourthImage)

                try {
                    partialUpdateModel.setImg4_latitude(mCurrentLocation!!.latitude.toString())
                    partialUpdateModel.setImag4_longitude(mCurrentLocation!!.longitude.toString())
                    partialUpdateModel.setImg4_accuracy(mCurrentLocation!!.accuracy.toString())

                } catch (e: Exception) {
                    Log.e("error", "---->>>$e")
                }
            } else if (resultCode == Activity.RESULT_OK && requestCode == 27) {
                fiveUrl = frontUrl!!
                Log.e("hello", "image fiveUrl  $fiveUrl")
                val imgBitmap = Glide.with(this).load(fiveUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.uploadPhotosLayout.fiveImage)

                try {
                    partialUpdateModel.setImg5_latitude(mCurrentLocation!!.latitude.toString())
                    partialUpdateModel.setImag5_longitude(mCurrentLocation!!.longitude.toString())
                    partialUpdateModel.setImg5_accuracy(mCurrentLocation!!.accuracy.toString())

                } catch (e: Exception) {
                    Log.e("error", "---->>>$e")
                }

            } else if (resultCode == Activity.RESULT_OK && requestCode == 28) {
                sixUrl = frontUrl!!
                Log.e("hello", "image sixUrl  $sixUrl")
                val imgBitmap = Glide.with(this).load(sixUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                imgBitmap.into(binding.uploadPhotosLayout.sixImage)

                try {
                    partialUpdateModel.setImg6_latitude(mCurrentLocation!!.latitude.toString())
                    partialUpdateModel.setImag6_longitude(mCurrentLocation!!.longitude.toString())
                    partialUpdateModel.setImg6_accuracy(mCurrentLocation!!.accuracy.toString())

                } catch (e: java.lang.Exception) {
                    Log.e("error", "---->>>$e")
                }
            }

        } catch (e: Exception) {
            Log.e("Exception", "--->>>$e")

        }

        // This block is outside the try above, so a null mCurrentLocation or a missing "user"
        // extra throws from here instead of only being logged.
        if (requestCode == GETLATLONG && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The returned Location is the manually chosen point. The device fix stays in
                // latitude/longitude and the manual one goes into the edited fields.
                val locationManual = data.getParcelableExtra<Location>("user")
                partialUpdateModel.setLatitude("" + mCurrentLocation!!.latitude)
                partialUpdateModel.setLongitude("" + mCurrentLocation!!.longitude)
                partialUpdateModel.setEdited_latitude("" + locationManual!!.latitude)
                partialUpdateModel.setEdited_longitude("" + locationManual!!.longitude)

                // The manual fields show the picked point, and the Google fields show the device
                // fix.
                binding.uploadPhotosLayout.latitudeLocationManualPart.setText(locationManual!!.latitude.toString())
                binding.uploadPhotosLayout.longitudeLocationManualPart.setText(locationManual!!.longitude.toString())
                binding.uploadPhotosLayout.longitudeLocationGooglePart.setText(mCurrentLocation!!.latitude.toString())
                binding.uploadPhotosLayout.longitudeLocationGooglePart.setText(mCurrentLocation!!.longitude.toString())

            } else {
                Log.e("returned", "data is null unable to retrieve location")
            }
        }
    }
}
