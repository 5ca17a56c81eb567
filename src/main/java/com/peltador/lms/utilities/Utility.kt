/*
 * Shared helpers for the app: extension functions for price text, view visibility and image files,
 * plus a Utility companion. The companion covers network checks, date-time pickers, fragment
 * swaps, server status-code handling, spinner setup and the lead progress card. Network helpers
 * build ApiList calls from Retro with the token in Stash and hand them to
 * NetworkCall.CustomEnqueue. validateServiceResponse is the central reaction to server codes;
 * getuserDetails depends on it, and its unauthorized path runs logout, which clears Stash and
 * returns to LoginActivity. Image helpers write scaled copies and return the new path, or an empty
 * string on failure.
 */
package com.peltador.lms.utilities

import android.app.Activity
import android.app.ActivityManager
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.work.WorkManager
import com.fxn.stash.Stash
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.LoginActivity
import com.peltador.lms.models.CollectionMoratoriumMaster
import com.peltador.lms.models.CollectionTimeLineMaster
import com.peltador.lms.models.Data
import com.peltador.lms.models.LeadStatusItem
import com.peltador.lms.models.User
import com.peltador.lms.models.response.TaskCategoryByUsers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import retrofit2.Call

/**
 * Parses the receiver as a Double and formats it with no decimals, rounding; for example, 1234.6
 * gives 1,235 under a locale whose grouping mark is a comma. Any failure is recorded and the empty
 * newPrice is returned, unlike Utility.priceFormatter2, which throws.
 */
fun String.priceFormatter(): String {
    var newPrice = ""
    try {
        val uprice: Double
        uprice = this.toDouble()
        val formatter = DecimalFormat("##,##,##0")
        val output = formatter.format(uprice)
        return output

    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)

        e.printStackTrace()
    }

    return newPrice

}
/**
 * GONE also removes the view from layout, unlike INVISIBLE.
 */
fun View.hide(){
    this.visibility=View.GONE
}
fun View.show(){
    this.visibility=View.VISIBLE
}


/**
 * The receiver is an image file path. The longer side becomes maxSize and the other side is scaled
 * by integer division, so 4000x3000 with maxSize 1000 gives 1000x750, and a square gets maxSize on
 * both sides. The result is written as PNG under a random UUID name in the public Downloads
 * directory, and its absolute path is returned, or an empty string if writing fails.
 */
fun String.scaleImage(maxSize:Int):String {
    val extDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    val b = BitmapFactory.decodeFile(this)
    val origW = b.width
    val origH = b.height
    val newWidth:Int
    val newHeight:Int
    if(origW > origH){
        newWidth = maxSize
        newHeight = maxSize * origH / origW
    }else if(origW == origH){
        newWidth = maxSize
        newHeight = maxSize
    }else {
        newWidth = maxSize * origW / origH
        newHeight = maxSize
    }
    // filter is false, so no bilinear filtering is applied while scaling.
    val scaledBitmap:Bitmap = Bitmap.createScaledBitmap(b, newWidth, newHeight, false)
    val f = File(extDir, UUID.randomUUID().toString()  + ".jpg")
    try {
        val fos = FileOutputStream(f)
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)

        fos.flush()
        fos.close()
        b.recycle()
        scaledBitmap.recycle()
    } catch (e:Exception) {
        Log.e("file Exception", " --->   " + f.absolutePath+"   "+ e.message)
        return ""
    }
    Log.e("file.absolutePath", " --->   " + f.absolutePath)
    return f.absolutePath
}

/**
 * Writes finalBitmap as JPEG at quality 60 into file, then asks MediaScannerConnection to index it
 * so media apps can list it. The scan runs even if writing threw, since that error is only
 * printed.
 */
fun SaveImage(context: Activity?, finalBitmap: Bitmap,file:File) {

    try {
        val out = FileOutputStream(file)
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 60, out)
        out.flush()
        out.close()

    } catch (e: Exception) {
        e.printStackTrace()
    }

    MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null) { path: String, uri: Uri ->
        Log.i("ExternalStorage", "Scanned $path:")
        Log.i("ExternalStorage", "-> uri=$uri")
    }
}
/**
 * Builds a file in Pictures/peltador_loan_app, creating the folder if needed. The name uses
 * MMddhhmmss, where hh is the 12-hour field, so 3 March at 14:05:09 gives Image-0303020509.jpg. A
 * file already at that path is deleted, so the caller gets a free path to write to.
 */
fun getPhotoName(): File {
    val imagesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
    val myDir = File("$imagesPath/peltador_loan_app")
    myDir.mkdirs()

    val timeStamp = SimpleDateFormat("MMddhhmmss").format(Date())
    val imageFileName = "Image-$timeStamp.jpg"

    val file = File(myDir, imageFileName)
    if (file.exists()) {
        file.delete()
    }

    return file
}

