package net.selmevan.app.tools.interfaces

import android.view.View

interface OnItemLongClickListener {
    /**
     * Callback method to be invoked when an item in this view has been
     * long clicked.
     *
     * @param view The view of the long clicked item.
     * @param position The position of the item.
     */

    fun onItemLongClick(view: View, position: Int)
}
