package net.selmevan.app.models.bank

/**
 * Request body for a card number inquiry. Callers only name the type, so it declares no field.
 */
class CardBankModel {

}