class Utility {
    companion object {
        /**
         * Sends id and name with the stored token through NetworkCall.CustomEnqueue; the reply
         * code is only logged, and failures are ignored.
         */
        fun saveTaskCategoryByUser(context: Context, id: Int, name: String) {
            val retrofitInterface = Retro.fit(Retro.HOME).create(ApiList::class.java)
            val call: Call<Data<TaskCategoryByUsers>> = retrofitInterface.saveTaskCategoryByUser(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN), id, name)
            val networkCall = NetworkCall<Data<TaskCategoryByUsers>>()
            networkCall.CustomEnqueue(context, call, object : CustomApiCallback<Data<TaskCategoryByUsers>> {
                override fun onFailure(error: String) {

                }

                override fun onResponse(response: Data<TaskCategoryByUsers>) {
                    Log.e("hello ", "response->  " + response.code)
                }
            })
        }

        /**
         * True only when there is an active network and it reports connected; a null
         * activeNetworkInfo gives false.
         */
        fun isOnline(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            return netInfo != null && netInfo.isConnected
        }

        /**
         * Picks a random color from the array resource named mdcolor_ plus typeColor, and falls
         * back to colorPrimary when no such array exists (identifier 0). The index always lies in
         * 0 until length because Math.random is below 1.
         */
        fun getMatColor(context: Context, typeColor: String): String {
            var returnColor = ContextCompat.getColor(context, R.color.colorPrimary)
            val arrayId = context.resources.getIdentifier("mdcolor_$typeColor", "array", context.applicationContext.packageName)
            if (arrayId != 0) {
                val colors = context.resources.obtainTypedArray(arrayId)
                val index = (Math.random() * colors.length()).toInt()
                returnColor = colors.getColor(index, ContextCompat.getColor(context, R.color.colorPrimary))
                colors.recycle()
            }
            // The channels are joined as decimal text with no separator and alpha is dropped:
            // 0xFF3F51B5 gives 63, 81 and 181, so the result is 6381181.
            val red: Int = (returnColor shr 16) and 0xFF
            val green: Int = (returnColor shr 8) and 0xFF
            val blue: Int = returnColor and 0xFF
            return "" + red + "" + green + "" + blue
        }

        /**
         * Parses date with Constants.DATE_FROMAT in Locale.US and returns an abbreviated span
         * relative to now, with minute resolution. Any parse failure is recorded and gives an
         * empty string.
         */
        fun getCountedTime(date: String): String {
            try {
                val oldTime = SimpleDateFormat(Constants.DATE_FROMAT, Locale.US).parse(date).time
                return DateUtils.getRelativeTimeSpanString(oldTime, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL).toString()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return ""
            }
        }


        /**
         * this function is used to scale down an image file, convert it into png and store it in app.
         *
         * @param context   activity context
         * @param PATH_TO_IMAGE image file (cached )
         * @return image Path
         */
        @Throws(IOException::class)
        fun saveToInternalStorage(context: Context, PATH_TO_IMAGE: String): String {

            // getDir creates app_imageDir in private storage. delete() only succeeds on an empty
            // directory, so earlier images stay; mkdir recreates the directory only if it was
            // removed.
            val cw = ContextWrapper(context)
            // path to /data/data/yourapp/app_data/imageDir
            val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)

