// Routes of the API server stand-in (see ApiServer.kt) for MainActivity's notification extras: the reads
// its branches make before opening a screen (the user of an admin chat, the page of a user chat, the
// comment to reply to). Paths and JSON keys follow remote/ApiService.kt and the models read
// (user.ShowUserByIdModel, page.ShowPageMinimalModel, comment.ShowCommentModel).
package apiserver

internal fun ApiServer.notificationRoutes() {
    get("user/{user_id}/show") { r ->
        r.user
        val user = data.users.values.firstOrNull { it.id == r.int("user_id") } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        ok(mapOf("username" to user.username, "user_image" to mediaUrl("user${user.id}.png"), "phone" to user.phone.toLong()))
    }
    get("page/show_minimal/{page_id}") { r ->
        r.user
        val page = data.page(r.int("page_id") ?: 0)
        ok(mapOf("name" to page.name, "logo_address" to mediaUrl("page${page.id}.png")))
    }
    // a post's comments are numbered from 1 in the order they were written
    get("comment/post/{post_id}/show") { r ->
        r.user
        val id = r.int("comment_id") ?: 0
        val text = data.post(r.int("post_id") ?: 0).comments.getOrNull(id - 1) ?: throw Fail(404, MessageCodes.NOT_FOUND)
        ok(mapOf("id" to id, "comment_text" to text, "is_customer" to 0, "sub_comment" to emptyList<Any>()))
    }
}
