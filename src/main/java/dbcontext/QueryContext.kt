package dbcontext

import androidx.room.RoomDatabase
import kotlin.coroutines.CoroutineContext

/** The coroutine context of [db]'s queries. */
fun queryContext(db: RoomDatabase): CoroutineContext = db.getQueryContext()
