// Plain stand-in for AdTrace (io.adtrace:android-sdk, not served by any registry), an analytics
// service this build cannot reach: tracked events are only written to the log.
package io.adtrace.sdk;

import android.util.Log;

public final class AdTrace {

    private AdTrace() {
    }

    public static void trackEvent(AdTraceEvent event) {
        Log.d("AdTrace", "event " + event.eventToken);
    }
}
