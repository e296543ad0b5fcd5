/*
 * Handles the server reply to an add-to-cart request made from a GameBordDialogFragment. On
 * success it sets Util.addCart, sends an "add_cart" analytics event with the post id, fires an
 * AdTrace event and refreshes the home fragment's flag view. On an error reply it looks up the
 * server's message code in the localized JSON table and shows the text in an
 * AlertErrorDialogFragment. After either reply it resets the fragment's button, then two seconds
 * later sets the button's final tint and text from Util.addCart and the item's inventory.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.Datum
import net.selmevan.app.tools.TextUtils

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class GameBordDialogFragmentAddCartCallback(
    private val item: Datum,
    private val fragment: GameBordDialogFragment
) :
    Callback<SuccessModel> {
    /**
     * A transport failure is only logged, so the button, the loading animation and Util.addCart
     * keep their current state.
     */
    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
    }

    override fun onResponse(
        call: Call<SuccessModel>,
        response: Response<SuccessModel>
    ) {
        if (response.isSuccessful) {
            // The delayed runnable below reads Util.addCart again to pick the button text, so it
            // must be set before that runnable runs.
            Util.addCart = true
            val params: ArrayList<EventFireBaseModel> = ArrayList()
            params.add(EventFireBaseModel("post_id", item.id.toString()))
            Util.sendEvent(fragment.mContext!!, "add_cart", params)
            val adtrackEvent =
                io.adtrace.sdk.AdTraceEvent("ek8573")
            io.adtrace.sdk.AdTrace.trackEvent(adtrackEvent)

            Util.flagState = true
            // Util.flagState is set before flagView() is called; Util.mHomeFragment must be
            // non-null here or this throws.
            Util.mHomeFragment!!.flagView()
        } else {
            Util.addCart = false

            try {
                // The error body is parsed as JSON, and meta.message_code is used as a key into
                // Util.laJson. A missing key or malformed body throws JSONException, which is
                // caught below, so no dialog is shown.
                val jObjError = JSONObject(response.errorBody()!!.string())
                val metaString =
                    jObjError.getJSONObject("meta").get("message_code").toString()
                val mssg =
                    Util.laJson!!.getString(metaString)
                AlertErrorDialogFragment.newInstance(
                    mssg,
                    ""
                ).show(
                    fragment.requireActivity().supportFragmentManager,
                    "AlertErrorDialogFragment"
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        // This runs after both branches: it hides the loading animation and shows the add-cart
        // label with an interim tint.
        fragment.animationView.visibility = View.GONE
        fragment.btnSellProduct.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#159f59"))
        fragment.btnSellProduct.text = fragment.mContext!!.resources.getString(R.string.msg_add_cart)
        // The runnable is posted to the main looper, so its view changes run on the UI thread 2000
        // ms later.
        val mainHandler: Handler = Handler(Looper.getMainLooper())
        val myRunnable: Runnable = Runnable {
            fragment.btnSellProduct.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#FF551F"))
            // If adding succeeded, the text is the view-cart label when the item has inventory and
            // title_delete_amount otherwise. If it failed, the text is the price or
            // title_delete_amount.
            if (Util.addCart!!) {
                fragment.btnSellProduct.text =
                    if (item.hasInventory!!) fragment.mContext!!.resources.getString(R.string.btn_view_shopping_cart) else fragment.mContext!!.resources.getString(
                        R.string.title_delete_amount
                    )
            } else fragment.btnSellProduct.text =
                if (item.hasInventory!!) (TextUtils.thousandSeparator((item.amountPayable)!! / (if (Util.currency == 0 / 10) 1 else 10)) + " " + Util.getBase(
                    fragment.mContext!!
                )).toString() else fragment.mContext!!.resources.getString(R.string.title_delete_amount)
        }
        mainHandler.postDelayed(myRunnable, 2000)
    }
}
