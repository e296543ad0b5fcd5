/*
 * Gson model of a place's id and name, with a helper that turns bundled JSON text into a list of
 * them.
 */
package net.selmevan.app.models.province

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * One province, county or city.
 */
class Datum {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    companion object {
        /**
         * Reads the bundled province list: either a JSON array of provinces or a list reply whose
         * "data" holds the array. Null or blank text gives an empty list.
         */
        fun loadFromAssets(json: String?): MutableList<Datum> {
            if (json.isNullOrBlank()) return ArrayList()
            val root = JsonParser.parseString(json)
            // A root that is neither an array nor an object makes asJsonObject throw. An object
            // without "data" gives null here, and the next line turns that null into an empty
            // list; for example, "{}" returns an empty list.
            val array = if (root.isJsonArray) root else root.asJsonObject.get("data")
            return Gson().fromJson(array, object : TypeToken<ArrayList<Datum>>() {}.type) ?: ArrayList()
        }
    }
}
