/*
 * Holds one decoded "data" object: an integer list plus four parallel groups of complete flag,
 * price and winner, numbered row1 to row4. Every field is nullable and starts as null, so any key
 * missing from the JSON simply stays null.
 */
package net.selmevan.app.models.daberna

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    /**
     * Gson fills this as a list of Int; a non-integer element makes parsing fail instead of being
     * skipped.
     */
    @SerializedName("matrix")
    @Expose
    var matrix: List<Int>? = null

    /**
     * Each rowN group is read independently, so a row's flag, price and winner can be null or
     * present in any mix.
     */
    @SerializedName("row1_complete")
    @Expose
    var row1Complete: Boolean? = null

    @SerializedName("row1_price")
    @Expose
    var row1Price: String? = null

    @SerializedName("row1_winner")
    @Expose
    var row1Winner: String? = null

    @SerializedName("row2_complete")
    @Expose
    var row2Complete: Boolean? = null

    @SerializedName("row2_price")
    @Expose
    var row2Price: String? = null

    @SerializedName("row2_winner")
    @Expose
    var row2Winner: String? = null

    @SerializedName("row3_complete")
    @Expose
    var row3Complete: Boolean? = null

    @SerializedName("row3_price")
    @Expose
    var row3Price: String? = null

    @SerializedName("row3_winner")
    @Expose
    var row3Winner: String? = null

    @SerializedName("row4_complete")
    @Expose
    var row4Complete: Boolean? = null

    @SerializedName("row4_price")
    @Expose
    var row4Price: String? = null

    @SerializedName("row4_winner")
    @Expose
    var row4Winner: String? = null

}
