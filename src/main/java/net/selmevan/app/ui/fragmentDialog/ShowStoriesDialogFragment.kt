/*
 * Full-screen dialog that pages through stories with a ViewPager2 and a TabLayout. newInstance
 * packs an int, a Parcelable StoriesListModel and a position into the arguments bundle, and
 * onCreate unpacks them. onCreateView lets BaseDialogFragment inflate the layout, then setInit
 * hands the pager, tabs, model, position and this dialog to StoryProductAdapter.build. The built
 * adapter is stored in the shared Util.mStoryProductAdapter, so other code can reach it while the
 * dialog is open.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.pageStory.StoriesListModel
import net.selmevan.app.ui.adapters.StoryProductAdapter

class ShowStoriesDialogFragment : BaseDialogFragment() {
    private var param1: Int? = null
    private var param2: StoriesListModel? = null
    private var position: Int? = null
    private lateinit var viewPagerStories: ViewPager2
    private lateinit var tab: TabLayout
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when a key is missing, so both ints default to 0 if the dialog is
            // created without newInstance.
            param1 = it.getInt(ARG_PARAM1)
            // Null unless newInstance supplied it, and setInit asserts it is non-null.
            param2 = it.getParcelable(ARG_PARAM2)
            position = it.getInt(ARG_PARAM3)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getLayout(): Int {
        return R.layout.fragment_show_stories_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {
        viewPagerStories = rootView.findViewById(R.id.view_pager_stories)
        tab = rootView.findViewById(R.id.tab)

        // This runs from onCreateView, so requireActivity has an attached activity, and the pager
        // and tabs have just been found in rootView.
        Util.mStoryProductAdapter = StoryProductAdapter.build(
            requireActivity(),
            viewPagerStories,
            tab,
            param2!!,
            position,
            this@ShowStoriesDialogFragment
        )
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        @JvmStatic
        fun newInstance(param1: Int, param2: StoriesListModel, position: Int) =
            ShowStoriesDialogFragment().apply {
                // These keys must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putParcelable(ARG_PARAM2, param2)
                    putInt(ARG_PARAM3, position)

                }
            }
    }
}
