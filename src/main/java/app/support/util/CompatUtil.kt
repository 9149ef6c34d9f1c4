/*
 * Holds static helpers shared across the app: OkHttp response inspection (whether a body is
 * expected, the status line, a header map), single-value content-provider queries that close their
 * cursors quietly, reflection checks on bean classes, copying a bean or map into a map, ASCII case
 * helpers, coroutine-context helpers, grouping animators, and two seeded byte-array hashes built
 * on shift-masked rotate helpers. Most helpers are stateless. The only shared state is two
 * volatile companion fields, one of which caches the result of getShortcutSaver. The abstract
 * instance methods are left for subclasses and are not called by any helper here.
 */
package app.support.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.RadioGroup

import app.book.actions.ActionDispatcher
import actions.ContextOperation

import reflect.bean.BeanDescriptor
import reflect.bean.DeferredReflection
import reflect.bean.GlobalRegistry
import reflect.bean.LookupFunction

import cn.hutool.core.util.ArrayUtil
import cn.hutool.core.util.ByteUtil
import cn.hutool.core.util.ModifierUtil

import collect.Lists

import copier.MapFiller
import copier.MapperConfig

import coroutine.CoroutineElement
import coroutine.EmptyContext
import coroutine.ProducerFunction
import coroutine.TimeoutBlock

import ioutil.Closeables

import numbers.LongPair

import okhttp3.Headers
import okhttp3.Protocol
import okhttp3.Response

import reflection.ClassChecks

import sets.HashSetFactory

import app.web.CaseInsensitiveComparator

import widget.FloatTarget

import java.io.IOException
import java.nio.ByteOrder
import java.util.Collections
import java.util.TreeMap

