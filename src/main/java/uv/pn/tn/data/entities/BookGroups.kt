package uv.pn.tn.data.entities

/** A book group; [show] is nonzero when the group shows on the bookshelf. */
fun BookGroup(
    groupId: Long,
    groupName: String,
    cover: String?,
    order: Int,
    enableRefresh: Boolean,
    show: Int,
): BookGroup = BookGroup(groupId, groupName, cover, order, enableRefresh, show != 0)
