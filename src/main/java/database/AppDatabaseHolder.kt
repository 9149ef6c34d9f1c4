package database

/** The app's database under the name the table watchers import. */
val appDatabase: uv.pn.tn.data.AppDatabase
    get() = AppContainer.instance()
