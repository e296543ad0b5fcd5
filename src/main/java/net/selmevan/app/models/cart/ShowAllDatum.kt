package net.selmevan.app.models.cart

/**
 * One cart in the list of all carts. Callers only name the type, so it declares no field.
 */
class ShowAllDatum {

}
