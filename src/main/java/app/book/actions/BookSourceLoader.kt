package app.book.actions

import Oooo11Oo.oO11oOOlll_2
import app.coroutines.ClickTracker
import app.data.DatabaseProvider
import app.screens.BookScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn

class BookSourceLoader(private val settings: BookScreen, private val kind: Int) { suspend operator fun invoke() {
        val success = this.kind

        // kind 0 watches this one book. Any other value watches every book source.
        if (success == 0) {
            val bookDao = DatabaseProvider.getDatabase().getBookDao()
            val bookFlow = bookDao.flowById(settings.bookId)
            val BookFlowProducer = BookFlowProducer(bookFlow, settings, 0)
            val trackedFlow = ClickTracker.trackFlow(BookFlowProducer, settings.flowScope, "books")
            val CallbackFlowBuilder = oO11oOOlll_2(trackedFlow, LimitedList(3, null, 0))
            // flowOn moves only the upstream work to Dispatchers.Default. The collector still runs
            // in the caller's context.
            val onDispatcher = CallbackFlowBuilder.flowOn(Dispatchers.Default)
            // conflate drops intermediate emissions while the collector is busy, so it only sees
            // the latest value.
            val conflated = onDispatcher.conflate()

            conflated.collect(BookScreenCollector(settings, 0))
        } else {
            val sourceFlow = DatabaseProvider.getDatabase().getBookSourceDao().flowAll()
            val success2 = LimitedList(3, null, 1)
            val CallbackFlowBuilder2 = oO11oOOlll_2(sourceFlow, success2)
            val onDispatcher2 = CallbackFlowBuilder2.flowOn(Dispatchers.Default)
            val conflated2 = onDispatcher2.conflate()

            conflated2.collect(BookScreenCollector(settings, 1))
        }
    }}
