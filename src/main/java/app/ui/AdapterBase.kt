package app.ui

/** RecyclerView's adapter (ui.AdapterBase) under the name the header/footer adapter extends. */
typealias AdapterBase = ui.AdapterBase
