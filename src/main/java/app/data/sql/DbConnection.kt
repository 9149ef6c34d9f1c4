package app.data.sql

/** Room's connection, which the insert branches receive. */
typealias DbConnection = androidx.sqlite.SQLiteConnection
