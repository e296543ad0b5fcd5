package net.selmevan.app.database.likes

/**
 * The older form of a like: [id] is the liked post's id. LikesDao keeps it as a like row.
 */
class Likes(var id: Int? = null)
