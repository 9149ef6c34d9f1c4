/*
 * Declares abstract layout, swipe and drag queries for subclasses, plus a companion of Java-static
 * helpers for colors, null-aware comparison, parenthesis checks, WebView provider loading, a
 * cached AudioManager and optional Parcelables. The timeline helpers share one path.
 * dispatchPending turns a SeekRequest into a start index in a TimeIndex, then feeds each group's
 * TimeRange and chunks to a Sink, mostly through emitGroup.
 */
package app.util

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.dispatch.DispatchTask
import app.search.Predicate2
import repository.SuspendingRepository
import compat.ApplicationHolder
import timeline.SeekRequest
import timeline.TimeIndex
import timeline.TimeRange
import common.ExecutorHolder
import common.Latch
import common.Sink
import events.Dispatcher
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KClass

abstract class CompatUtils {

	abstract fun getMaxSize(): Int

	abstract fun getProgressFraction(index: Int): Float

	abstract fun getLayoutOffset(parent: CoordinatorLayout): Int

	abstract fun getSwipeFlags(): Int

	abstract fun getMarginStart(params: ViewGroup.MarginLayoutParams): Int

	abstract fun canScrollView(view: View, dx: Float): Boolean

	abstract fun setMargins(params: ViewGroup.MarginLayoutParams, left: Int, top: Int)

	abstract fun getOrientation(): Int

	abstract fun isViewDismissable(view: View): Boolean

	abstract fun getViewOffset(view: View): Int

	abstract fun shouldDismiss(dx: Float, dy: Float): Boolean

	abstract fun isFlinging(velocity: Float): Boolean

	abstract val defaultSize: Int

	abstract fun onDrag(source: SuspendingRepository, dx: Float, dy: Float)

	abstract fun getCurrentState(): Int

