/*
 * Runs one small action chosen by an integer opcode on a single untyped payload. Each branch casts
 * the payload to the type it expects and returns a new wrapper built from it, a value read from
 * it, or Unit when the branch only acts on it. A payload of the wrong type fails at its cast with
 * a ClassCastException. The class keeps no state besides its two constructor values, and each call
 * to compute runs exactly one branch. Opcodes 21 and 22 do the longer work: collecting class path
 * roots and building book metadata.
 */
package app.board

import android.speech.tts.TextToSpeech
import app.audio.DispatchRunnable
import bg.ThemeConfig2
import bl.BookmarkActivity
import app.book.ui.BookActionFunction
import bookmark.BookmarkBinder
import bookmodels.BookInfo
import booksource.BookSourceBinder
import booksource.BookSourceItem
import calls.CallbackSource
import calls.CancellableCall
import checks.BooleanChecks
import classpath.ScanRequest
import classpath.ZipOpener
import closeables.CloseHelper
import closeables.CloseTarget
import coroutine.ApplicationOwner
import coroutine.ResourceHolder
import dispatch.DispatchJob
import dispatcher.DispatchTask
import e.AndroidViewModelRef
import app.flag.SearchScopeFragment
import app.flag.ViewHolderAdapter
import fragments.FragmentBinder
import holders.ResourceItem
import holders.ResourceItemAdapter
import holders.ResourceSlot
import listutils.CollectionJoiner
import listutils.Defaults
import metadata.MetadataEntry
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import popups.PopupBinder
import popups.PopupHolder
import r.ApplicationContext
import app.recycler.base.BaseDiffAdapter
import app.recycler.base.PagingListUpdater
import support.CloseableHolder
import t.ComponentHost
import textsearch.IndexFinder
import textsearch.PrefixMatcher
import themes.ThemeBinder
import app.ui.CollectingState
import uv.pn.tn.data.entities.BookChapter
import uv.pn.tn.data.entities.ReplaceRule
import uv.pn.tn.data.entities.RssArticle
import uv.pn.tn.data.entities.RssStar
import viewbinders.ItemBinder
import viewbinders.ItemBinderAdapter
import viewbinders.ItemHolder
import viewbinders.ItemHolderAdapter
import app.reader2.Identity
import app.reader2.IdentityRequest
import wx.vi.ic.column.ReviewColumn
import java.io.Closeable
import java.io.File
import java.net.URI
import java.util.Collections

/**
 * Runs one of several small tasks, selected by [opcode], on [payload].
 */
