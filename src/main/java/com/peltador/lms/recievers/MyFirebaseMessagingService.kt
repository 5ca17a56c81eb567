/*
 * Turns each incoming FCM data message into a tapped-to-open notification and reports each
 * refreshed registration token to the server. On a message, onMessageReceived turns the data map
 * into JSON, Gson parses it into a NotifDetail, and sendNotification builds and posts the
 * notification with an intent to NotificationSingleActivity. On a new token,
 * sendRegistrationToServer sends it with the stored auth token through NetworkCall, which only
 * logs the outcome. The stored NOTI_COUNT is the only state shared between messages.
 */
package com.peltador.lms.recievers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.NotificationSingleActivity
import com.peltador.lms.models.GcmResponse
import com.peltador.lms.models.NotifDetail
import com.peltador.lms.utilities.Constants
import com.bumptech.glide.Glide
import com.fxn.stash.Stash
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import org.json.JSONObject

/**
 * Receives FCM messages and token refreshes. Each notification takes its id from the stored
 * NOTI_COUNT, which outlives the service, so a new message does not replace an earlier one.
 */
class MyFirebaseMessagingService : FirebaseMessagingService(){
    /**
     * Holds the id of the last notification posted by this instance; it is reread from NOTI_COUNT
     * on each message.
     */
    var idNotif=0

    //Occurs when push notification is recieved
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")
        remoteMessage.data.isNotEmpty()
        Log.d(TAG, "Message data payload: ${remoteMessage.data}")
        handleNow()

        // The data map becomes JSON so Gson can map it onto NotifDetail, so data keys must match
        // NotifDetail's field names or those fields stay unset.
        var jsonObject = JSONObject(remoteMessage.data as Map<*, *>).toString()
        var data = remoteMessage.data
        sendNotification(Gson().fromJson(jsonObject, NotifDetail::class.java))
    }

    /**
     * Called when the FCM registration token is generated or refreshed.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        super.onNewToken(token)

        // Runs after super.onNewToken, so every new or refreshed token is sent to the server as
        // soon as it arrives.
        sendRegistrationToServer(token)
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    private fun sendRegistrationToServer(token: String?) {
        Log.e("new","token   "+token)
        // The auth header is the constant prefix followed by the token stored under AUTH_TOKEN;
        // the FCM token itself is the first argument.
        val call = Retro.fit(Retro.HOME).create(ApiList::class.java)
            .saveGcmToken(token!!, Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))
        // Both callbacks only log, so a failed upload is not retried here and waits for the next
        // token refresh.
        NetworkCall<GcmResponse>().CustomEnqueue(this, call, object : CustomApiCallback<GcmResponse> {
            override fun onResponse(response: GcmResponse) {
                Log.e("saveGcmToken", "-> " + response.code + " " + response.result)
            }

            override fun onFailure(error: String) {
                Log.e("saveGcmToken", "-> $error")
            }
        })
    }

    private fun sendNotification(notif: NotifDetail) {
        // Increments the persisted counter before reading it back, so each message gets a new id:
        // a stored 4 becomes 5, which is used as both notification id and request code.
        Stash.put(Constants.NOTI_COUNT,Stash.getInt(Constants.NOTI_COUNT)+1)
        idNotif = Stash.getInt(Constants.NOTI_COUNT)
        Log.d(TAG, "sendNotification")
        val intent = Intent(this, NotificationSingleActivity::class.java)

        // The whole NotifDetail travels as the "notifdata" extra, so NotificationSingleActivity
        // gets the message without another network call.
        intent.putExtra("notifdata",notif)
        // With CLEAR_TOP, an existing NotificationSingleActivity and any activities above it are
        // cleared before the intent is delivered.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code is the notification's id, so each notification keeps its own message.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, idNotif /* Request code */, intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(this, idNotif /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // The same channel id is used for the builder and for the channel created below, so the
        // notification is posted to that channel.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher_logo)
                .setContentTitle(notif.title)
                .setContentText(notif.discription)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        // The big-picture style is added only when imageurl is non-null and non-empty; otherwise
        // only the title and text are shown.
        if(notif.imageurl != null && notif.imageurl!!.isNotEmpty()){
           // submit().get() blocks this thread until Glide has loaded the bitmap, so the
           // notification is posted only after the image arrives.
           var bitmap = Glide.with(this)
                .asBitmap()
                .load(notif.imageurl)
                .submit().get()
            notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does nothing, so calling this for every
            // message keeps one channel at high importance.
            val channel = NotificationChannel(channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

            // Each notification has its own id, so a new one does not replace an earlier one.
            notificationManager.notify(idNotif /* ID of notification */, notificationBuilder.build())
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
