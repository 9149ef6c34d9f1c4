package app.data.coroutines

import app.db.Database

/** Room's isOpen property under the call these lines make. */
fun Database.isOpen(): Boolean = isOpen
