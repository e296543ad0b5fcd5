package net.selmevan.app.models.bank

/**
 * List of banks. Callers only name the type, so it declares no field.
 */
class BankListModel {

}
