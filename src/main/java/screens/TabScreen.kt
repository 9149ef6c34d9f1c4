package screens

/** A screen with tabs, told which tab the user selected (null when no tab). */
interface TabScreen {
    fun selectTab(position: Int?)
}
