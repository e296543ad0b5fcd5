package net.selmevan.app.tools.interfaces

import android.view.View

interface OnItemClickListener {
    /**
     * Callback method to be invoked when an item in this view has been
     * clicked.
     *
     * @param view The view of the clicked item.
     * @param position The position of the item.
     */

    fun onItemClick(view: View, position: Int)
}
