package app.flag

/**
 * Takes the search scope chosen in the search scope dialog: "" for all sources, the chosen group
 * names joined by ",", or one source as "name::url".
 */
interface ActionCallback {
    fun onSearchScopeOk(scope: String)
}
