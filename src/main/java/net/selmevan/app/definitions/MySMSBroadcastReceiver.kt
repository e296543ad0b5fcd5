/*
 * Receives SMS Retriever broadcasts and passes a one-time code or a timeout to a registered
 * listener. initOTPListener has to be called before a broadcast arrives, because without a
 * listener the result is dropped.
 */
package net.selmevan.app.definitions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class MySMSBroadcastReceiver : BroadcastReceiver() {
    private var otpReceiver: OTPReceiveListener? = null

    fun initOTPListener(receiver: OTPReceiveListener) {
        otpReceiver = receiver
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras!![SmsRetriever.EXTRA_STATUS] as? Status
            // Status codes other than success and timeout are ignored.
            when (status!!.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    //  sms retrieved, get message here to extract the otp
                    val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                    if (otpReceiver != null) {
                        // the otp is on the second line; trailing empty lines are dropped
                        val array : Array<String> = message.replace("<#> ", "").split("\n").dropLastWhile { it.isEmpty() }.toTypedArray()
                        // For example, "<#> Your code:\n48213\nAbCdEf\n" becomes the lines "Your
                        // code:", "48213" and "AbCdEf", and "48213" is passed on.
                        otpReceiver!!.onOTPReceived(array[1])
                    }
                }

                CommonStatusCodes.TIMEOUT -> {
                    //  time out
                    if (otpReceiver != null) {
                        otpReceiver!!.onOTPTimeOut()
                    }
                }
            }
        }
    }

    /**
     * Both callbacks run inside onReceive, which Android calls on the main thread unless the
     * receiver was registered with another handler.
     */
    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
    }
}
