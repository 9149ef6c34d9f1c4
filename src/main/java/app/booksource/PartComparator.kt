package app.booksource

import uv.pn.tn.data.entities.BookSourcePart

/** Orders book-source parts by their custom order: kind 8 ascending, any other kind descending. */
class PartComparator(private val kind: Int) : Comparator<BookSourcePart> {
    override fun compare(a: BookSourcePart, b: BookSourcePart): Int = when (kind) {
        8 -> a.customOrder.compareTo(b.customOrder)
        else -> b.customOrder.compareTo(a.customOrder)
    }
}

/** A copy of this part with [order] as its custom order. */
fun BookSourcePart.copy(order: Int): BookSourcePart = copy().also { it.customOrder = order }
