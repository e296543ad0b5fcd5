/*
 * Gson body: the Kotlin property mobile is sent under the phone key.
 */
package net.selmevan.app.models.admin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MobileAdminModel(@SerializedName("phone") @Expose var mobile:String? = null)
