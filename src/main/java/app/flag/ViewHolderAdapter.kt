package app.flag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import uv.pn.tn.data.entities.BookSource

/**
 * The rows of the search scope dialog: the source groups (any number can be checked) or, while
 * searching sources, the sources found (one can be checked).
 */
class ViewHolderAdapter(val context: Context) : RecyclerView.Adapter<ViewHolderAdapter.Holder>() {

    constructor(fragment: SearchScopeFragment) : this(fragment.requireContext())

    class Holder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    /** The source groups, shown again by [reset]. */
    var groups: List<String> = emptyList()
    val items = arrayListOf<Any>()
    val checked = linkedSetOf<Any>()

    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        checked.retainAll(items.toSet())
        notifyDataSetChanged()
    }

    /** Back to the group list, nothing checked. */
    fun reset() {
        checked.clear()
        setItems(groups)
    }

    /** The scope the checked rows make: group names joined by ",", a source as "name::url", or "" for none. */
    fun selectedScope(): String {
        val source = checked.firstOrNull { it is BookSource } as BookSource?
        if (source != null) return source.bookSourceName + "::" + source.bookSourceUrl
        return checked.filterIsInstance<String>().joinToString(",")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
        )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = if (item is BookSource) item.bookSourceName else item.toString()
        holder.text.isChecked = item in checked
        holder.text.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            val clicked = items[at]
            if (clicked in checked) {
                checked.remove(clicked)
            } else {
                // A source scope is one source, so checking one unchecks the others.
                if (clicked is BookSource) checked.clear()
                checked.add(clicked)
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size
}
