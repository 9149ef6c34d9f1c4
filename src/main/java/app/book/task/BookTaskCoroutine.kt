/*
 * Runs one of several small suspend tasks picked by typeId: opening a book for reading from an
 * intent, loading that book, fetching book info or data, looking up a missing cover, handling a
 * result for a CS, loading a repository set under a permit, and passing the invoke argument to a
 * block, sink or receiver. Each constructor stores the values a task needs in subject and target,
 * and some constructors also fix the typeId.
 */
package app.book.task

import android.content.Intent
import android.os.Parcelable
import bf.CS
import com.duoduo.books.novel.R
import database.Databases
import detail.BookInfoViewModel
import detail.FetchRequest
import event.Event
import fetch.BookFetcher
import log.AppLog
import logging.LogOptions
import pipeline.EventSink
import pipeline.ReceiverSink
import reader.ReadBook
import receiver.Receiver
import repository.Repository
import scoped.ScopedBlock
import sync.Permit
import text.TextUtil
import url.UrlHelper
import uv.pn.tn.data.entities.Book
import uv.pn.tn.model.BookCover

/**
 * Several small suspend blocks sharing one class; [typeId] selects which one runs.
 * [subject] and [target] hold the values each block works on, [code] is only used by block 4.
 */
class BookTaskCoroutine private constructor(
		val typeId: Int,
		val subject: Any?,
		val target: Any?,
		val code: Int
) : suspend (Any?) -> Any? {

	/**
	 * Always selects task 4, with the CS as subject and the text as target.
	 */
	constructor(cs: CS, text: String, code: Int) : this(4, cs, text, code)

	constructor(subject: Any?, target: Any?, typeId: Int) : this(typeId, subject, target, 0)

	/**
	 * Leaves subject null, so it suits only tasks that read just target and the invoke argument.
	 */
	constructor(target: Any?, typeId: Int) : this(typeId, null, target, 0)

	/**
	 * Always selects task 1, with the book as subject and the view model as target.
	 */
	constructor(viewModel: ReadBookViewModel, book: Book) : this(1, book, viewModel, 0)

	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(value: Any?): Any? {
		return when (typeId) {
			0 -> {
				val viewModel = target as ReadBookViewModel
				val intent = subject as Intent
				ReadBook.inBookshelf = intent.getBooleanExtra("inBookshelf", true)
				ReadBook.chapterChanged = intent.getBooleanExtra("chapterChanged", false)
				val bookUrl = intent.getStringExtra("bookUrl")
				// A missing or empty bookUrl falls back to the DAO's last book, and then to
				// ReadBook.book.
				var book = if (!bookUrl.isNullOrEmpty()) {
					Databases.getAppDb().getBookDao().getBook(bookUrl)
				} else {
					Databases.getAppDb().getBookDao().getLastBook()
				}
				if (book == null) {
					book = ReadBook.book
				}
				if (book != null) {
					ReadBookViewModel.initBook(viewModel, book)
				} else {
					ReadBook.setMessage(viewModel.getContext().getString(R.string.no_book))
					AppLog.put("\u672a\u627e\u5230\u4e66\u7c4d\nbookUrl:", bookUrl, LogOptions.DEFAULT, null, 6)
				}
				Unit
			}
			1 -> {
				val viewModel = target as ReadBookViewModel
				// The message is cleared only when loadBook returns true; otherwise any earlier
				// message stays.
				if (viewModel.loadBook(subject as Book)) {
					ReadBook.setMessage(null)
				}
				Unit
			}
			2 -> {
				val request = target as FetchRequest
				val viewModel = subject as BookInfoViewModel
				viewModel.loading.postValue(true)
				// Both branches resolve request.path against the current bookData, which must be
				// non-null or the !! throws; a fetched Book is also applied to the view model.
				if (request.isBook) {
					val book = BookFetcher.fetchBook(
							request.url,
							UrlHelper.resolve(viewModel.bookData.getValue()!!, request.path),
							viewModel.bookSource)
					BookInfoViewModel.applyBook(viewModel, book)
					book
				} else {
					BookFetcher.fetchData(
							request.url,
							UrlHelper.resolve(viewModel.bookData.getValue()!!, request.path),
							viewModel.bookSource) as Parcelable
				}
			}
			3 -> {
				val viewModel = target as BookInfoViewModel
				val book = subject as Book
				// A book that already has a cover is left alone.
				val coverUrl = book.coverUrl
				if (coverUrl != null && !TextUtil.isBlank(coverUrl)) return Unit
				val customCoverUrl = book.customCoverUrl
				if (customCoverUrl != null && !TextUtil.isBlank(customCoverUrl)) return Unit

				// Reached only when both coverUrl and customCoverUrl are null or blank.
				val url = BookCover.searchCover(book)
				if (url != null && !TextUtil.isBlank(url)) {
					book.customCoverUrl = url
					viewModel.bookData.postValue(book)
					if (viewModel.autoRefresh) {
						viewModel.loadBookInfo(book, null)
					}
				}
				Unit
			}
			4 -> {
				val activity = subject as CS
				activity.getViewModel().onResult(target as String)
				// For example, code 0 passes the text to onResult but skips the refresh.
				if (code == -1 || code == 1000) {
					activity.getBinding().contentView.refresh()
				}
				Unit
			}
			5 -> {
				val permit = target as Permit
				// The finally block releases the permit whether loadSet returns or throws.
				try {
					Repository.loadSet(subject as Repository)
				} finally {
					permit.release()
				}
				Unit
			}
			6 -> {
				val holder = target as ScopedBlock
				(holder.block as suspend (Any?) -> Any?).invoke(value)
				Unit
			}
			7 -> {
				(target as EventSink).publish(value as Event)
				Unit
			}
			8 -> {
				(target as ReceiverSink).forward(value as Receiver)
				Unit
			}
			else -> {
				(target as Receiver).receive(value)
				// Reached for any typeId outside 0 to 8, and the receiver's result is dropped.
				Unit
			}
		}
	}
}
