/*
 * Continues the upload chain that PartDisbursementUpdate starts, one image request at a time. Each
 * reply for slot index is written into the owner's partialUpdateModel with a fixed label. Then the
 * next slot whose path in the shared top-level variables is non-empty is sent through
 * owner.upload. When no such slot is left, owner.updateCase runs. Slots go strictly from 1 to 6,
 * because a new upload starts only after the previous reply arrives.
 */
package com.peltador.lms.fragments.PdAutomation

import android.util.Log
import android.view.View
import android.widget.Toast
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.models.Data
import com.peltador.lms.models.PartialUpdateModel

/**
 * One instance serves one request: index picks which img field of owner.partialUpdateModel takes
 * the returned URL and where the chain goes next.
 */
class ImageUploadCallback(val index: Int, private val owner: PartDisbursementUpdate) : CustomApiCallback<Data<String>> {

    // Stores the uploaded image URL, then uploads the next pending image or finishes the update.
    override fun onResponse(response: Data<String>) {
        Log.e("notifyrespone", "------->>>>>$response")
        Log.e("urlRes", "------->>>>>${response.code}")
        Log.e("url", "------->>>>>${response.result}")

        // Each branch checks only later slots, so the chain only moves forward and no slot is sent
        // twice. For example, after index 3, an empty fourth path and a set fifth path lead to
        // upload(5).
        when (index) {
            1 -> {
                Log.e("666", "--->$frontUploadUrl")
                // The result is stored as text, so a null result would be stored as the string
                // "null".
                owner.partialUpdateModel.img1 = response.result.toString()
                owner.partialUpdateModel.img1name = "Front image"
                if (cornerUploadUrl.isNotEmpty())
                    owner.upload(2)
                else if (insideUploadUrl.isNotEmpty())
                    owner.upload(3)
                else if (fourthUploadUrl.isNotEmpty())
                    owner.upload(4)
                else if (fifthUploadUrl.isNotEmpty())
                    owner.upload(5)
                else if (sixthUploadUrl.isNotEmpty())
                    owner.upload(6)
                else {
                    owner.updateCase()
                }
            }

            2 -> {
                Log.e("777", "--->$frontUploadUrl")
                owner.partialUpdateModel.img2 = response.result.toString()
                owner.partialUpdateModel.img2name = "inclination image"

                if (insideUploadUrl.isNotEmpty())
                    owner.upload(3)
                else if (fourthUploadUrl.isNotEmpty())
                    owner.upload(4)
                else if (fifthUploadUrl.isNotEmpty())
                    owner.upload(5)
                else if (sixthUploadUrl.isNotEmpty())
                    owner.upload(6)
                else {
                    owner.updateCase()
                }
            }

            3 -> {
                Log.e("888", "--->$frontUploadUrl")
                owner.partialUpdateModel.img3 = response.result.toString()
                owner.partialUpdateModel.img3name = "internal image1"

                if (fourthUploadUrl.isNotEmpty())
                    owner.upload(4)
                else if (fifthUploadUrl.isNotEmpty())
                    owner.upload(5)
                else if (sixthUploadUrl.isNotEmpty())
                    owner.upload(6)
                else {
                    owner.updateCase()
                }
            }


            4 -> {
                Log.e("888", "--->$frontUploadUrl")
                owner.partialUpdateModel.img4 = response.result.toString()
                owner.partialUpdateModel.img4name = "internal image2"

                if (fifthUploadUrl.isNotEmpty())
                    owner.upload(5)
                else if (sixthUploadUrl.isNotEmpty())
                    owner.upload(6)
                else {
                    owner.updateCase()
                }
            }


            5 -> {
                Log.e("888", "--->$frontUploadUrl")
                owner.partialUpdateModel.img5 = response.result.toString()
                owner.partialUpdateModel.img5name = "Kitchen Image"

                if (sixthUploadUrl.isNotEmpty())
                    owner.upload(6)
                else {
                    owner.updateCase()
                }
            }


            6 -> {
                Log.e("888", "--->$frontUploadUrl")
                owner.partialUpdateModel.img6 = response.result.toString()
                owner.partialUpdateModel.img6name = "Selfie with Property Image"
                // Slot 6 is always last, so its reply always ends the chain by sending the case
                // update.
                owner.updateCase()
            }


        }

    }

    /**
     * A failed upload stops the chain: later slots are not sent, updateCase does not run, and img
     * fields set by earlier replies stay in the model.
     */
    override fun onFailure(error: String) {
        Toast.makeText(owner.context, "Something went wrong, Please try after sometime", Toast.LENGTH_SHORT).show()
        // Hiding the progress bar and restoring the button text undo what imageUpload did. The
        // user can then tap Complete again, which restarts from slot 1.
        owner.mainView.pbrUpdatePart.root.visibility = View.GONE
        owner.mainView.completePart.text = "Complete"
        Log.e("error", "------------>${error}")
    }


}
