/*
 * Reads an asset file into a string and converts dp to pixels with the device's display metrics.
 */
package net.selmevan.app.tools

import android.content.Context
import android.util.TypedValue

object Utility {

    /**
     * The text of a JSON file in assets/ ("affiliate.json", "province.json"), read as UTF-8.
     */
    @JvmStatic
    fun loadJSONFromAsset(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }

    /**
     * For example, 16 dp at a density of 3.0 gives 48 px.
     */
    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