abstract class CompatUtil {
    companion object {
        @JvmField
        @Volatile
        var sharedList: ArrayList<Any?>? = null

        /**
         * Loads the saver class reflectively without initializing it, then calls its static
         * getInstance(Context). Any failure is swallowed: a missing class, a missing method, or a
         * result that is not a LayoutState. In that case a plain LayoutState is used instead, so
         * the method never returns null. After the first call the cached value is returned and
         * later contexts are ignored.
         */
        @JvmStatic
        fun getShortcutSaver(context: Context): LayoutState? {
            if (shortcutSaver == null) {
                try {
                    val clazz = Class.forName("androidx.sharetarget.ShortcutInfoCompatSaverImpl", false, CompatUtil::class.java.classLoader)
                    shortcutSaver =
                        clazz.getMethod("getInstance", Context::class.java).invoke(null, context) as LayoutState?
                } catch (ignore: Exception) {

                }
                if (shortcutSaver == null) {
                    shortcutSaver = LayoutState()
                }
            }
            return shortcutSaver
        }
        /**
         * Cache behind getShortcutSaver. Once it is non-null, no further reflection is attempted.
         */
        @JvmField
        @Volatile
        var shortcutSaver: LayoutState? = null
        /**
         * A HEAD request never has a body. For other requests, only 1xx, 204 and 304 are checked
         * further, and every other status counts as having a body.
         */
        @JvmStatic
        fun hasBody(response: Response): Boolean {
            /**
             * HEAD requests and 1xx, 204 and 304 responses should not return a message body
             */
            if (response.request.method == "HEAD") {
                return false
            }
            val responseCode = response.code
            if ((responseCode >= 100 && responseCode < 200)
                || responseCode == 204 || responseCode == 304) {
                /**
                 * If the Content-Length or Transfer-Encoding headers disagree with the response code, the response is malformed.
                 * For best compatibility, we honor the headers.
                 */
                val contentLengthHeader = response.headers["Content-Length"]
                val contentLength = if (contentLengthHeader != null) {
                    try {
                        contentLengthHeader.toLong()
                    } catch (e: NumberFormatException) {
                        -1L
                    }
                } else {
                    -1L
                }
                // A Content-Length that fails to parse becomes -1, the same as having no header.
                // Example: a 204 with "Content-Length: 0" parses to 0, which is not -1, so this
                // returns true. A 304 with neither header returns false.
                return contentLength != -1L
                        || "chunked".equals(response.header("Transfer-Encoding"), ignoreCase = true)
            }
            return true
        }
        /**
         * Every protocol other than HTTP_1_0 is written as HTTP/1.1, including HTTP/2. Example:
         * code 404 with message "Not Found" gives "HTTP/1.1 404 Not Found".
         */
        @JvmStatic
        fun Response.statusLine(): String {
            val version = if (protocol == Protocol.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1"
            return "$version $code $message"
        }

        /**
         * An empty context is a shortcut that returns the element itself. Otherwise the context is
         * folded with the element as the starting value through ContextOperation(23), and the
         * result is cast to ProducerFunction.
         */
        @JvmStatic
        fun <T> plusContext(
            element: T,
            context: ProducerFunction
        ): ProducerFunction where T : CoroutineElement {
            if (context === EmptyContext.INSTANCE) {
                return element
            }
            return context.fold(element, ContextOperation(23)) as ProducerFunction
        }

        /**
         * Matches on the key only. The element is returned when its own key equals the requested
         * one, and null otherwise.
         */
        @JvmStatic
        fun CoroutineElement.getElement(key: TimeoutBlock): CoroutineElement? {
            if (this.key == key) {
                return this
            }
            return null
        }

        /**
         * Removing the element's own key leaves the empty context. Any other key leaves the
         * element unchanged.
         */
        @JvmStatic
        fun CoroutineElement.minusKey(key: TimeoutBlock): ProducerFunction {
            return if (this.key == key) EmptyContext.INSTANCE else this
        }

        /**
         * Asks only for the document_id column and checks whether at least one row came back. A
         * null cursor makes c!! throw, and that is caught like any other exception, so both a null
         * cursor and a query failure yield false. The finally block closes the cursor even when
         * the try returns early.
         */
        @JvmStatic
        fun hasRows(context: Context, uri: Uri): Boolean {
            var c: Cursor? = null

            try {
                c = context.contentResolver.query(
                    uri, arrayOf(
                        "document_id"
                    ), null, null, null
                )

                return c!!.count > 0

            } catch (overflow: Exception) {
                overflow.toString()
            } finally {
                closeQuietly(c)
            }
            return false
        }

        /**
         * Reads the first row's column. It returns 0 when there is no row, when the value is SQL
         * NULL, or when the query fails, so a stored 0 cannot be told apart from any of these
         * cases.
         */
        @JvmStatic
        fun queryLong(context: Context, uri: Uri, column: String): Long {
            var `in`: Cursor? = null
            var l = 0L
            try {
                `in` = context.contentResolver.query(uri, arrayOf(column), null, null, null)
                if (`in`!!.moveToFirst()) {
                    if (!`in`!!.isNull(0)) {
                        l = `in`!!.getLong(0)
                    }
                }
            } catch (ignore: Exception) {
                ignore.toString()
            } finally {
                closeQuietly(`in`)
            }
            return l
        }

        /**
         * Same flow as queryLong, but the fallback is null. That covers no row, a NULL value, a
         * null cursor (the !! throws and is caught) and any query exception.
         */
        @JvmStatic
        fun queryString(context: Context, uri: Uri, column: String): String? {
            var `in`: Cursor? = null
            var string: String? = null
            try {
                `in` = context.contentResolver.query(uri, arrayOf(column), null, null, null)
                if (`in`!!.moveToFirst()) {
                    if (!`in`!!.isNull(0)) {
                        string = `in`!!.getString(0)
                    }
                }
            } catch (ignore: Exception) {
                ignore.toString()
            } finally {
                closeQuietly(`in`)
            }
            return string
        }

        /**
         * A null cursor is ignored. Runtime exceptions from closing still propagate, while checked
         * exceptions are dropped.
         */
        @JvmStatic
        fun closeQuietly(c: Cursor?) {
            if (c != null) {
                try {
                    Closeables.close(c)
                } catch (rethrown: RuntimeException) {
                    throw rethrown
                } catch (ignore: Exception) {
                }

            }
        }

        @JvmStatic
        fun Drawable.tintDrawable(tint: Int) {
            setTint(tint)
        }

        /**
         * A new DeferredReflection is built on every call. The descriptor itself is produced
         * through LookupFunction only when computeIfAbsent finds no entry for the class.
         */
        @JvmStatic
        fun getOrCreateCache(key: Class<*>): BeanDescriptor {
            val registry = GlobalRegistry.INSTANCE
            val reflection = DeferredReflection(0, key)
            return registry.cache.computeIfAbsent(key, LookupFunction(reflection, 0)) as BeanDescriptor
        }

        // Adds a zero-valued animator spanning the longest child so the set lasts as long as its slowest animation.
        @JvmStatic
        fun playAllTogether(set: AnimatorSet, list: ArrayList<Animator>) {
            // Example: one animator of 300 ms with a 100 ms start delay and another of 250 ms with
            // no delay give a spacer of 400 ms. An empty list gives a spacer of 0 ms.
            val size = list.size
            var totalDuration = 0L
            for (i in 0 until size) {
                val animator = list[i]
                val startDelay = animator.startDelay
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            val spacer: Animator = ValueAnimator.ofInt(0, 0)
            spacer.duration = totalDuration
            // The spacer is inserted at the front of the caller's own list, so the list is
            // modified and grows by one on every call.
            list.add(0, spacer)
            set.playTogether(list)
        }

        /**
         * Class.methods includes inherited public methods. Any public one-argument method whose
         * name starts with "set" counts as a setter. For a class that is not instantiable, the
         * fallback also returns false, because it repeats the same check.
         */
        @JvmStatic
        fun isBeanWritable(c: Class<*>): Boolean {
            if (ClassChecks.isInstantiableClass(c)) {
                for (method in c.methods) {
                    if (method.parameterCount == 1) {
                        if (method.name.startsWith("set")) {
                            return true
                        }
                    }
                }
            }
            return hasPublicInstanceField(c)
        }

        /**
         * Class.fields lists only public fields, including inherited ones. The static ones are
         * skipped.
         */
        @JvmStatic
        fun hasPublicInstanceField(c: Class<*>): Boolean {
            if (ClassChecks.isInstantiableClass(c)) {
                for (field in c.fields) {
                    if (ModifierUtil.isPublic(field) && !ModifierUtil.isStatic(field)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Zero-argument methods named get… or is… count as getters. getClass is excluded because
         * every class inherits it from Object, which would otherwise make every instantiable class
         * pass.
         */
        @JvmStatic
        fun hasGetter(c: Class<*>): Boolean {
            if (ClassChecks.isInstantiableClass(c)) {
                for (method in c.methods) {
                    if (method.parameterCount == 0) {
                        val name = method.name
                        if (name.startsWith("get") || name.startsWith("is")) {
                            if ("getClass" != name) {
                                return true
                            }
                        }
                    }
                }
            }
            return hasPublicInstanceField(c)
        }

        /*
         * Copies a bean or a map into a new LinkedHashMap; the given property names are handed to the copier as a filter
         */
        @JvmStatic
        fun Any?.convertToMap(
            vararg ignoreProperties: String?
        ): Map<*, *>? {
            // With no ignored names, the filter stays null and the map starts with capacity 16.
            // With names, the capacity equals their count. A load factor of 1.0 delays resizing
            // until the map holds that many entries.
            var filter: ActionDispatcher? = null
            var size = 16
            if (ArrayUtil.isNotEmpty(ignoreProperties)) {
                size = ignoreProperties.size
                val set = HashSetFactory.fromArray(ignoreProperties)
                filter = ActionDispatcher(set, 11)
            }
            val target = LinkedHashMap<Any?, Any?>(size, 1.0f)
            // A null receiver returns null, but only after the filter and target map have already
            // been built.
            if (this == null) {
                return null
            }
            val config = MapperConfig.create()
            // Null values are copied into the target rather than skipped.
            config.ignoreNullValue = false
            config.fieldFilter = filter
            val mapClass = target.javaClass
            // A Map source is handed to MapFiller with mode 3 and any other object with mode 1.
            // The filled target is returned.
            return (if (this is Map<*, *>) MapFiller(this, target, mapClass, config, 3)
                    else MapFiller(this, target, mapClass, config, 1)).fill() as Map<*, *>?
        }

        /**
         * getChildAt gives null for an index outside the children. Here that becomes an exception
         * instead, for example "Index: 5, Size: 3".
         */
        @JvmStatic
        fun requireChildAt(group: RadioGroup, index: Int): View {
            val childAt = group.getChildAt(index)
            if (childAt == null) {
                throw IndexOutOfBoundsException(
                    "Index: "
                            + index + ", Size: "
                            + group.childCount
                )
            }
            return childAt
        }

        @JvmStatic
        fun Headers.headersToMap(rawResponse: String?): Map<String?, List<String>> {
            // Names are compared case-insensitively, so differently cased repeats of one header
            // share a single entry. On a repeat, TreeMap keeps the spelling of the first
            // occurrence as the key.
            val result = TreeMap<String?, List<String>>(CaseInsensitiveComparator.comparator)
            for (i in 0 until size) {
                val fieldName = name(i)
                val value = value(i)

                // Each repeat copies the old values plus the new one into a fresh unmodifiable
                // list. Example: "Set-Cookie: a" then "set-cookie: b" end up as one key holding
                // [a, b] in arrival order.
                val allValues = mutableListOf<String>()

                val values = result[fieldName]
                if (values != null) {
                    allValues.addAll(values)
                }

                allValues.add(value)
                result[fieldName] = Collections.unmodifiableList(allValues)
            }

            // The raw response text is stored under the null key as a one-element list, apart from
            // the real header names.
            if (rawResponse != null) {
                result[null] = Collections.unmodifiableList(Lists.listOf(rawResponse))
            }

            return Collections.unmodifiableMap(result)
        }

        /**
         * Scans for the first ASCII lowercase letter. If there is none, the same String instance
         * is returned without allocating. Otherwise only the remaining ASCII lowercase letters are
         * changed, by flipping bit 0x20 ('a' is 97 and 'A' is 65). Example: "abC1é" becomes
         * "ABC1é", and non-ASCII characters are untouched.
         */
        @JvmStatic
        fun String.toUpperAscii(): String {
            val length = this.length
            for (j in 0 until length) {
                val c = this[j]
                if (c in 'a'..'z') {
                    val result = this.toCharArray()
                    result[j] = (c.toInt() xor ' '.toInt()).toChar()
                    for (k in j + 1 until length) {
                        val c2 = result[k]
                        if (c2 in 'a'..'z') {
                            result[k] = (c2.toInt() xor ' '.toInt()).toChar()
                        }
                    }
                    return String(result)
                }
            }
            return this
        }

        /**
         * Mirror of toUpperAscii. Only A–Z are lowered by flipping bit 0x20, and a string with no
         * such letter is returned as the same instance. Example: "Content-TYPE" becomes
         * "content-type".
         */
        @JvmStatic
        fun String.toLowerAscii(): String {
            val length = this.length
            for (j in 0 until length) {
                val c = this[j]
                if (c in 'A'..'Z') {
                    val result = this.toCharArray()
                    result[j] = (c.toInt() xor ' '.toInt()).toChar()
                    for (k in j + 1 until length) {
                        val c2 = result[k]
                        if (c2 in 'A'..'Z') {
                            result[k] = (c2.toInt() xor ' '.toInt()).toChar()
                        }
                    }
                    return String(result)
                }
            }
            return this
        }

        /**
         * Never returns normally. IOException, Error and RuntimeException are rethrown unchanged,
         * and any other Throwable is replaced by an AssertionError that carries no message or
         * cause.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun Throwable.rethrowUnchecked() {
            if (this is IOException) {
                throw this
            }
            if (this is Error) {
                throw this
            }
            if (this is RuntimeException) {
                throw this
            }
            throw AssertionError()
        }

        // ASCII-only case-insensitive comparison; characters outside A-Z/a-z must match exactly
        @JvmStatic
        fun String.equalsIgnoreCase(rhs: String): Boolean {
            // The same reference is equal at once, and strings of different lengths are unequal at
            // once. Identical characters skip the case check.
            val length = this.length
            if (this !== rhs) {
                if (length == rhs.length) {
                    for (i in 0 until length) {
                        val c1 = this[i]
                        val c2 = rhs[i]
                        if (c1 != c2) {
                            // Setting bit 0x20 and subtracting 97 maps both cases of a letter to
                            // 0–25. Any other character maps below 0, which wraps to a char of 26
                            // or more and is rejected. Example: 'Q' and 'q' both give 16. '['
                            // gives 26, so '[' and '{' do not match.
                            val c3 = ((c1.toInt() or 0x20) - 97).toChar()
                            if (c3 >= '\u001a' || c3 != ((c2.toInt() or 0x20) - 97).toChar()) {
                                return false
                            }
                        }
                    }
                    return true
                }
                return false
            }
            return true
        }

        // Combines the first four bytes little-endian without masking, so negative bytes sign-extend
        @JvmStatic
        fun ByteArray.toIntLE(): Int
                = ( this[0].toInt() or
                (this[1].toInt() shl 8) or
                (this[2].toInt() shl 16) or
                (this[3].toInt() shl 24) )

        /**
         * Kotlin masks shift counts to 6 bits. For shift 0, the expression becomes value shl 0 or
         * value ushr 0, which equals value.
         */
        @JvmStatic
        fun rotateRight(shift: Int, value: Long): Long = (value shl (64 - shift)) or (value ushr shift)

        @JvmStatic
        fun rotateLeft(shift: Int, value: Long): Long {
            // Masking makes negative counts wrap. Example: -29 and 0x3f is 35, and rotating left
            // by 35 is the same as rotating right by 29. Each rotateLeft(-n) in the hashes is
            // therefore a right rotation by n.
            val bits = shift and 0x3f
            return (value ushr (64 - bits)) or (value shl bits)
        }

        /**
         * Inputs of 32 bytes or more first pass through four 64-bit lanes, 32 bytes per round, and
         * the lanes are then folded into h. The remaining tail is at most 31 bytes, and 16+8+4+2+1
         * = 31, so each tail step runs at most once and every byte is consumed exactly once. An
         * empty array skips to the final mix, which depends on SEED alone.
         */
        @JvmStatic
        fun hash64(x: ByteArray, SEED: Long): Long {
            var h = (SEED + 1654206401L) * -691005195L
            var q = x
            if (x.size >= 32) {
                var v1 = h
                var v2 = v1
                var v3 = v2
                var v4 = v3
                while (q.size >= 32) {
                    val order = ByteOrder.LITTLE_ENDIAN
                    // Each lane reads its own 8-byte little-endian word at offsets 0, 8, 16 and
                    // 24. Each lane also adds the lane updated just before it, so the four updates
                    // must run in this order.
                    v2 = rotateLeft(-29, ByteUtil.bytesToLong(q, 0, order) * -691005195L + v2) + v1
                    v4 = rotateLeft(-29, ByteUtil.bytesToLong(q, 8, order) * -1565916357L + v4) + v3
                    v1 = rotateLeft(-29, ByteUtil.bytesToLong(q, 16, order) * 1654206401L + v1) + v2
                    v3 = rotateLeft(-29, ByteUtil.bytesToLong(q, 24, order) * 817650473L + v3) + v4
                    // Each round copies the rest of the array to drop the consumed 32 bytes. That
                    // is one allocation per block.
                    q = q.copyOfRange(32, q.size)
                }
                val m1 = v1 xor (rotateLeft(-37, (v2 + v3) * -691005195L + v4) * -1565916357L)
                val m2 = v3 xor (rotateLeft(-37, (v4 + m1) * -1565916357L + v2) * -691005195L)
                val m3 = v2 xor (rotateLeft(-37, (v2 + m1) * -691005195L + m2) * -1565916357L)
                h += v4 xor (rotateLeft(-37, (v4 + m2) * -1565916357L + m1) * -691005195L) xor m3
            }

            if (q.size >= 16) {
                val order = ByteOrder.LITTLE_ENDIAN
                val a = rotateLeft(-29, ByteUtil.bytesToLong(q, 0, order) * 1654206401L + h)
                val b = rotateLeft(-29, ByteUtil.bytesToLong(q, 8, order) * 1654206401L + h)
                val bMul = b * 817650473L
                val mixed = (rotateLeft(-21, a * -565000724537207235L) + bMul) xor (a * 817650473L)
                h += bMul xor (rotateLeft(-21, b * 668552295997123729L) + mixed)
                q = q.copyOfRange(16, q.size)
            }

            if (q.size >= 8) {
                val t = ByteUtil.bytesToLong(q, 0, ByteOrder.LITTLE_ENDIAN) * 817650473L + h
                q = q.copyOfRange(8, q.size)
                h = (rotateLeft(-55, t) * -1565916357L) xor t
            }

            if (q.size >= 4) {
                // The 4-byte word goes through toIntLE and the 2-byte word through a signed short,
                // and the single byte below is also signed. Each is widened to Long by sign
                // extension before the multiply.
                val t = q.copyOfRange(0, 4).toIntLE() * 817650473L + h
                h = (rotateLeft(-26, t) * -1565916357L) xor t
                q = q.copyOfRange(4, q.size)
            }

            if (q.size >= 2) {
                val t = ByteUtil.bytesToShort(q.copyOfRange(0, 2), ByteOrder.LITTLE_ENDIAN) * 817650473L + h
                q = q.copyOfRange(2, q.size)
                h = t xor (rotateLeft(-48, t) * -1565916357L)
            }

            if (q.size >= 1) {
                val t = q[0] * 817650473L + h
                h = (rotateLeft(-38, t) * -1565916357L) xor t
            }

            // A final mix of rotation, xor and multiply is applied to h, whatever the input
            // length.
            val f = (rotateLeft(-28, h) xor h) * -691005195L
            return f xor rotateLeft(-29, f)
        }

        /**
         * Works like hash64 but keeps two running values and returns both. Lanes h3 and h4 exist
         * only for inputs of at least 32 bytes. Each block reads four little-endian longs by
         * peeling 8 bytes off the front at a time, so every word is read at offset 0 of a fresh
         * copy.
         */
        @JvmStatic
        fun hash128(x: ByteArray, seed: Long): LongPair {
            var h1 = (seed - -935685663L) * 794325157L
            var h2 = (seed + -2042045477L) * 2078195771L
            var q = x
            if (x.size >= 32) {
                var h3 = (seed + -935685663L) * 2078195771L
                var h4 = (seed - -2042045477L) * 794325157L
                while (q.size >= 32) {
                    val order = ByteOrder.LITTLE_ENDIAN
                    val a = ByteUtil.bytesToLong(q, 0, order) * -935685663L + h1
                    val rest1 = q.copyOfRange(8, q.size)
                    h1 = rotateRight(29, a) + h3
                    val b = ByteUtil.bytesToLong(rest1, 0, order) * -2042045477L + h2
                    val rest2 = rest1.copyOfRange(8, rest1.size)
                    h2 = rotateRight(29, b) + h4
                    val c = ByteUtil.bytesToLong(rest2, 0, order) * 2078195771L + h3
                    val rest3 = rest2.copyOfRange(8, rest2.size)
                    h3 = rotateRight(29, c) + h1
                    val d = ByteUtil.bytesToLong(rest3, 0, order) * 794325157L + h4
                    q = rest3.copyOfRange(8, rest3.size)
                    h4 = rotateRight(29, d) + h2
                }
                // The four lanes collapse back into h1 and h2. m1 and m2 must be computed before
                // h1 and h2 are overwritten, because all four updates read them.
                val m1 = h3 xor (rotateRight(21, (h1 + h4) * -935685663L + h2) * -2042045477L)
                val m2 = h4 xor (rotateRight(21, (h2 + m1) * -2042045477L + h1) * -935685663L)
                h1 = h1 xor (rotateRight(21, (h1 + m1) * -935685663L + m2) * -2042045477L)
                h2 = h2 xor (rotateRight(21, (m2 + h2) * -2042045477L + m1) * -935685663L)
            }

            // As in hash64, at most 31 bytes remain, and each tail step consumes its bytes once.
            // The steps alternate between updating h1 and h2, so both halves of the result depend
            // on the tail.
            if (q.size >= 16) {
                val order = ByteOrder.LITTLE_ENDIAN
                val a = ByteUtil.bytesToLong(q, 0, order) * 2078195771L + h1
                val rest = q.copyOfRange(8, q.size)
                val ra = rotateRight(33, a)
                val b = ByteUtil.bytesToLong(rest, 0, order) * 2078195771L + h2
                q = rest.copyOfRange(8, rest.size)
                val rb = rotateRight(33, b)
                val rbMul = rb * 794325157L
                h1 = (rotateRight(45, ra * 1650763182076311047L + rbMul) + -2042045477L) xor (ra * 794325157L)
                h2 = rbMul xor (rotateRight(45, rb * 630952455043074649L + h1) + -935685663L)
            }

            if (q.size >= 8) {
                val t = ByteUtil.bytesToLong(q, 0, ByteOrder.LITTLE_ENDIAN) * 2078195771L + h1
                q = q.copyOfRange(8, q.size)
                val r = rotateRight(33, t)
                h1 = (r * 794325157L) xor (rotateRight(27, r * 1650763182076311047L + h2) * -2042045477L)
            }

            if (q.size >= 4) {
                // toIntLE and bytesToShort read from the start of the remaining array, which holds
                // exactly the bytes not yet consumed.
                val t = q.toIntLE() * 2078195771L + h2
                q = q.copyOfRange(4, q.size)
                val r = rotateRight(33, t)
                h2 = (r * 794325157L) xor (rotateRight(46, r * 630952455043074649L + h1) * -935685663L)
            }

            if (q.size >= 2) {
                val t = ByteUtil.bytesToShort(q, ByteOrder.LITTLE_ENDIAN) * 2078195771L + h1
                q = q.copyOfRange(2, q.size)
                val r = rotateRight(33, t)
                h1 = (r * 794325157L) xor (rotateRight(22, r * 1650763182076311047L + h2) * -2042045477L)
            }

            if (q.size >= 1) {
                val r = rotateRight(33, q[0] * 2078195771L + h2)
                h2 = (r * 794325157L) xor (rotateRight(58, r * 630952455043074649L + h1) * -935685663L)
            }

            // Each of f1–f4 depends on the values computed just before it. Only f3 and f4 are
            // returned, as the two halves of the LongPair.
            val f1 = rotateRight(13, h1 * -935685663L + h2) + h1
            val f2 = rotateRight(37, h2 * -2042045477L + f1) + h2
            val f3 = rotateRight(13, f1 * 2078195771L + f2) + f1
            val f4 = rotateRight(37, f2 * 794325157L + f3) + f2
            return LongPair(f3, f4)
        }
    }

    /**
     * The seven abstract members are the only instance API. Every concrete subclass must implement
     * all of them, and no companion helper calls them.
     */
    abstract fun isSameItem(c1: Any?, c2: Any?): Boolean
    abstract fun indexOfItem(key: Any?): Int

    abstract fun getVersion(): Int
    abstract fun animateTranslation(view: View?, targetValues: Int): ViewPropertyAnimator?
    abstract fun getFloatValue(target: FloatTarget?): Float
    abstract fun setFloatValue(target: FloatTarget?, position: Float)

    abstract fun measureMargin(child: View, params: ViewGroup.MarginLayoutParams): Int
}
