package net.selmevan.app.remote

/**
 * Plain HTTP address kept separate from the Retrofit base URLs.
 */
object Constants {
    const val CHAT_SERVER_URL = "http://203.0.113.10:5000"
}
