package ui

/** RecyclerView's DiffUtil.DiffResult. */
typealias DiffResult = androidx.recyclerview.widget.DiffUtil.DiffResult
