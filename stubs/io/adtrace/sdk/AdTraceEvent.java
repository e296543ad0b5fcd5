// Part of the plain AdTrace stand-in (io.adtrace:android-sdk, not served by any registry).
package io.adtrace.sdk;

public class AdTraceEvent {
    final String eventToken;

    public AdTraceEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
