package net.selmevan.app.models.page

/**
 * Minimal details of a page. Callers only name the type, so it declares no field.
 */
class PostMinimalData {

}
