/*
 * Shows the buttons kept in the shared Util.mButtonList, either as a vertical RecyclerView or,
 * when that list is null or empty, as a placeholder. The back button closes the dialog. The send
 * button and the placeholder button both open NewButtonPageDialogFragment with this fragment as
 * its listener. When that dialog returns a ButtonDatum through onFragmentInteraction, the item is
 * added to the shared list and listView runs again, which builds a fresh adapter. Tapping a row
 * opens the same dialog for that row's item. The string passed to newInstance is handed to every
 * adapter together with Util.pageId.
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
import net.selmevan.app.models.page.ButtonDatum
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.MyButtonListAdapter

class MyButtonDialogFragment : BaseDialogFragment(), OnItemClickListener, LoadMore,
    NewButtonPageDialogFragment.OnFragmentInteractionListener {

    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    private lateinit var addressRecycler: RecyclerView
    private lateinit var viewPlaceholder: View
    private lateinit var btnPlaceHolder: TextView
    private var mList: ArrayList<ButtonDatum>? = null
    private var param1: String? = null
    private var addressListAdapter: MyButtonListAdapter? = null
    /**
     * Set in onAttach; setRecycler dereferences it with !!, so the list can only be built while
     * the fragment is attached.
     */
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getLayout(): Int {
        return R.layout.fragment_my_button_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null when the fragment was created without newInstance; it is passed to the
            // adapter as it is.
            param1 = it.getString(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun loadMore() {
    }

    override fun loadMore(type: Int) {
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The view from super is stored as rootView before setInit runs, because setInit finds
        // every child view through rootView.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        addressRecycler = rootView.findViewById(R.id.address_recycler)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        btnPlaceHolder = rootView.findViewById(R.id.btn_place_holder)
        // Runs once on creation to pick the list or the placeholder; later it runs only from
        // onFragmentInteraction.
        listView()


        btnBack.setOnClickListener { dismiss() }
        btnSend.setOnClickListener { addButton() }
        btnPlaceHolder.setOnClickListener { addButton() }
    }

    private fun listView() {
        // A null list and an empty list both show the placeholder; a list of one item shows the
        // RecyclerView.
        if (Util.mButtonList != null && Util.mButtonList!!.isNotEmpty()) {
            addressRecycler.visibility = View.VISIBLE
            viewPlaceholder.visibility = View.GONE
            setRecycler(Util.mButtonList!!)
        } else {
            addressRecycler.visibility = View.GONE
            viewPlaceholder.visibility = View.VISIBLE
        }
    }

    private fun addButton() {
        val newButtonPageDialogFragment = NewButtonPageDialogFragment()
        // Registering this fragment routes the new item back through onFragmentInteraction.
        newButtonPageDialogFragment.setListener(this)
        newButtonPageDialogFragment.show(
            requireActivity().supportFragmentManager,
            "NewButtonPageDialogFragment"
        )
    }

    private fun setRecycler(mList: ArrayList<ButtonDatum>) {
        // A new adapter is built on every call, so each add rebinds the whole list. Util.pageId
        // must be set by then, or the !! throws.
        addressListAdapter = MyButtonListAdapter(
            mContext!!,
            mList,
            requireActivity().supportFragmentManager,
            Util.pageId!!,
            param1
        )
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        addressRecycler.layoutManager = mLayoutManager
        addressRecycler.adapter = addressListAdapter
        addressListAdapter!!.setOnItemClickListener(this)
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            // Only these three view ids open the editor; a click from any other view id does
            // nothing.
            R.id.img_address, R.id.txt_address, R.id.view_parent -> {
                val newButtonPageDialogFragment =
                    NewButtonPageDialogFragment.newInstance(addressListAdapter!!.getItem(position))
                newButtonPageDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    "NewButtonPageDialogFragment"
                )
            }

        }
    }

    override fun onFragmentInteraction(data: ButtonDatum) {
        // Starts a new list if Util.mButtonList is null. listView then rebuilds the adapter, which
        // also switches from the placeholder to the list after the first add.
        if (Util.mButtonList == null) {
            Util.mButtonList = ArrayList()
        }
        Util.mButtonList!!.add(data)

        listView()
    }


    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: String) =
            MyButtonDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
