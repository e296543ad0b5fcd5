/*
 * Message kinds; only Error and Success get their own UIs in PresentationTools.
 */
package net.selmevan.app.definitions

enum class MessageType {
    Default,
    Success,
    Error,
    Warning
}
