package actions

import flow.FlowSource
import kotlinx.coroutines.flow.FlowCollector
import localimport.BookImportViewModel
import localimport.FileNameFilter

/** The source flow's lists mapped by kind; kind 1 keeps the imported items whose names hold the model's search keyword. */
class MappedFlow(private val source: FlowSource, private val owner: Any, private val kind: Int) : FlowSource {
    override suspend fun collect(collector: FlowCollector<Any>) = source.collect { items ->
        val keyword = (owner as BookImportViewModel).searchKeyword
        val filter = FileNameFilter(keyword ?: "", keyword.isNullOrEmpty())
        collector.emit((items as List<*>).filter { filter.test(it) as Boolean })
    }
}
