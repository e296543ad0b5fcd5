package net.selmevan.app.models.post

/**
 * Older like reply. Callers only name the type, so it declares no field.
 */
class LikeModel {

}
