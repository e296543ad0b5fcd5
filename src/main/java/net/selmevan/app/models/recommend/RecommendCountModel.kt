package net.selmevan.app.models.recommend

/**
 * Number of recommendations. Callers only name the type, so it declares no field.
 */
class RecommendCountModel {

}
