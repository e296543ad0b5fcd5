// Stand-in for firebase-analytics-ktx (not served by any registry): logEvent(name) { param(k, v) }
// builds the Bundle and hands on to the served FirebaseAnalytics.logEvent.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class ParametersBuilder {
    val bundle = Bundle()

    /**
     * Only String values are taken here; the library's builder also takes Long, Double and Bundle
     * values.
     */
    fun param(key: String, value: String) = bundle.putString(key, value)
}

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) =
    logEvent(name, ParametersBuilder().apply(block).bundle)
