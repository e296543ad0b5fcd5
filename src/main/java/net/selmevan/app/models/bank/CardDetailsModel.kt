package net.selmevan.app.models.bank

/**
 * Result of a card number inquiry. Callers only name the type, so it declares no field.
 */
class CardDetailsModel {

}
