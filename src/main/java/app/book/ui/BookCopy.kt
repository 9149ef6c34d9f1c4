package app.book.ui

import uv.pn.tn.data.entities.Book

/** A copy of the book with [isFavorite] set. */
fun Book.copy(isFavorite: Boolean): Book = copy().also { it.setFavorite(isFavorite) }
