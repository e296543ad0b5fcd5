package net.selmevan.app.models.game

/**
 * A category a player answered correctly. Callers only name the type, so it declares no field.
 */
class CorrectAnswerCategory {

}
