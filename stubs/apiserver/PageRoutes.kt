// Routes of the API server stand-in (see ApiServer.kt) for screens reached from the main screen: the
// identity status NationalCodeAuthenticationDialogFragment reads (opened from the tamin message sheet) and
// the page's full post list ShowPostDialogFragment opens on a tapped home post, and the post report sent from its menu. Paths and JSON keys follow
// remote/ApiService.kt and the models read (IdentityStatusModel, ListOfPostsModel).
package apiserver

internal fun ApiServer.pageRoutes() {
    // Where the user's identity check stands (ProfileRoutes.kt keeps it; POST identity_check changes it)
    get("identity_check/status") { r ->
        val p = profileOf(r.user)
        ok(mapOf("identity_status" to p.identityStatus, "national_status" to p.nationalStatus,
            "need_birth_date" to (p.identityStatus != 3), "need_national_code" to (p.nationalStatus != 1 && p.nationalStatus != 3)))
    }
    // The tapped post first, then the page's other posts; the screen reads cash_back and share_amount
    get("page/{page_id}/post/page_list_full") { r ->
        r.user
        val page = data.page(r.int("page_id") ?: 0)
        val posts = shown.filter { it.pageId == page.id }
        val target = posts.firstOrNull { it.id == r.int("target_post_id") } ?: throw Fail(404, MessageCodes.NOT_FOUND)
        postList(listOf(target) + (posts - target), r.int("page"))
    }
    // AlertBusinessDialogFragment's report (from a post's menu): the reason is kept with the post
    post("post_report") { r ->
        r.user
        data.post(r.int("post_id") ?: throw Fail(404, MessageCodes.NOT_FOUND)).reports.add(r.param("reason").orEmpty())
        ok()
    }
}
