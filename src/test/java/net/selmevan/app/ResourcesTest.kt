/*
 * Inflates one layout of each kind the app uses (an activity, a dialog, an item row and a bottom
 * sheet) through its generated view binding under the app theme, and checks that a bound view
 * really sits inside each inflated tree.
 */
package net.selmevan.app

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.selmevan.app.databinding.ActivityLoginBinding
import net.selmevan.app.databinding.FragmentAlertDialogBinding
import net.selmevan.app.databinding.FragmentOrderAcceptBottomSheetDialogBinding
import net.selmevan.app.databinding.ItemListAddressBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    /** bind() throws when a view is missing, so each inflate checks its layout has every view. */
    @Test
    fun layoutsOfEachKindInflateWithTheirBoundViews() {
        // Inflation goes through a context themed with AppTheme so the layouts' references to
        // theme attributes resolve against it.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        )
        val activity = ActivityLoginBinding.inflate(inflater)
        assertInside(activity.root, activity.edtMobile)
        val dialog = FragmentAlertDialogBinding.inflate(inflater)
        assertInside(dialog.root, dialog.btnPositive)
        val item = ItemListAddressBinding.inflate(inflater)
        assertInside(item.root, item.radioAddress)
        val sheet = FragmentOrderAcceptBottomSheetDialogBinding.inflate(inflater)
        assertInside(sheet.root, sheet.btnOk)
    }

    private fun assertInside(root: ViewGroup, view: View) {
        // findViewById searches the root and all its descendants, so assertSame passes only when
        // the binding's field is the very view found in that tree under its own id.
        assertSame(view, root.findViewById<View>(view.id))
    }
}
