/*
 * Keeps only broadcasts with the SMS retriever action, reads the status and consent intent from
 * their extras and reports to whichever listener is set at that moment.
 */
package com.peltador.lms.recievers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS retriever's broadcast while OtpFragment waits for the code: on success it hands
 * the user-consent intent on to the listener, otherwise (time-out) it reports a failure.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    /**
     * The owner sets this before the broadcast arrives; while it is null, results are dropped.
     */
    var smsBroadcastReceiverListener: SmsBroadcastReceiverListener? = null

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        // A broadcast without extras is ignored without telling the listener.
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status?
        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
        // Success needs both a SUCCESS status and a consent intent. A missing status or a missing
        // intent counts as failure.
        if (status?.statusCode == CommonStatusCodes.SUCCESS && consentIntent != null) {
            smsBroadcastReceiverListener?.onSuccess(consentIntent)
        } else {
            smsBroadcastReceiverListener?.onFailure()
        }
    }

    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent)
        fun onFailure()
    }
}
