package com.reader.app.data.entities

/** The book entity (uv.pn.tn.data.entities.Book) under the name these Kotlin lines import. */
typealias Book = uv.pn.tn.data.entities.Book
