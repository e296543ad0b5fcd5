package net.selmevan.app.remote

/**
 * Plain HTTP address kept separate from the Retrofit base URLs.
 */
object Constants {
    /** A setting: a run sets it to point the quiz socket at another server. */
    var CHAT_SERVER_URL = "http://203.0.113.10:5000"
}
