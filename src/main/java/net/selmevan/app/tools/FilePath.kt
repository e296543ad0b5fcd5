package net.selmevan.app.tools

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FilePath {

    /**
     * A file path for a picked Uri: a file:// Uri gives its own path; a content:// Uri is copied
     * into the cache directory (content providers need not expose a real path) and the copy's
     * path is returned. "" when there is nothing to read.
     */
    @JvmStatic
    fun getPath(context: Context?, uri: Uri?): String {
        if (context == null || uri == null) return ""
        if ("file" == uri.scheme) return uri.path ?: ""
        var name: String? = null
        // If the provider returns no cursor or no row, name stays null and the copy is named after
        // "media".
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0)
        }
        // File(name).name keeps only the last path part of the display name, so the copy stays
        // inside cacheDir. The millisecond prefix keeps two picks of "a.jpg" apart.
        val file = File(context.cacheDir, System.currentTimeMillis().toString() + "_" + File(name ?: "media").name)
        val input = context.contentResolver.openInputStream(uri) ?: return ""
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }
}
