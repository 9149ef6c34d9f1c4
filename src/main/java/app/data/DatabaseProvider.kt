package app.data

import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.AppDatabase

/** The app's database (AppContainer) under the name these callers import. */
object DatabaseProvider {
    @JvmStatic
    fun getDatabase(): AppDatabase = AppContainer.getDatabase()
}
