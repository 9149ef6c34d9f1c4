package ui

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's adapter under the name BaseDiffAdapter extends. */
typealias AdapterBase = RecyclerView.Adapter<RecyclerView.ViewHolder>
