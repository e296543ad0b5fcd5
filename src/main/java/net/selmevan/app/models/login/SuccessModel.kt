package net.selmevan.app.models.login

/**
 * Generic reply of calls that return no data; callers check only the HTTP status, so it declares no field.
 */
class SuccessModel {

}
