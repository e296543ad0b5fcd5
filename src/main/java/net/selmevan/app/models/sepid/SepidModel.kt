package net.selmevan.app.models.sepid

/**
 * Request body with a scanned QR code. Callers only name the type, so it declares no field.
 */
class SepidModel {

}
