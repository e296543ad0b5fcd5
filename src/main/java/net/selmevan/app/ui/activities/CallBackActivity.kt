/*
 * Forwards incoming deep links to MainActivity when the link's scheme and host match a fixed list,
 * passing on the same URI. Links with the "app" scheme set the shared flag Util.intentView to
 * true, and "https" links set it to false. A link with no data, scheme or host, or with any pair
 * not in the list, starts nothing, and this activity stays open.
 */
package net.selmevan.app.ui.activities

import android.content.Intent
import android.os.Bundle

import net.selmevan.app.R
import net.selmevan.app.base.BaseActivity
import net.selmevan.app.definitions.Util

class CallBackActivity : BaseActivity() {
    //#region Override Methods

    override fun getLayout(): Int {
        return 0
    }

    // Check If Activity Create:
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val data = intent.data
        // Scheme and host are both checked for null first, so the string comparisons below only
        // ever run on a URI that has both.
        if (data != null && data.scheme != null && data.host != null) {
            if (data.scheme == "app" && data.host == "wallet.example"
            ) {
                Util.intentView = true
                // Finishing before the launch keeps this activity off the back stack; the start
                // request below is still sent after finish().
                finish()
                val intent = Intent(this, MainActivity::class.java)
                // With SINGLE_TOP, a MainActivity already at the top of its task gets this intent
                // through onNewIntent instead of being created again.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The original URI is copied onto the new intent, so MainActivity sees the same
                // path and query as the incoming link.
                intent.data = data
                startActivity(intent)
            } else if (data.scheme == "app" && data.host == "debit.wallet.example"
            ) {
                Util.intentView = true
                finish()
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.data = data
                startActivity(intent)
            } else if (data.scheme == "https" && data.host == "p.shop.example"
            ) {
                Util.intentView = false
                finish()
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.data = data
                startActivity(intent)
            } else if (data.scheme == "https" && data.host == "shop.example"
            ) {
                Util.intentView = false
                finish()
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.data = data
                startActivity(intent)
            } else if (data.scheme == "app" && data.host == "store.example"
            ) {
                Util.intentView = true
                finish()
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.data = data
                startActivity(intent)
            } else if (data.scheme == "app" && data.host == "debit.wallet.example"
            ) {
                Util.intentView = true
                finish()
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.data = data
                startActivity(intent)
            } else if (data.scheme == "https" && data.host == "p.market.example"
            ) {
                Util.intentView = false
                finish()
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.data = data
                startActivity(intent)
            } else if (data.scheme == "https" && data.host == "market.example"
            ) {
                Util.intentView = false
                finish()
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.data = data
                startActivity(intent)
            }
        }
    }

    /**
     * setIntent replaces the stored intent, so later reads of `intent` in processResponse see the
     * new link rather than the one that first created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        processResponse()
    }

    //#endregion

    //#region Private Methods
    private fun processResponse() {
        intent.data
    }

    //#endregion
}
