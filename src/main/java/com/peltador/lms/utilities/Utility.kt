package com.peltador.lms.utilities

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

fun String.priceFormatter(): String {
    var newPrice = ""
    try {
        val uprice: Double
        uprice = this.toDouble()
        // Indian-style grouping: 1234567 formats as 12,34,567, with no decimals.
        val formatter = DecimalFormat("##,##,##0")
        val output = formatter.format(uprice)
        return output

    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)

        e.printStackTrace()
    }

    // Non-numeric input yields an empty string instead of throwing.
    return newPrice

}
fun View.hide(){
    this.visibility=View.GONE
}
fun View.show(){
    this.visibility=View.VISIBLE
}


fun String.scaleImage(maxSize:Int):String {
    val extDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    // decodeFile returns null for an unreadable path, so b.width would then throw.
    val b = BitmapFactory.decodeFile(this)
    val origW = b.width
    val origH = b.height
    val newWidth:Int
    val newHeight:Int
    if(origW > origH){
        newWidth = maxSize
        // Long side becomes maxSize and the other keeps the ratio: 4000x3000 with maxSize 1000
        // gives 1000x750.
        newHeight = maxSize * origH / origW
    }else if(origW == origH){
        newWidth = maxSize
        newHeight = maxSize
    }else {
        newWidth = maxSize * origW / origH
        newHeight = maxSize
    }
    val scaledBitmap:Bitmap = Bitmap.createScaledBitmap(b, newWidth, newHeight, false)
    val f = File(extDir, UUID.randomUUID().toString()  + ".jpg")
    try {
        val fos = FileOutputStream(f)
        // Writes PNG data despite the .jpg name; quality 100 is ignored for PNG.
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)

        fos.flush()
        fos.close()
        b.recycle()
        scaledBitmap.recycle()
    } catch (e:Exception) {
        Log.e("file Exception", " --->   " + f.absolutePath+"   "+ e.message)
        // Empty string signals failure; the bitmaps are not recycled on this path.
        return ""
    }
    Log.e("file.absolutePath", " --->   " + f.absolutePath)
    return f.absolutePath
}

fun SaveImage(context: Activity?, finalBitmap: Bitmap,file:File) {

    try {
        val out = FileOutputStream(file)
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 60, out)
        out.flush()
        out.close()

    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Scanning runs even if the write failed, so the gallery may index a missing or partial file.
    MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null) { path: String, uri: Uri ->
        Log.i("ExternalStorage", "Scanned $path:")
        Log.i("ExternalStorage", "-> uri=$uri")
    }
}
fun getPhotoName(): File {
    val imagesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
    val myDir = File("$imagesPath/peltador_loan_app")
    myDir.mkdirs()

    // hh is a 12-hour clock without year, so names repeat across AM/PM and years and the old file
    // is deleted.
    val timeStamp = SimpleDateFormat("MMddhhmmss").format(Date())
    val imageFileName = "Image-$timeStamp.jpg"

    val file = File(myDir, imageFileName)
    if (file.exists()) {
        file.delete()
    }

    return file
}
