package net.selmevan.app.models.request

/**
 * The user's requests for a trading account. Callers only name the type, so it declares no field.
 */
class PageRequestListModel {

}
