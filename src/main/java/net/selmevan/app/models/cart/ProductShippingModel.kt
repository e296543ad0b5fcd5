package net.selmevan.app.models.cart

/**
 * Older add-to-cart reply. Callers only name the type, so it declares no field.
 */
class ProductShippingModel {

}