	companion object {

		/**
		 * Example: color 0x12345678 with alpha 0x80 gives 0x80345678; only the low 8 bits of alpha
		 * survive the shift.
		 */
		@JvmStatic
		fun withAlpha(color: Int, alpha: Int): Int {
			// Make sure the bottom three bytes are the given color and then shift the desired
			// alpha value into the highest byte
			return color and 0xFFFFFF or (alpha shl 24)
		}

		/**
		 * Identical references, two nulls included, give 0; nullsLast decides whether a lone null
		 * sorts after or before a value.
		 */
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		fun <T : Comparable<*>> compareNullable(a: T?, b: T?, nullsLast: Boolean): Int = when {
			a === b -> 0
			a == null -> if (nullsLast) 1 else -1
			b == null -> if (nullsLast) -1 else 1
			else -> (a as Comparable<Any>).compareTo(b as Any)
		}

		@JvmStatic
		fun compare(a: Int, b: Int): Int = Integer.compare(a, b)

		@JvmStatic
		fun clamp(a: Int, low: Int, high: Int): Int = when {
			a < low -> low
			a > high -> high
			else -> a
		}

		@JvmStatic
		@Throws(
			ClassNotFoundException::class,
			NoSuchMethodException::class,
			IllegalAccessException::class,
			InvocationTargetException::class
		)
		/**
		 * Below API 28 the class loader comes from the object returned by the hidden static
		 * WebView.getFactory, and reflection failures there are rethrown as RuntimeException. The
		 * glue class is then loaded without running its static initializer, and its static factory
		 * result is cast to InvocationHandler.
		 */
		fun loadWebViewFactory(): InvocationHandler {
			val classLoader: ClassLoader?

			if (Build.VERSION.SDK_INT >= 28) {
				classLoader = ApplicationHolder.classLoader
			} else {
				var factory: Any? = null

				try {
					val factoryMethod = WebView::class.java.getDeclaredMethod("getFactory")
					factoryMethod.isAccessible = true
					factory = factoryMethod.invoke(null)
				} catch (e: NoSuchMethodException) {
					throw RuntimeException(e)
				} catch (e: InvocationTargetException) {
					throw RuntimeException(e)
				} catch (e: IllegalAccessException) {
					throw RuntimeException(e)
				}

				classLoader = factory!!.javaClass.classLoader
			}

			return Class.forName(
					"org.chromium.support_lib_glue.SupportLibReflectionUtil",
					false,
					classLoader
			)
					.getDeclaredMethod("createWebViewProviderFactory")
					.invoke(null) as InvocationHandler
		}

		/** As the one below, for values Java lines hold as their own Comparable types (Integer, Long, Boolean, String). */
		@JvmStatic
		@Suppress("UNCHECKED_CAST")
		fun compareNullsFirst(a: Any?, b: Any?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)

		@JvmStatic
		fun compareNullsFirst(a: Comparable<Any>?, b: Comparable<Any>?): Int = when {
			a === b -> 0
			a == null -> -1
			b == null -> +1
			else -> a.compareTo(b)
		}

		/**
		 * True when current equals s, or when one outer pair of parentheses wraps all of current
		 * and the trimmed inside equals s. For example, "( x )" matches "x", but "(a)(b)" fails
		 * because nesting reaches zero before the last character.
		 */
		@JvmStatic
		fun matchesWrapped(current: String, s: String?): Boolean { return when {
			current.equals(s) -> true
			current.isEmpty() -> false
			else -> {
				var isWrapped = 0
				var nesting = 0

				for ((index, currentChar) in current.withIndex()) {
					when {
						isWrapped++ == 0 && currentChar != '(' -> return false
						currentChar == '(' -> nesting++
						currentChar == ')' -> {
							if (--nesting == 0 && index != current.length - 1) {
								return false
							}
						}
					}
				}
				// Unbalanced input such as "((a)" leaves nesting above zero and returns false.
				if (nesting == 0) {
					current.substring(1, current.length - 1).trim() == s
				} else false
			}
		}
		}

		/**
		 * Empty input gives " }". Otherwise the elements go one per line, separated by commas,
		 * each line is indented by prependIndent, and "}," closes the block.
		 */
		@JvmStatic
		fun formatCollection(collection: Collection<*>): String {
			return if (collection.isEmpty()) {
				" }"
			} else collection.joinToString(",\n", "\n", "\n").prependIndent() + "},"

		}

		@JvmField
		var audioManager: AudioManager? = null

		/**
		 * On the main thread, or on one without a Looper, the service is fetched directly. On any
		 * other Looper thread, a DispatchTask on the executor fetches it while the caller blocks
		 * on the latch. The non-null read afterwards needs that task to have stored audioManager
		 * first.
		 */
		@JvmStatic
		@Synchronized
		fun getAudioManager(context: Context): AudioManager {
			val applicationContext = context.applicationContext
			if (applicationContext != null) {
				audioManager = null
			}
			val cached = audioManager
			if (cached != null) {
				return cached
			}

			val looper = Looper.myLooper()
			return if (looper == null || looper == Looper.getMainLooper()) {
				val systemService = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
				audioManager = systemService
				systemService

			} else {
				// Fetch the service on a background thread and wait until it is stored
				val latch = Latch()
				ExecutorHolder.getExecutor().execute(
						DispatchTask(
								applicationContext, 9, latch
						)
				)
				latch.await()
				audioManager!!
			}
		}

		@JvmStatic
		fun combineSources(vararg sources: Dispatcher): Predicate2 {
			require(sources.size > 0)
			return Predicate2(sources, 3)
		}

		/**
		 * Boxes primitive classes, so Int::class gives java.lang.Integer rather than int, and void
		 * gives Void; other classes pass through.
		 */
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		@get:JvmName("getJavaObjectClass")
		val <T : Any> KClass<T>.javaObjectClass: Class<T>
			get() = when (val c = java) {
				Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
				Char::class.javaPrimitiveType -> Char::class.javaObjectType
				Byte::class.javaPrimitiveType -> Byte::class.javaObjectType
				Short::class.javaPrimitiveType -> Short::class.javaObjectType
				Int::class.javaPrimitiveType -> Int::class.javaObjectType
				Float::class.javaPrimitiveType -> Float::class.javaObjectType
				Long::class.javaPrimitiveType -> Long::class.javaObjectType
				Double::class.javaPrimitiveType -> Double::class.javaObjectType
				Void.TYPE -> Void::class.javaObjectType
				else -> c
			} as Class<T>

		@JvmStatic
		val <T : Any> KClass<T>.javaClass: Class<T>
			get() = java

		/**
		 * With starts 0, 500 and 900, index 1 emits a range at 500 lasting 400. A group without
		 * chunks emits nothing, the last index with chunks throws IllegalStateException, and a
		 * non-positive gap is dropped.
		 */
		@JvmStatic
		fun emitGroup(source: TimeIndex, index: Int, sink: Sink) {
			val startTime = source.getStartTime(index)
			val chunks = source.getChunks(startTime)

			if (chunks.isEmpty()) {
				return
			}

			// The last group has no following start time to measure its length against
			if (index == source.getCount() - 1) {
				throw IllegalStateException()
			}
			val endUs: Long = source.getStartTime(index + 1) - source.getStartTime(index)

			if (endUs > 0) {
				sink.accept(
						TimeRange(
								startTime,
								endUs,
								chunks
						)
				)
			}
		}

		/**
		 * Mirrors writeNullableParcelable: a nonzero int flag means the creator reads a value
		 * next, and zero means null.
		 */
		@JvmStatic
		fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? = when {
			parcel.readInt() != 0 -> creator.createFromParcel(parcel)
			else -> null
		}

		@JvmStatic
		fun writeNullableParcelable(parcel: Parcel, value: Parcelable?) {
			when {
				value != null -> {
					parcel.writeInt(1)
					value.writeToParcel(parcel, 1)
				}
				else -> parcel.writeInt(0)
			}
		}

		/**
		 * Example with starts 0, 100 and 200, a seek to 150 and findIndex returning 2: the sink
		 * first gets a partial range at 150 lasting 50, then group 2 onward. With drainAll it also
		 * gets group 0, and then a range at 100 lasting 50 that covers group 1 up to the seek
		 * point.
		 */
		@JvmStatic
		fun dispatchPending(source: TimeIndex, seek: SeekRequest, sink: Sink) {

			val requestedTimeUs = seek.positionUs

			// 1) Determine the Index corresponding to the Exact or Nearest Start Point
			// (-9223372036854775807L marks an unset position)
			val startIndex = if (requestedTimeUs == -9223372036854775807L) {
				0
			} else {
				val idx = source.findIndex(requestedTimeUs)
				// A -1 from findIndex puts the start past the last group, which leaves the partial
				// and forward passes empty.
				var startIdx = if (idx == -1) source.getCount() else idx

				// Step back when the previous item starts exactly at the requested time
				if (startIdx > 0 && source.getStartTime(startIdx - 1) == requestedTimeUs) {
					startIdx--
				}
				startIdx
			}

			val hasPartial = requestedTimeUs != -9223372036854775807L && startIndex < source.getCount()
			var partialEmitted = false

			// 2) Partial Drain: Emit the context from requestedTimeUs to the next item.
			if (hasPartial) {
				val chunks = source.getChunks(requestedTimeUs)
				// The next item starts at startIndex
				val nextStart = source.getStartTime(startIndex)

				if (chunks.isNotEmpty() && seek.positionUs < nextStart) {
					sink.accept(
							TimeRange(
									seek.positionUs,
									nextStart - seek.positionUs,
									chunks
							)
					)
					partialEmitted = true
				}
			}

			// 3) Future Drain: Emit items starting from startIndex to the end (in order)
			for (i in startIndex until source.getCount()) {
				emitGroup(source, i, sink)
			}

			// 4) Rewind Drain: If requested, emit items from the start of metadata up to startIndex
			if (seek.drainAll) {

				// After a partial range, the group before startIndex is emitted below only up to
				// the seek position instead of whole.
				val rewindLimit = if (partialEmitted) startIndex - 1 else startIndex
				for (i in 0 until rewindLimit) {
					emitGroup(source, i, sink)
				}

				if (partialEmitted) {
					val chunks = source.getChunks(requestedTimeUs)
					val chunkStart = source.getStartTime(rewindLimit)
					val durationUs = requestedTimeUs - source.getStartTime(rewindLimit)
					sink.accept(
							TimeRange(
									chunkStart,
									durationUs,
									chunks
							)
					)
				}
			}
		}

	}
}
