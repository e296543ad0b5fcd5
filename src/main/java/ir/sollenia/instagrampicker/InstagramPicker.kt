/*
 * Opens the system content picker filtered to images and hands back address strings built from
 * FilePath.getPath. Both show overloads go through launch, which registers a one-shot result
 * launcher under a fresh key, starts it and unregisters it when the result arrives. The key
 * counter lives in the companion object, so all pickers in the process share it.
 */
package ir.sollenia.instagrampicker

import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import net.selmevan.app.tools.FilePath

/**
 * Stands in for the entry class of the image picker library (its gallery and cropper are not in
 * the tree). It opens the system's image picker and hands the callback "file://" addresses of
 * copies of the chosen images in the app's cache. The crop ratio is not applied.
 */
class InstagramPicker(private val activity: Activity) {

    /** One image; the callback is not called when the user picks nothing. */
    fun show(cropX: Int, cropY: Int, callback: (String) -> Unit) {
        launch(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) callback(address(uri))
        }
    }

    /** Up to [maxCount] images. */
    fun show(cropX: Int, cropY: Int, maxCount: Int, callback: (ArrayList<String>) -> Unit) {
        // take caps the list: six images chosen with maxCount 4 pass the first four, maxCount 0
        // passes an empty list and a negative maxCount throws.
        launch(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
            if (uris.isNotEmpty()) callback(ArrayList(uris.take(maxCount).map { address(it) }))
        }
    }

    private fun <O> launch(contract: ActivityResultContract<String, O>, onResult: (O) -> Unit) {
        // The activity must be a ComponentActivity, or this cast throws ClassCastException.
        val registry = (activity as ComponentActivity).activityResultRegistry
        var launcher: ActivityResultLauncher<String>? = null
        // launcher is a nullable var because the callback refers to it before register returns;
        // the result can only arrive after launch, so it is set by then.
        launcher = registry.register("instagram_picker_" + nextKey++, contract) { result ->
            launcher?.unregister()
            onResult(result)
        }
        launcher.launch("image/*")
    }

    private fun address(uri: Uri): String = "file://" + FilePath.getPath(activity, uri)

    private companion object {
        var nextKey = 0
    }
}
