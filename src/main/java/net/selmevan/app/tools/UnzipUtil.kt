/*
 * Streams entries from the zip one at a time, resolving each against the canonical target folder
 * and writing files or creating folders. Any IOException ends the run and is logged; files already
 * written stay.
 */
package net.selmevan.app.tools

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream
import timber.log.Timber

/**
 * Extracts the archive [zipFile] into the folder [location], creating folders as needed. Entries
 * that would land outside [location] are skipped.
 */
class UnzipUtil(private val zipFile: String, private val location: String) {

    fun unzip() {
        try {
            val root = File(location).canonicalFile
            root.mkdirs()
            ZipInputStream(FileInputStream(zipFile)).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val target = File(root, entry.name).canonicalFile
                    // The trailing separator stops a sibling folder such as "out2" passing for
                    // "out", and skips an entry that resolves to the folder itself.
                    if (target.path.startsWith(root.path + File.separator)) {
                        if (entry.isDirectory) {
                            target.mkdirs()
                        } else {
                            target.parentFile?.mkdirs()
                            FileOutputStream(target).use { zip.copyTo(it) }
                        }
                    }
                    zip.closeEntry()
                    entry = zip.nextEntry
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
    }
}
