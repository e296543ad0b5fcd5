package net.selmevan.app.models.request

/**
 * Reply to a new trading account request. Callers only name the type, so it declares no field.
 */
class RequestPageModel {

}
