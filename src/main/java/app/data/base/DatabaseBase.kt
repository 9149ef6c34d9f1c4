package app.data.base

/** The app's Room database base. */
typealias DatabaseBase = app.db.Database
