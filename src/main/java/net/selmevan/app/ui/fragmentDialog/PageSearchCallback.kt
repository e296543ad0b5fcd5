/*
 * Handles the result of one paged search request for a SearchDialogFragment. On success it puts
 * the page in the shared Util.searchPageHistory, switches between the result list and the
 * placeholder, and feeds the page to the fragment's adapter. It then saves the whole response as
 * JSON through the search-page-history DAO. An error response shows an alert whose text is looked
 * up in Util.laJson by the server's message code. Every outcome hides the loading animation, shows
 * the search button and clears the fragment's load flag.
 */
package net.selmevan.app.ui.fragmentDialog

import android.os.Handler
import android.os.Looper
import android.view.View
import net.selmevan.app.database.search.SearchPageHistoryModel
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.search.PageDatum
import net.selmevan.app.models.search.PageSearchModel
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PageSearchCallback(private val pageNumber:Int,private val fragment: SearchDialogFragment,private val refresh:Boolean) : Callback<PageSearchModel> {

    override fun onResponse(call: Call<PageSearchModel?>, response: Response<PageSearchModel?>) {

        if (response.isSuccessful) {

            Util.searchPageHistory=ArrayList()
            Util.searchPageHistory= response.body()!!.pageData as ArrayList<PageDatum>

            // The placeholder is shown only for an empty first page; an empty later page keeps the
            // list visible and passes an empty list to the adapter.
            if (pageNumber == 1 && Util.searchPageHistory.isEmpty()) {
                fragment.searchRecyclerViewPage.visibility = View.GONE
                fragment.viewPlaceholderPage.visibility = View.VISIBLE
            } else {
                fragment.searchRecyclerViewPage.visibility = View.VISIBLE
                fragment.viewPlaceholderPage.visibility = View.GONE
                // Only page 1 builds the recycler; later pages go through updateItem alone. For
                // page 3, the list then scrolls to position 30.
                if (pageNumber==1)
                    fragment.setPageRecycler(Util.searchPageHistory,refresh)
                fragment.pageListAdapter!!.updateItem(Util.searchPageHistory,refresh)
                // Scroll to the start of the newly loaded page
                fragment.searchRecyclerViewPage.scrollToPosition((pageNumber - 1)*15)
            }

            val stringSearchPage = fragment.gson.toJson(response.body())
            val searchPageHistoryModel = SearchPageHistoryModel()
            searchPageHistoryModel.jSon = stringSearchPage
            // Keeps one history row: it is updated when a row with non-null JSON exists, otherwise
            // a new row is inserted.
            if (Util.dbu.searchPageHistoryDao().searchPageHistoryModel != null) {
                if (Util.dbu.searchPageHistoryDao().searchPageHistoryModel!!.jSon != null) {
                    Util.dbu.searchPageHistoryDao().updateSearchPageHistoryModel(stringSearchPage)
                } else
                    Util.dbu.searchPageHistoryDao().setSearchPageHistoryModel(searchPageHistoryModel)
            } else
                Util.dbu.searchPageHistoryDao().setSearchPageHistoryModel(searchPageHistoryModel)
        } else {
            try {
                val jObjError = JSONObject(response.errorBody()!!.string())
                // The error body must hold meta.message_code. A JSONException is only printed, so
                // no dialog appears.
                val code = jObjError.getJSONObject("meta")["message_code"].toString()
                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(code), "").show(fragment.requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        fragment.animationView.visibility = View.GONE
        fragment.btnSearch.visibility = View.VISIBLE
        fragment.load = false
        // The search button is re-enabled two seconds later to hold off repeated searches;
        // onFailure re-enables it at once.
        Handler(Looper.getMainLooper())
                .postDelayed({ fragment.btnSearch.isEnabled = true }, 2000)
    }

    override fun onFailure(call: Call<PageSearchModel?>, t: Throwable) {
        Timber.tag("TAG").e("onFailure: ")
        fragment.animationView.visibility = View.GONE
        fragment.btnSearch.visibility = View.VISIBLE
        fragment.load = false
        fragment.btnSearch.isEnabled = true
    }
}
