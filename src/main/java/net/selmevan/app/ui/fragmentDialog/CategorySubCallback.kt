/*
 * Retrofit callback for a category request from NewPostDialogFragment. categoryType 0 fills
 * mCategorySubList through mode1, 1 fills mCategoryPonyList through mode2, and categoryProductPage
 * tells the adapter whether this is the first page. Errors show meta.message as an alert. Every
 * outcome hides the loader and re-enables the category button.
 */
package net.selmevan.app.ui.fragmentDialog

import android.view.View

import net.selmevan.app.models.product.Datum
import net.selmevan.app.models.product.ProductCategoriesListModel

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategorySubCallback(
        private val categoryType: Int,
        private val dialog: NewPostDialogFragment,
        private val categoryProductPage: Int
) : Callback<ProductCategoriesListModel> {
    override fun onResponse(call: Call<ProductCategoriesListModel>, response: Response<ProductCategoriesListModel>) {
        if (response.isSuccessful) {
            // Any categoryType other than 0 or 1 fills neither list but still gets the button
            // reset below.
            when (categoryType) {
                0 -> {
                    dialog.mode1()
                    dialog.mCategorySubList = ArrayList()
                    // A successful reply must carry data, or the !! throws before the adapter is
                    // updated.
                    dialog.mCategorySubList = response.body()!!.data!!
                    // A true flag on page 1 lets the adapter reset its items instead of appending.
                    dialog.mCategorySubAdapter!!.updateItem(dialog.mCategorySubList!!, categoryProductPage == 1)
                }
                1 -> {
                    dialog.mode2()
                    dialog.mCategoryPonyList = ArrayList()
                    // The cast requires the body's data to be an ArrayList; the add below
                    // needs a mutable list.
                    dialog.mCategoryPonyList = response.body()!!.data as ArrayList<Datum>
                    if (dialog.mCategoryPonyList!!.isEmpty()) {
                        // An empty result is filled with dialog.sDatum so the adapter always shows
                        // at least one entry; sDatum must be set before this response arrives.
                        dialog.mCategoryPonyList!!.add(dialog.sDatum!!)
                    }
                    dialog.mCategoryPonyAdapter!!.updateItem(dialog.mCategoryPonyList!!, categoryProductPage == 1)
                }
            }
        } else {
            try {
                // The error body is read once here; a body without meta or message is only logged,
                // and no alert appears.
                val jObjError = JSONObject(response.errorBody()!!.string())
                // This path reads meta.message directly, unlike the message_code lookup used for
                // the watcher list.
                val message = jObjError.getJSONObject("meta")["message"].toString()
                // The alert uses the host activity's fragment manager; requireActivity throws if
                // the dialog is no longer attached.
                AlertErrorDialogFragment.newInstance(message, "").show(dialog.requireActivity().getSupportFragmentManager(), "AlertErrorDialogFragment")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // The progress view and button are reset after both success and error, and again in
        // onFailure, so the button is re-enabled whatever the outcome.
        dialog.animationCategoryMain.setVisibility(View.GONE)
        // The text is a fixed literal, not a string resource; enabling the button lets another
        // request be sent.
        dialog.btnCategoryMain.setText("ادامه")
        dialog.btnCategoryMain.isEnabled = true
    }

    /**
     * On a network failure the same reset runs, without an alert.
     */
    override fun onFailure(call: Call<ProductCategoriesListModel>, t: Throwable) {
        dialog.animationCategoryMain.setVisibility(View.GONE)
        dialog.btnCategoryMain.setText("ادامه")
        dialog.btnCategoryMain.isEnabled = true
    }

}
