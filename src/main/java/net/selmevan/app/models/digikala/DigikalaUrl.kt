/*
 * Wraps one nullable "url" string; @field puts the Gson annotations on the backing field.
 */
package net.selmevan.app.models.digikala

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DigikalaUrl(@field:SerializedName("url")
                  @field:Expose
                  var url: String? = null)
