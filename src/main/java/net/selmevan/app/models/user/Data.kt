package net.selmevan.app.models.user

/**
 * A user's public profile. Callers only name the type, so it declares no field.
 */
class Data {

}
