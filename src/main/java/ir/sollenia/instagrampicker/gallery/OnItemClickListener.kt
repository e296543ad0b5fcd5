/*
 * Callback that receives the clicked row view and its position.
 */
package ir.sollenia.instagrampicker.gallery

import android.view.View

interface  OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
