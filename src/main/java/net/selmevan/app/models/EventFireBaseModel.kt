/*
 * Gson body carrying one event as optional event_key and event_value strings, both defaulting to
 * null.
 */
package net.selmevan.app.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventFireBaseModel(@SerializedName("event_key") @Expose var eventKey:String? = null,
                         @SerializedName("event_value") @Expose var eventValue:String? = null
)
