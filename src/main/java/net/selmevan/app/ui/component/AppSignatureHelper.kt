/*
 * appSignatures reads this package's signing certificates from PackageManager, choosing the API by
 * SDK level, and hashes each one together with the package name. A NameNotFoundException is
 * logged, and an empty list is returned in that case.
 */
package net.selmevan.app.ui.component

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import timber.log.Timber

/**
 * The app hash the SMS Retriever API matches against the end of a one-time-code SMS: for each
 * signing certificate, the first 11 characters of the Base64 of the first 9 bytes of
 * SHA-256("<package name> <certificate as hex chars>").
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    /**
     * Recomputed on every read, with one hash per signer in PackageManager's order.
     */
    val appSignatures: ArrayList<String>
        get() {
            val hashes = ArrayList<String>()
            try {
                for (signature in signatures()) {
                    hashes.add(hash(packageName, signature.toCharsString()))
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.e(e)
            }
            return hashes
        }

    @Suppress("DEPRECATION")
    private fun signatures(): Array<Signature> =
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the current signers come from signingInfo; a missing signingInfo gives
            // no hashes.
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo?.apkContentsSigners ?: emptyArray()
        } else {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                ?: emptyArray()
        }

    private fun hash(packageName: String, signature: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update("$packageName $signature".toByteArray(StandardCharsets.UTF_8))
        val bytes = digest.digest().copyOfRange(0, 9)
        // 9 bytes are 72 bits, which is exactly 12 Base64 characters with no padding; the first 11
        // are kept.
        return Base64.encodeToString(bytes, Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
    }
}
