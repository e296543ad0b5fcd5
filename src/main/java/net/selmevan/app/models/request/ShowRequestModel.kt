package net.selmevan.app.models.request

/**
 * One trading account request. Callers only name the type, so it declares no field.
 */
class ShowRequestModel {

}