class TaskDispatcher(
    val payload: Any,
    val opcode: Int
) : DispatchTask {
    /**
     * The when is used as an expression, so every branch must produce a value. Any opcode not
     * listed from 0 to 28, including a negative one, reaches the else branch and is treated as a
     * ResourceItem.
     */
    override fun compute(): Any? {
        return when (opcode) {
            0 -> {
                val stack = payload as ContextOwner
                val context = stack.context
                ContextAdapter(stack, context)
            }

            // The TextToSpeech instance is built only to read its engine list. also returns that
            // list, which is read before shutdown runs, so the instance does not stay open.
            1 -> TextToSpeech(
                (payload as ContextProvider).context,
                null as TextToSpeech.OnInitListener?
            ).let { tts ->
                tts.engines.also { tts.shutdown() }
            }

            2 -> ViewHolderAdapter(payload as SearchScopeFragment)
            // Unit.also runs the block and yields Unit, which is the pattern used by the other
            // side-effect branches. The release happens only when the check on Identity.canRelease
            // passes.
            3 -> Unit.also {
                val binder = payload as ResourceHolder
                if (BooleanChecks.check(Identity.canRelease(binder))) {
                    binder.release()
                }
            }

            // This cast throws if the owner's application is not an ApplicationContext.
            4 -> (payload as ApplicationOwner).application as ApplicationContext

            5 -> {
                val unbind = payload as ComponentHost
                val supportFragmentManager = unbind.supportFragmentManager
                FragmentBinder(unbind, supportFragmentManager)
            }

            6 -> {
                val reset = payload as ItemHolder
                val context = reset.context
                ItemHolderAdapter(reset, context)
            }

            7 -> {
                val clearColor = payload as ItemBinder
                val context = clearColor.context
                ItemBinderAdapter(clearColor, context)
            }

            8 -> Unit.also { CloseHelper.close(payload as CallbackSource) }
            9 -> Unit.also {
                CloseHelper.close((payload as CloseableHolder).closeable as Closeable)
            }

            10 -> Unit.also { (payload as CancellableCall).cancel() }
            11 -> {
                val adapter = payload as AndroidViewModelRef
                DispatchRunnable(adapter, 20)
            }

            12 -> {
                val receiver = payload as BaseDiffAdapter
                // A PagingListUpdater for the same adapter is added to the new state's listeners
                // before the state is returned, so the caller gets it already attached.
                CollectingState(receiver, receiver.getLoadStrategy()).also { state ->
                    state.listeners.add(PagingListUpdater(receiver))
                }
            }

            13 -> {
                val unbind = payload as ThemeConfig2
                ThemeBinder(unbind)
            }

            14 -> ReviewColumn.lazyValue(payload as ReviewColumn)
            // The same payload is passed twice, once cast to BookmarkActivity and once untyped.
            15 -> BookmarkBinder(payload as BookmarkActivity, payload)
            16 -> CollectingState((payload as PopupHolder), (payload as PopupHolder).loadStrategy)
            17 -> {
                val binder = payload as PopupBinder
                // The mode value must be a Number. toInt truncates, so 0.7 counts as 0. Mode 0
                // builds a holder with 1 as the last argument, and any other mode (for example 2)
                // builds one with 0.
                val holder = if ((binder.mode.value as Number).toInt() == 0) {
                    PopupHolder(binder.context, binder, 1)
                } else {
                    PopupHolder(binder.context, binder, 0)
                }
                holder
            }

            18 -> Identity.resolve(payload as IdentityRequest)
            // Returns the payload itself; the cast only checks its type.
            19 -> payload as CloseTarget
            20 -> {
                val holder = payload as BookSourceItem
                val context = holder.context
                BookSourceBinder(holder, context)
            }

            // Collects the class path roots: plain directories first, then the jar archives.
            21 -> {
                val collector = payload as ScanRequest
                val classLoader = collector.loader
                val fileSystem = collector.fileSystem
                // getResources("") lists the root of each class path entry visible to the loader.
                // Only URLs with the file protocol are kept as directories, and the rest are
                // skipped here.
                val directoryUrls = Collections.list(classLoader.getResources(""))
                val directories = ArrayList<Pair<FileSystem, Path>>()
                for (url in directoryUrls) {
                    val mapped: Pair<FileSystem, Path>? = if (url.protocol == "file") {
                        val uri = url.toURI()
                        // File(URI) needs a hierarchical file URI, which the protocol check above
                        // only partly ensures.
                        Pair(fileSystem, File(uri).toOkioPath())
                    } else null
                    if (mapped != null) {
                        directories.add(mapped)
                    }
                }
                // A jar that has a manifest gives a URL such as
                // jar:file:/x/lib.jar!/META-INF/MANIFEST.MF.
                val archiveUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                val archives = ArrayList<Pair<FileSystem, Path>>()
                for (url in archiveUrls) {
                    val candidate = url.toString()
                    // URLs that do not take the jar:file: branch get -1 and are skipped below.
                    val startIndex = if (PrefixMatcher.startsWith(candidate, "jar:file:", false)) {
                        IndexFinder.find("!", candidate, 6)
                    } else -1
                    val mapped: Pair<FileSystem, Path>? = if (startIndex != -1) {
                        // For jar:file:/x/lib.jar!/META-INF/MANIFEST.MF, substring(4, index of
                        // "!") drops "jar:" and yields file:/x/lib.jar, which is then turned into
                        // a local path.
                        val file = candidate.substring(4, startIndex)
                        // Each jar is opened as its own file system and paired with
                        // ScanRequest.rootPath as its root.
                        val opened = ZipOpener.open(File(URI.create(file)).toOkioPath(), fileSystem, BookActionFunction(3))
                        Pair(opened, ScanRequest.rootPath)
                    } else null
                    if (mapped != null) {
                        archives.add(mapped)
                    }
                }
                // Directories come before archives in the joined result, and each group keeps the
                // order the loader enumerated.
                CollectionJoiner.join(directories, archives)
            }

            // Missing metadata values fall back to the defaults.
            22 -> {
                val info = payload as MetadataEntry
                val source = info.defaults
                // The id always comes from the defaults, never from the metadata map.
                val defaultId = source.id.toString()
                // This cast throws if metadata is not a Map. The as? casts below give null for a
                // value of the wrong type, so such a value is treated as missing; for example, a
                // title stored as a List falls back to source.title.
                val meta = info.metadata as Map<*, *>
                val title = meta["title"] as? String ?: source.title
                // Because of erasure, as? List<String> checks only that the value is a List, not
                // what its elements are.
                val author = meta["creator"] as? List<String> ?: Defaults.emptyList
                val rawPublisher = meta["publisher"] as? String
                val publisher = rawPublisher ?: ""
                val rawLanguage = meta["language"] as? String
                // Only title and language fall back to fields of the defaults. Publisher, date,
                // description and rights fall back to an empty string, and creator and subject
                // fall back to Defaults.emptyList.
                val language = rawLanguage ?: source.language
                val rawDate = meta["date"] as? String
                val date = rawDate ?: ""
                val rawDescription = meta["description"] as? String
                val description = rawDescription ?: ""
                val tags = meta["subject"] as? List<String> ?: Defaults.emptyList
                val rawRights = meta["rights"] as? String
                val rights = rawRights ?: ""
                // The arguments are positional, so their order must match the BookInfo
                // constructor.
                BookInfo(
                    defaultId,
                    title,
                    author,
                    publisher,
                    language,
                    date,
                    description,
                    tags,
                    rights
                )
            }

            23 -> BookChapter.lazyValue(payload as BookChapter)
            24 -> ReplaceRule.lazyValue(payload as ReplaceRule)
            25 -> RssArticle.lazyValue(payload as RssArticle)
            26 -> RssStar.lazyValue(payload as RssStar)
            27 -> {
                val runner = payload as DispatchJob
                // run is called directly on the thread that calls compute, and the branch then
                // yields Unit.
                runner.run()
                Unit
            }

            // Only clears the reference held by the slot, then yields Unit.
            28 -> {
                (payload as ResourceSlot).resource = null
                Unit
            }

            else -> {
                val adaptive = payload as ResourceItem
                val context = adaptive.context
                ResourceItemAdapter(adaptive, context)
            }
        }
    }
}