            directory.delete()
            if (!directory.exists())
                directory.mkdir()
            val mypath = File(directory, "${System.currentTimeMillis()}.jpg")
            var fos: FileOutputStream? = null
            try {
                // If the file cannot be decoded, this throws and the outer catch records it. An
                // empty string is then returned, since nothing was written.
                val bitmap: Bitmap = BitmapFactory.decodeFile(PATH_TO_IMAGE)
                // A file with the same millisecond name is removed before writing.
                if (mypath.exists()) {
                    mypath.delete()
                }
                try {
                    fos = FileOutputStream(mypath)
                    val width = bitmap.width //here retrieve width from Bitmap object
                    val height = bitmap.height //here retrieve height from Bitmap object
                    Log.e("Old ->", "w=" + width + "     h=" + height)

                    // The image is fitted into a 350 by 350 box with integer division: 1000x500
                    // gives 350x175, 500x1000 gives 175x350, and a square comes out 350x350.
                    var targetWidth = 350 //set targetWidth to final required width
                    var targetHeight = 350 //set targetHeight to final required height

                    if (width > height) {
                        targetHeight = (height * targetWidth) / width
                    } else {
                        targetWidth = (width * targetHeight) / height
                    }
                    Log.e("New ->", "w=" + targetWidth + "     h=" + targetHeight)

                    val bitmapScaled: Bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)

                    // Use the compress method on the BitMap object to write image to the OutputStream
                    if (!bitmapScaled.compress(Bitmap.CompressFormat.PNG, 60, fos)) return ""
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    // Any failure while scaling or writing returns an empty string, and the
                    // finally block still closes the stream.
                    return ""
                } finally {
                    try {
                        fos!!.close()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }

                }

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                return ""
            }

            // The path comes back only when the image was written; failures return an empty
            // string above.
            return mypath.absolutePath
        }


        /**
         * this function is used to get datetime with time
         *
         * @param activity context used to show the pickers
         * @param datetime textview which need to set date time value
         */
        fun datetime(activity: Context, datetime: TextView) {
            // Shows a date picker and, once a date is chosen, a 12-hour time picker. The TextView
            // is written only after both are chosen, in Constants.DATE_FROMAT with Locale.US;
            // cancelling either dialog leaves the text unchanged.
            val myCalendar = Calendar.getInstance()
            val date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.YEAR, year)
                // The time picker starts at the hour and minute of when datetime was called,
                // because only the date fields of myCalendar have changed.
                TimePickerDialog(activity, TimePickerDialog.OnTimeSetListener { timePicker, hour, min ->
                    myCalendar.set(Calendar.HOUR_OF_DAY, hour)
                    myCalendar.set(Calendar.MINUTE, min)
                    datetime.text = SimpleDateFormat(Constants.DATE_FROMAT, Locale.US).format(Date(myCalendar.timeInMillis)).toString()
                }, myCalendar.get(Calendar.HOUR_OF_DAY), myCalendar.get(Calendar.MINUTE), false).show()

            }


            val datePickerDialog = DatePickerDialog(activity, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH))

            // Setting the limit one second before now makes today the earliest selectable day.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }

        /**
         * Same flow as datetime, but the earliest selectable day is the day after date: if date
         * parses to the 5th, the 6th is the first allowed day. The picker is still created with
         * today as its initial date.
         */
        fun datetime2(activity: Context, datetime: TextView, date: String) {
            val sdf = SimpleDateFormat(Constants.DATE_FROMAT, Locale.US)
            var minDate: Date? = null
            try {
                minDate = sdf.parse(date)
                val calendar = Calendar.getInstance()
                calendar.time = minDate
                // Adding one day moves the lower limit past date itself.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                minDate = calendar.time

            } catch (e: Exception) {
                e.printStackTrace()
            }

            val myCalendar = Calendar.getInstance()
            val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.YEAR, year)
                TimePickerDialog(activity, TimePickerDialog.OnTimeSetListener { timePicker, hour, min ->
                    myCalendar.set(Calendar.HOUR_OF_DAY, hour)
                    myCalendar.set(Calendar.MINUTE, min)
                    datetime.text = SimpleDateFormat(Constants.DATE_FROMAT, Locale.US).format(Date(myCalendar.timeInMillis)).toString()
                }, myCalendar.get(Calendar.HOUR_OF_DAY), myCalendar.get(Calendar.MINUTE), false).show()

            }
            val dialog = DatePickerDialog(activity, dateSetListener, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH))
            // If the date above did not parse, minDate is null and the picker opens without a
            // lower limit.
            minDate?.let { dialog.datePicker.minDate = it.time }
            Log.e("Date ->", minDate?.time.toString())
            dialog.show()
        }


        /**
         * Scans every entry from allNetworkInfo and stops at the first CONNECTED one; an empty
         * list gives false.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val connection = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connection.allNetworkInfo
            var state = false
            for (anInfo in networkInfo) {
                Log.v("Class",anInfo.state.toString())
                if (anInfo.state == NetworkInfo.State.CONNECTED) {
                    state = true
                    break
                } else {
                    state = false
                }
            }
            return state
        }

        /**
         * this function is used replace fragment and set fragment backstack.
         *
         * @param fg          FragmentManager
         * @param container   layout container
         * @param fragment    fragment to show
         * @param backtostack is back to stack
         */
        fun replace(fg: FragmentManager, container: Int, fragment: Fragment?, backtostack: Boolean) {
            // fragment must not be null, or !! throws. The class name is both the tag and the
            // back-stack name, so with backtostack true, a fragment of the same class as the top
            // entry is swapped in without pushing a second entry. An empty back stack always gets
            // the entry.
            val transaction = fg.beginTransaction()
            transaction.replace(container, fragment!!, fragment.javaClass.name)
            if (backtostack) {
                if (fg.backStackEntryCount == 0) {
                    transaction.addToBackStack(fragment.javaClass.name)
                } else if (fg.getBackStackEntryAt(fg.backStackEntryCount - 1).name != fragment.javaClass.name) {
                    Log.e("name\n", "name-> " + fg.getBackStackEntryAt(fg.backStackEntryCount - 1).name + "\n name2 -> " + fragment.javaClass.name)
                    transaction.addToBackStack(fragment.javaClass.name)
                }

            }

            // This commit does not throw after the activity has saved its state, but such a commit
            // can be lost when the activity is restored.
            transaction.commitAllowingStateLoss()
        }


        /**
         * this function is used to all status code Response from the serve and check for specific error code'
         *
         * @param statusCode
         * @param coordinatorLayout
         * @param activity
         * @return an boolean $result
         */


        fun validateServiceResponse(statusCode: Int, coordinatorLayout: CoordinatorLayout, activity: Activity): Boolean {
            // Returns true when the code was handled here, meaning the caller should not use the
            // response. INACTIVE_USER shows its message but falls through to false, like any
            // unlisted code.
            if (statusCode == Constants.BAD_CREDENTIALS) {
                // Snack bars here pass colorId 0, which keeps the default background.
                showSnackBar(activity.resources.getString(R.string.invalid_credentials), coordinatorLayout, 0, Constants.SNACK_BAR_DISPLAY_TIME)
                return true
            }
            else if (statusCode == Constants.BAD_REQUEST) {
                // BAD_REQUEST, NOT_FOUND and INTERNAL_SERVER_ERROR all show the same
                // something_went_wrong message.
                showSnackBar(activity.resources.getString(R.string.something_went_wrong), coordinatorLayout, 0, Constants.SNACK_BAR_DISPLAY_TIME)
                return true
            }
            else if (statusCode == Constants.VERSION_MISMATCH) {

                // Non-cancelable, so back and outside taps do not close it; its button opens the
                // app's store page.
                AlertDialog.Builder(activity).setTitle(activity.resources.getString(R.string.version_heading))
                        .setCancelable(false)
                        .setMessage(activity.resources.getString(R.string.version_mismatch))
                        .setPositiveButton(activity.resources.getString(R.string.version_update)) { dialogInterface, i ->
                            val appPackageName = activity.applicationContext.packageName
                            try {
                                // market URIs need a store app; without one,
                                // ActivityNotFoundException is thrown and the web page is opened
                                // instead.
                                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                            } catch (anfe: android.content.ActivityNotFoundException) {
                                FirebaseCrashlytics.getInstance().recordException(anfe)
                                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                            }

                        }.show()
                return true

            }
            else if (statusCode == Constants.UNAUTHORIZED_ACCESS) {
                // logout then clears all of Stash, finishes the activity and opens LoginActivity;
                // finishAffinity also closes the activities below this one in the task that share
                // its affinity.
                Stash.put(Constants.IS_LOGGED_IN, false)
                logout(activity)
                activity.finishAffinity()
                return true

            } else if (statusCode == Constants.INACTIVE_USER) {
                showSnackBar(activity.resources.getString(R.string.inactive_user), coordinatorLayout, 0, Constants.SNACK_BAR_DISPLAY_TIME)
            } else if (statusCode == Constants.NOT_FOUND) {
                showSnackBar(activity.resources.getString(R.string.something_went_wrong), coordinatorLayout, 0, Constants.SNACK_BAR_DISPLAY_TIME)
                return true
            } else if (statusCode == Constants.INTERNAL_SERVER_ERROR) {
                showSnackBar(activity.resources.getString(R.string.something_went_wrong), coordinatorLayout, 0, Constants.SNACK_BAR_DISPLAY_TIME)
                return true
            }
            return false
        }

        /**
         * this function shows an snack bar on specific container
         *
         * @param message          to show on container
         * @param cordinatorLayout Main container to be displayed

         */
        fun showSnackBar(message: String, cordinatorLayout: CoordinatorLayout, colorId: Int, duration: Int) {
            // colorId is passed straight to setBackgroundColor, so it must be a color value, not a
            // resource id, and 0 keeps the default background. duration takes Snackbar's length
            // constants or a time in milliseconds.
            val snackbar = Snackbar.make(cordinatorLayout, message, duration).setDuration(duration)
            val sbView = snackbar.view
            if (colorId != 0) {
                sbView.setBackgroundColor(colorId)
            }
            snackbar.show()
        }


        fun setStatusbarColor(parseColor: Int, activity: Activity) {
            val window = activity.window
            // statusBarColor only takes effect while the window draws the system bar backgrounds,
            // so the flag is set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // finally change the color
            window.statusBarColor = parseColor
        }

        fun getuserDetails(activity: Activity, progessBar: View, coordinatorLayout: CoordinatorLayout, userListner: UserListner) {
            try {
                // User details come from the Retro.USER base, not Retro.HOME.
                val cc = Retro.fit(Retro.USER)
                val retrofitInterface = cc.create(ApiList::class.java)
                val call: Call<Data<User>> = retrofitInterface.userdetails(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))

                Log.e("result", "--" + call.request().url.toUrl())

                val networkCall = NetworkCall<Data<User>>()
                networkCall.CustomEnqueue(activity, call, object : CustomApiCallback<Data<User>> {
                    // The bar is hidden on every outcome. Only when validateServiceResponse does
                    // not handle the code is the user stored under Constants.USER, which
                    // SyncAdapter reads, and passed to userListner; result must then be non-null,
                    // or !! throws.
                    override fun onResponse(response: Data<User>) {
                        progessBar.visibility = View.GONE
                        val code = response.code
                        if (!Utility.validateServiceResponse(code, coordinatorLayout, activity)) {
                            Stash.put(Constants.USER, response.result!!)
                            Log.e("user details", ")->" + Gson().toJson(response.result!!))
                            userListner.gotUser(response.result!!)
                        } else
                            progessBar.visibility = View.GONE
                    }

                    override fun onFailure(error: String) {
                        progessBar.visibility = View.GONE
                    }
                })
            } catch (e: Exception) {
                // This catch covers only building and enqueueing the call; the callbacks run
                // later, outside it.
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("logs", "->  " + e.localizedMessage);
                progessBar.visibility = View.GONE
            }

        }


        /**
         * Same as isLocationEnabled; GpsLocationReceiver calls this one.
         */
        fun canGetLocation(context: Context): Boolean {
            return isLocationEnabled(context)
        }

        fun isLocationEnabled(context: Context): Boolean {
            var locationMode = 0
            try {
                // If the setting cannot be read, locationMode stays 0, which is LOCATION_MODE_OFF,
                // so the method reports location off.
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        }

        /**
         * this function is used to convert any integer number to ordinal.
         *
         * @param number integer number
         * @return integer in ordinal
         */
        fun ordinal(number: Int): String {
            // The suffix is indexed by the last digit, except that numbers ending in 11, 12 or 13
            // take th: 112 gives 112th, 22 gives 22nd and 103 gives 103rd. Kotlin's % keeps the
            // sign, so the index lies in 0..9 only for non-negative numbers.
            val suffixes = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
            when (number % 100) {
                11, 12, 13 -> return number.toString() + "th"
                else -> return number.toString() + suffixes[number % 10]

            }
        }

        /**
         * Uses the same grouped, no-decimal pattern as the String extension, but throws
         * NumberFormatException on text that is not a number.
         */
        fun priceFormatter2(amount: String): String {
            val amountfromat = java.lang.Double.parseDouble(amount)
            val formatter = DecimalFormat("##,##,##0")
            return formatter.format(amountfromat)
        }

        /**
         * At most two decimals and no trailing zeros: 3.14159 gives 3.14, 2.50 gives 2.5 and 2
         * gives 2. Also throws on non-numeric text.
         */
        fun priceFormatter(amount: String): String {
            val amountfromat = java.lang.Double.parseDouble(amount)
            val formatter = DecimalFormat("#.##")
            return formatter.format(amountfromat)
        }

        @JvmStatic
        fun hideKeyBoard(mContext: Context, view: View) {
            val inputMethodManager = mContext.getSystemService(
                    Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            // Uses the view's window token, so view must be attached to a window; flag 0 puts no
            // condition on hiding.
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Matches by class name among the running services. On recent Android releases,
         * getRunningServices returns only the calling app's own services.
         */
        fun isMyServiceRunning(activity: Context, serviceClass: Class<*>): Boolean {
            val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        }

        /**
         * Haversine great-circle distance in meters with an elevation term: the ground distance
         * and the height difference el1 minus el2 are combined by Pythagoras. The argument order
         * is both latitudes, then both longitudes, then both elevations, in degrees and meters.
         */
        fun distance(lat1: Double, lat2: Double, lon1: Double,
                     lon2: Double, el1: Double, el2: Double): Double {

            val R = 6371 // Radius of the earth

            val latDistance = Math.toRadians(lat2 - lat1)
            val lonDistance = Math.toRadians(lon2 - lon1)
            val a = (sin(latDistance / 2) * sin(latDistance / 2)
                    + (cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2))
                    * sin(lonDistance / 2) * sin(lonDistance / 2)))
            // For (0, 0) to (0, 1) degrees, a is about 7.6e-5 and c about 0.01745 rad, giving
            // about 111,195 m.
            val c = 2 * atan2(Math.sqrt(a), Math.sqrt(1 - a))
            var distance = R * c * 1000.0 // convert to meters

            val height = el1 - el2

            // Elevations must be in meters to match: 300 m of ground distance and a 400 m height
            // difference give 500 m.
            distance = Math.pow(distance, 2.0) + Math.pow(height, 2.0)

            return sqrt(distance)
        }


        /**
         * @leadProgress
         * 0 = captured
         * 25 = submitted
         * 50 = in review
         * 75 = approved
         * 100 = disbursed
         */


        @JvmStatic
        fun setUpLeadProgressData(
                mContext: Context, leadStatusItem: LeadStatusItem,
                leadStatusMessage: TextView, progressView: View, twentyFiveProgress: ImageView, fiftyProgress: ImageView, seventyFiveProgress: ImageView,
                hundredProgress: ImageView, incentive: TextView, potential: TextView
        ) {

            // Fills the lead card: the incentive text and its label, a status message, the weight
            // of progressView and the four step markers. A blue circle with ic_done marks a passed
            // step, blue with white_circle the current one, red with ic_clear a failed one, and
            // grey a step not reached.
            var incText = ""
            var isError = false
            var currency = ""
            var percent = ""

            // A null type or f shows the amount with the rupee sign in front; any other type shows
            // it followed by a percent sign.
            if (leadStatusItem.incentiveType != null && leadStatusItem.incentiveType != "f") {
                percent = " % "
            } else {
                currency = " \u20B9 "
            }

            var prog = 0f
            try {
                // A null lead_progress becomes the text null and fails to parse, like any
                // non-numeric value, so prog stays 0 and the card shows the first step.
                prog = ("" + leadStatusItem.lead_progress).toFloat()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("Exception", "-> " + e.message)
            }
            // At 100 the label reads net income, and below it potential income; the incentive text
            // is the same either way.
            if (prog == 100f) {
                incentive.text = currency + leadStatusItem.insentive + percent
                potential.text = mContext.resources.getString(R.string.net_inconme)
            } else {
                incentive.text = currency + leadStatusItem.insentive + percent
                potential.text = mContext.resources.getString(R.string.potential_inconme)
            }

            try {
                // Compares against the literal texts 0 and null; either one hides both incentive
                // views.
                if (leadStatusItem.insentive == "0" || leadStatusItem.insentive == "null") {
                    incentive.visibility = View.GONE
                    potential.visibility = View.GONE
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("exc", "->  " + e.message)
            }

            try {
                // Statuses listed here mark the lead as failed: the message is set, the incentive
                // drops to 0 and the label switches to net income. Any other status leaves incText
                // empty at this point, and the step branches below set the final text.
                when (leadStatusItem.lead_status) {
                    "Loan Rejected", "NR", "Loan Closed", "Lead Rejected", "Deal Rejected", "Disbursal Cancelled" -> {
                        isError = true
                        incText = mContext.resources.getString(R.string.lead_capture_failed)
                    }
                    "NA" -> {
                        isError = true
                        val message = mContext.resources.getString(R.string.lead_capture_unable_to_reach)
                        // The first placeholder here gets phone_number, as in the no-error branch
                        // further down.
                        incText = message.format(leadStatusItem.phone_number, leadStatusItem.name)
                    }
                    "WR" -> {
                        isError = true
                        val message = mContext.resources.getString(R.string.lead_capture_number_incorrect)
                        // WR fills only the phone number into its message.
                        incText = message.format(leadStatusItem.phone_number)
                    }

                    "NE", "NI", "ROI", "FLin" -> {
                        isError = true
                        incText = mContext.resources.getString(R.string.lead_capture_unable_to_proces)
                    }

                    "DNC", "DNCL" -> {
                        isError = true
                        val message = mContext.resources.getString(R.string.lead_capture_failed_dnd)
                        incText = message.format(leadStatusItem.phone_number, leadStatusItem.name)
                    }
                    else -> {

                    }
                }
                leadStatusMessage.text = incText
                if (isError) {
                    incentive.text = currency + "0" + percent
                    potential.text = mContext.resources.getString(R.string.net_inconme)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("Exception", "-> " + e.message)
            }
            val param = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
            // Progress 0 gives weight 0, 25 gives 33 and 50 gives 66; everything else, including
            // 75, 100 or an unlisted value, gives 100.
            param.weight = if (prog == 0f) {
                0f
            } else if (prog == 25f) {
                33f
            } else if (prog == 50f) {
                66f
            } else {
                100f
            }
            Log.e("->>   ", "weight " + prog + "      " + param.weight)
            // param is kept, so the error branches below change the weight of this same object
            // after it is set.
            progressView.layoutParams = param

            // prog.toInt() truncates, so 37.5 lands in else: the capture_photo message and grey
            // backgrounds on all four steps, while the weight stays 100.
            when (prog.toInt()) {
                0 -> {
                    twentyFiveProgress.setBackgroundResource(R.drawable.blue_circle)
                    twentyFiveProgress.setImageResource(R.drawable.white_circle)
                    if (isError) {
                        twentyFiveProgress.setBackgroundResource(R.drawable.red_circle)
                        twentyFiveProgress.setImageResource(R.drawable.ic_clear_black_24dp)
                    } else {
                        // Reached only without an error. The listed no-contact statuses show the
                        // unable-to-reach message with phone number and name, and any other status
                        // shows the success message.
                        when (leadStatusItem.lead_status) {
                            "NCFIVE", "NA", "NC", "SO", "NIB", "NOR", "NCHU", "CALLBK" -> {
                                val message = mContext.resources.getString(R.string.lead_capture_unable_to_reach)
                                incText = message.format(leadStatusItem.phone_number, leadStatusItem.name)
                                leadStatusMessage.text = incText
                            }
                            "NEW" -> {
                                incText = mContext.resources.getString(R.string.lead_capture_success)
                                leadStatusMessage.text = incText
                            }
                            else -> {
                                incText = mContext.resources.getString(R.string.lead_capture_success)
                                leadStatusMessage.text = incText
                            }
                        }

                    }
                    // At step 0 the later three markers are always grey.
                    fiftyProgress.setBackgroundResource(R.drawable.grey_circle)
                    fiftyProgress.setImageResource(R.drawable.grey_circle)
                    seventyFiveProgress.setBackgroundResource(R.drawable.grey_circle)
                    seventyFiveProgress.setImageResource(R.drawable.grey_circle)
                    hundredProgress.setBackgroundResource(R.drawable.grey_circle)
                    hundredProgress.setImageResource(R.drawable.grey_circle)
                }
                25 -> {
                    twentyFiveProgress.setBackgroundResource(R.drawable.blue_circle)
                    twentyFiveProgress.setImageResource(R.drawable.ic_done_black_24dp)
                    fiftyProgress.setBackgroundResource(R.drawable.blue_circle)
                    fiftyProgress.setImageResource(R.drawable.white_circle)
                    if (isError) {
                        // A failure at a step pulls the bar back to the previous step's weight: 25
                        // goes to 0, 50 to 33 and 75 to 66.
                        param.weight = 0f
                        twentyFiveProgress.setBackgroundResource(R.drawable.red_circle)
                        twentyFiveProgress.setImageResource(R.drawable.ic_clear_black_24dp)
                        fiftyProgress.setBackgroundResource(R.drawable.grey_circle)
                        fiftyProgress.setImageResource(R.drawable.grey_circle)
                    } else {
                        incText = mContext.resources.getString(R.string.lead_submitted_success)
                        leadStatusMessage.text = incText
                    }

                    seventyFiveProgress.setBackgroundResource(R.drawable.grey_circle)
                    seventyFiveProgress.setImageResource(R.drawable.grey_circle)
                    hundredProgress.setBackgroundResource(R.drawable.grey_circle)
                    hundredProgress.setImageResource(R.drawable.grey_circle)
                }
                50 -> {
                    twentyFiveProgress.setBackgroundResource(R.drawable.blue_circle)
                    twentyFiveProgress.setImageResource(R.drawable.ic_done_black_24dp)
                    fiftyProgress.setBackgroundResource(R.drawable.blue_circle)
                    fiftyProgress.setImageResource(R.drawable.ic_done_black_24dp)
                    seventyFiveProgress.setBackgroundResource(R.drawable.blue_circle)
                    seventyFiveProgress.setImageResource(R.drawable.white_circle)
                    if (isError) {
                        param.weight = 33f
                        fiftyProgress.setBackgroundResource(R.drawable.red_circle)
                        fiftyProgress.setImageResource(R.drawable.ic_clear_black_24dp)
                        seventyFiveProgress.setBackgroundResource(R.drawable.grey_circle)
                        seventyFiveProgress.setImageResource(R.drawable.grey_circle)
                    } else {
                        incText = mContext.resources.getString(R.string.lead_in_review_success)
                        leadStatusMessage.text = incText
                    }

                    hundredProgress.setBackgroundResource(R.drawable.grey_circle)
                    hundredProgress.setImageResource(R.drawable.grey_circle)
                }
                75 -> {
                    twentyFiveProgress.setBackgroundResource(R.drawable.blue_circle)
                    twentyFiveProgress.setImageResource(R.drawable.ic_done_black_24dp)
                    fiftyProgress.setBackgroundResource(R.drawable.blue_circle)
                    fiftyProgress.setImageResource(R.drawable.ic_done_black_24dp)
                    seventyFiveProgress.setBackgroundResource(R.drawable.blue_circle)
                    seventyFiveProgress.setImageResource(R.drawable.ic_done_black_24dp)
                    hundredProgress.setBackgroundResource(R.drawable.blue_circle)
                    // At 75 the last marker shows as the current step.
                    hundredProgress.setImageResource(R.drawable.white_circle)

                    if (isError) {
                        param.weight = 66f
                        seventyFiveProgress.setBackgroundResource(R.drawable.red_circle)
                        seventyFiveProgress.setImageResource(R.drawable.ic_clear_black_24dp)
                        hundredProgress.setBackgroundResource(R.drawable.grey_circle)
                        hundredProgress.setImageResource(R.drawable.grey_circle)
                    } else {
                        incText = mContext.resources.getString(R.string.lead_approved_success)
                        leadStatusMessage.text = incText
                    }


                }
                100 -> {
                    twentyFiveProgress.setBackgroundResource(R.drawable.blue_circle)
                    twentyFiveProgress.setImageResource(R.drawable.ic_done_black_24dp)
                    fiftyProgress.setBackgroundResource(R.drawable.blue_circle)
                    fiftyProgress.setImageResource(R.drawable.ic_done_black_24dp)
                    seventyFiveProgress.setBackgroundResource(R.drawable.blue_circle)
                    seventyFiveProgress.setImageResource(R.drawable.ic_done_black_24dp)
                    hundredProgress.setBackgroundResource(R.drawable.blue_circle)
                    hundredProgress.setImageResource(R.drawable.ic_done_black_24dp)
                    if (isError) {
                        // At 100 a failure also blanks the incentive, overriding the 0 set
                        // earlier.
                        incentive.text = ""
                        hundredProgress.setBackgroundResource(R.drawable.red_circle)
                        hundredProgress.setImageResource(R.drawable.ic_clear_black_24dp)
                    } else {
                        incText = mContext.resources.getString(R.string.lead_disbursed_success)
                        leadStatusMessage.text = incText
                    }
                }
                else -> {
                    leadStatusMessage.text = mContext.resources.getString(R.string.capture_photo)
                    twentyFiveProgress.setBackgroundResource(R.drawable.grey_circle)
                    fiftyProgress.setBackgroundResource(R.drawable.grey_circle)
                    seventyFiveProgress.setBackgroundResource(R.drawable.grey_circle)
                    hundredProgress.setBackgroundResource(R.drawable.grey_circle)
                }
            }

        }

        /**
         * Clears every key in Stash, including the token and USER, cancels the unique work under
         * UNIQUE_WORK_TAG and opens LoginActivity.
         */
        fun logout(activity: Activity) {
            Stash.clearAll()
            activity.finish()
            WorkManager.getInstance(activity).cancelUniqueWork(Constants.UNIQUE_WORK_TAG)
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }

        /**
         * Both the closed spinner and its dropdown rows use the dropdown_row layout, with the text
         * placed in its tv view.
         */
        @JvmStatic
        fun setupspinnerAdapter(context: Context, array: Array<String>, spinner: AppCompatSpinner) {
            val spinnerArrayAdapter = ArrayAdapter<String>(
                    context, R.layout.dropdown_row, R.id.tv, array)
            spinnerArrayAdapter.setDropDownViewResource(R.layout.dropdown_row)
            spinner.adapter = spinnerArrayAdapter
        }

        /**
         * Same as setupspinnerAdapter, but for an ArrayList.
         */
        @JvmStatic
        fun setupspinnerAdapters(context: Context, array: ArrayList<String>, spinner: AppCompatSpinner) {
            val spinnerArrayAdapter = ArrayAdapter<String>(
                    context, R.layout.dropdown_row, R.id.tv, array)
            spinnerArrayAdapter.setDropDownViewResource(R.layout.dropdown_row)
            spinner.adapter = spinnerArrayAdapter

        }

        /**
         * Selects the item whose text matches string, ignoring case and surrounding spaces. The
         * loop does not stop at a match, so with duplicates the last one wins, and no match leaves
         * the selection as it was.
         */
        @JvmStatic
        fun setupSpinners(
                spinner: AppCompatSpinner, string: String) {
            for (i in 0 until spinner.adapter.count) {
                val item = spinner.adapter.getItem(i).toString().lowercase(Locale.getDefault()).trim()
                val selectedItem = string.lowercase(Locale.getDefault())
                Log.e("setupSpinners  ", "  " + item + "   " + selectedItem.trim())
                if (item == selectedItem.trim()) {
                    Log.e("i am in", "---->>>>")
                    spinner.setSelection(i)

                }
            }
        }

        /**
         * Like setupSpinners, but every adapter item must be a CollectionTimeLineMaster, or the
         * cast throws; matching uses timeLine.
         */
        @JvmStatic
        fun setupSpinnerfirst(
                spinner: AppCompatSpinner, string: String) {
            for (i in 0 until spinner.adapter.count) {
                val model = spinner.adapter.getItem(i) as CollectionTimeLineMaster
                val item = model.timeLine.lowercase(Locale.getDefault()).trim()
                val selectedItem = string.lowercase(Locale.getDefault())
                Log.e("setupSpinners  ", "  " + item + "   " + selectedItem.trim())
                if (item == selectedItem.trim()) {
                    spinner.setSelection(i)


                }

            }


        }

        /**
         * Same again for CollectionMoratoriumMaster items, matched on reason.
         */
        @JvmStatic
        fun setupSpinnersecond(
                spinner: AppCompatSpinner, string: String) {
            for (i in 0 until spinner.adapter.count) {
                val model = spinner.adapter.getItem(i) as CollectionMoratoriumMaster
                val item = model.reason.lowercase(Locale.getDefault()).trim()
                val selectedItem = string.lowercase(Locale.getDefault())
                Log.e("setupSpinners  ", "  " + item + "   " + selectedItem.trim())
                if (item == selectedItem.trim()) {
                    spinner.setSelection(i)

                }

            }


        }
    }
}
