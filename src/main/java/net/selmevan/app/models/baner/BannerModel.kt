package net.selmevan.app.models.baner

/**
 * One banner. Callers only name the type, so it declares no field.
 */
class BannerModel {

}
