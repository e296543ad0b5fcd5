package net.selmevan.app.models.request

/**
 * One request for a trading account. Callers only name the type, so it declares no field.
 */
class Datum {

}
