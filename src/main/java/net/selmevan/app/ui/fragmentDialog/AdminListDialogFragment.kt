/*
 * Lists the current page's admins in a full-screen dialog and lets users with the matching
 * permission open an add-admin dialog. setInit wires the widgets, decides whether the add button
 * shows, and starts the first fetch. getList loads the list asynchronously and then either shows
 * the placeholder or rebuilds the recycler. Every reload goes through getList: the add-admin
 * dialog's callback and the adapter's loadMore() both refetch the whole list rather than appending
 * to it. Error responses become localized messages through Util.laJson, while network failures are
 * only logged.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.admin.AdminsListModel
import net.selmevan.app.models.admin.Datum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.ui.adapters.AdminsListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class AdminListDialogFragment : BaseDialogFragment()
        , AddAdminDialogFragment.OnFragmentInteractionListener
        , LoadMore {
    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    private lateinit var activeOrderRecycler: RecyclerView
    private lateinit var viewPlaceholder: View
    private lateinit var btnPlaceHolder: TextView

    // Set in onAttach; setRecycler asserts it is non-null when it builds the adapter.
    private var mContext: Context? = null
    private var adminsListAdapter: AdminsListAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setRootView(view!!)
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        activeOrderRecycler = rootView.findViewById(R.id.active_order_recycler)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        btnPlaceHolder = rootView.findViewById(R.id.btn_place_holder)
        btnBack.setOnClickListener { dismiss() }
        btnSend.setOnClickListener { addAdmin() }
        // The placeholder button opens the same add-admin dialog, so an empty list can be filled
        // from here even when the toolbar button is hidden.
        btnPlaceHolder.setOnClickListener { addAdmin() }

        btnSend.visibility = when {
            // The add button shows only when the local database holds permission 6 for this page;
            // Util.pageId must already be set, or the assertion throws.
            Util.dbu.permissionDao().isPermissionExist(Util.pageId!!, 6) -> View.VISIBLE
            else -> View.GONE
        }
        // The first fetch starts as soon as the views exist, before onCreateView returns.
        getList()
    }

    private fun addAdmin() {
        // Shown on the child fragment manager, so it belongs to this dialog, and this fragment
        // receives its onFragmentInteraction to reload the list.
        var addAdminDialogFragment = AddAdminDialogFragment()
        addAdminDialogFragment.setListener(this)
        addAdminDialogFragment.show(childFragmentManager, "AddAdminDialogFragment")
    }

    private fun getList() {
        RetroClass.apiService.pageAdminsList(Util.pageId,Util.token).enqueue(object : Callback<AdminsListModel> {
            override fun onResponse(call: Call<AdminsListModel>, response: Response<AdminsListModel>) {
                if (response.isSuccessful) {
                    // An empty list switches to the placeholder; any earlier adapter stays
                    // attached but is hidden along with the recycler.
                    if (response.body()!!.data!!.isEmpty()) {
                        viewPlaceholder.visibility = View.VISIBLE
                        activeOrderRecycler.visibility = View.GONE
                    } else {
                        viewPlaceholder.visibility = View.GONE
                        activeOrderRecycler.visibility = View.VISIBLE
                        setRecycler(response.body()!!.data)
                    }
                }else {
                    try {
                        val errorBody = JSONObject(response.errorBody()!!.string())
                        val msgCode =
                            errorBody.getJSONObject("meta")["message_code"].toString()
                        // DialogFragment.show commits a transaction, which throws
                        // IllegalStateException once state is saved, so the error is skipped when
                        // the fragment is detached or its state has been saved.
                        if (isAdded && !childFragmentManager.isStateSaved) {
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(msgCode), ""
                            )
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        }
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }
                }

            }

            override fun onFailure(call: Call<AdminsListModel>, t: Throwable) {
                // Nothing is shown to the user; the screen keeps whatever the previous load
                // displayed.
                Timber.tag("TAG").e("onFailure: ")
            }
        })
    }

    private fun setRecycler(activeOrderList: List<Datum>?) {
        // A new adapter and layout manager replace the previous ones on every load, so the scroll
        // position resets after each reload. The adapter gets the activity's fragment manager
        // through Util.mBaseActivity and this fragment as its LoadMore, which lets it trigger
        // reloads.
        adminsListAdapter = AdminsListAdapter(mContext!!,
                activeOrderList!!, Util.mBaseActivity!!.supportFragmentManager, this)
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        activeOrderRecycler.layoutManager = linearLayoutManager
        activeOrderRecycler.adapter = adminsListAdapter
    }

    override fun onFragmentInteraction() {
        getList()
    }

    // Reached from the adapter; it refetches the full list rather than loading a further page.
    override fun loadMore() {
        getList()
    }

    // The empty body means calls that pass a type have no effect here.
    override fun loadMore(type: Int) {

    }

    override fun getLayout(): Int {
        return R.layout.fragment_admin_list_dialog
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                AdminListDialogFragment().apply {
                    arguments = Bundle().apply {
                    }
                }
    }
}
