package net.selmevan.app.models.page

/**
 * Post counts of a page. Callers only name the type, so it declares no field.
 */
class PostCountData {

}
