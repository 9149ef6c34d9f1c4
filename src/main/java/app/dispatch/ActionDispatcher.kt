/*
 * Packs many small callbacks into one function object. The constructor fixes a case number and up
 * to two captured values. Each call to invoke casts those values, plus the call argument, to the
 * types its case expects and runs that case's body. The cases cover saving a text field, building
 * group-name dialogs, toggling selection checkboxes, switching rules on and off, merging search
 * results, binding script variables and batch database writes. If a captured value does not match
 * its case, the cast fails with ClassCastException only when the callback runs, not when it is
 * constructed.
 */
package app.dispatch

import android.content.Context
import android.view.MenuItem
import app.adapters.BookmarkWriter
import app.alert.DialogParams
import app.book.actions.CheckListDialog
import app.book.actions.CheckListPage
import app.book.actions.CheckListPanel
import app.book.actions.CheckListSheet
import app.book.actions.GroupCommands
import app.book.actions.ReaderCommands
import app.book.actions.ReaderOption
import app.book.detail.BookDetailScreen
import app.data.DatabaseHolder
import app.data.base.DatabaseBase
import app.adapters.BookSourceDaoImpl
import app.data.dao.CacheDaoImpl
import app.data.dao.ChapterDialogs
import app.data.dao.CookieDaoImpl
import app.adapters.FixedArray
import app.data.dao.KeyboardAssistDaoImpl
import app.data.dao.ReadRecordDaoImpl
import app.data.dao.RssStarDaoImpl
import app.data.dao.RuleSubDaoImpl
import app.data.dao.SourceGroupTask
import app.adapters.SourceTask
import app.data.dao.UpdateGroupTask
import app.data.dao.UpdateOrderTask
import app.data.dict.DictRuleDaoImpl
import app.data.replace.ReplaceRuleStoreImpl
import app.data.room.DoubleBits
import app.data.sql.DbConnection
import app.dialog.DialogBuilder
import app.dialog.SelectItem
import app.dictrule.DictRuleFragment
import app.entry.NamedEntry
import app.flow.ResultChannel
import app.fonts.FontPicker
import app.lambdas.ComparatorGroup
import app.lambdas.ListenerGroup
import app.lambdas.SuspendBlockGroup
import app.manage.EntryListScreen
import app.net.QueuedRequest
import app.net.RequestQueue
import app.recycler.base.BindingViewHolder
import app.replacerule.ReplaceRuleDialog
import app.replacerule.ReplaceRuleFragment
import app.script.ScriptBindings
import app.search.SearchSelectionModel
import app.searchbook.OpenBookCallback
import app.searchbook.SearchBookDialog
import app.support.AppSupport
import app.coroutines.ClickTracker
import app.support.JsonSupport
import app.support.StringChecks
import app.task.TaskScheduler
import app.tasks.TaskLauncher
import app.tts.EngineClickListener
import app.tts.SpeakEngineDialog
import app.ui.binding.DialogBinding
import app.ui.binding.EditTextBinding
import app.ui.binding.GroupDialogBinding
import app.ui.binding.TtsItemBinding
import com.duoduo.books.novel.R
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookSourcePart
import uv.pn.tn.data.entities.Cache
import uv.pn.tn.data.entities.Cookie
import uv.pn.tn.data.entities.KeyboardAssist
import uv.pn.tn.data.entities.ReadRecord
import uv.pn.tn.data.entities.RssStar
import uv.pn.tn.data.entities.RuleSub
import uv.pn.tn.data.entities.SearchBook

/**
 * Shared callback whose body is chosen by [caseIndex]; [capturedFirst] and
 * [capturedSecond] hold the values captured for that body.
 */
class ActionDispatcher(
    @JvmField val capturedFirst: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val capturedSecond: Any?,
) : (Any?) -> Any? {

    /**
     * The argument must also match the case: a DialogBuilder for dialog setup, a Boolean for
     * checkbox toggles, a SearchBook for case 12, ScriptBindings for case 20 and a DbConnection
     * for the inserts. Most cases return Unit. Case 19 returns the inflated row binding, and the
     * insert cases return null. Any caseIndex outside 0 to 28, negative values included, falls
     * through to the final else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val binding = capturedFirst as EditTextBinding
                val host = capturedSecond as UserAgentSettings
                // A missing text becomes null, and isNullOrBlank treats null like blank. Clearing
                // the field therefore removes the value stored under the "UA" key rather than
                // saving a blank one.
                val ua = binding.editView.text?.toString()
                if (ua.isNullOrBlank()) {
                    AppSupport.removeUserAgent(host, "UA")
                } else {
                    AppSupport.putUserAgent(host, "UA", ua)
                }
                Unit
            }
            1 -> {
                val receiver = capturedFirst as ReaderCommands
                val item = capturedSecond as MenuItem
                val dialog = p1 as DialogBuilder
                // Builds the body of the group-name dialog. The inflated field's filter values
                // come from FixedArray.splitAndDistinct applied to the query result, and its
                // drop-down height is fixed at 180 dp converted to pixels.
                val binding = GroupDialogBinding.inflate(receiver.getContext())
                // DoubleBits.queryAll runs SourceTask(11) on the book source database with the
                // flags true and false, and its result is taken as the raw list of group strings.
                @Suppress("UNCHECKED_CAST")
                val groupValues = FixedArray.splitAndDistinct(
                    DoubleBits.queryAll(
                        (DatabaseHolder.database().bookSourceDao() as BookSourceDaoImpl).database,
                        true, false, SourceTask(11)
                    ) as List<String>
                )
                binding.title.setHint(R.string.group_name)
                binding.rootGroup.setFilterValues(groupValues.toList())
                binding.rootGroup.setDropDownHeight(AppSupport.dp(180).toInt())
                val root = binding.root
                // use the inflated layout as the dialog's custom view
                val params = dialog.alertBuilder.params as DialogParams
                // customView and customViewResId are written together, so the params hold the
                // inflated view and a zero layout id.
                params.customView = root
                params.customViewResId = 0
                // ReaderOption case 0 receives the same binding shown in the dialog, along with
                // the receiver and the menu item that opened it.
                dialog.setYesButton(ReaderOption(0, receiver, binding, item))
                dialog.setNoButton()
                Unit
            }
            2 -> {
                val commands = capturedFirst as ReaderCommands
                val holder = capturedSecond as BindingViewHolder
                val checked = p1 as Boolean
                // The holder's current position indexes the adapter's flags. refreshSelection runs
                // after the write, so it reads the new value.
                commands.adapter().flags.set(holder.currentPosition(), checked)
                commands.refreshSelection()
                Unit
            }
            3 -> {
                val screen = capturedFirst as CheckListDialog
                val holder = capturedSecond as BindingViewHolder
                val checked = p1 as Boolean
                // Follows the same toggle pattern as case 2, but on selectedFlags. Cases 4, 7 and
                // 8 repeat it for the sheet, page and panel screens.
                screen.adapter().selectedFlags.set(holder.currentPosition(), checked)
                screen.refreshSelection()
                Unit
            }
            4 -> {
                val screen = capturedFirst as CheckListSheet
                val holder = capturedSecond as BindingViewHolder
                val checked = p1 as Boolean
                screen.adapter().selectedFlags.set(holder.currentPosition(), checked)
                screen.refreshSelection()
                Unit
            }
            5 -> {
                val receiver = capturedFirst as GroupCommands
                val item = capturedSecond as MenuItem
                val dialog = p1 as DialogBuilder
                // Mirrors case 1 for GroupCommands. Groups are read through the groupSourceDao
                // database with SourceGroupTask(3) and split by ChapterDialogs, and the yes button
                // gets ReaderOption case 1.
                val binding = GroupDialogBinding.inflate(receiver.getContext())
                @Suppress("UNCHECKED_CAST")
                val groupValues = ChapterDialogs.splitAndDistinct(
                    DoubleBits.queryAll(
                        DatabaseHolder.database().groupSourceDao().database as DatabaseBase,
                        true, false, SourceGroupTask(3)
                    ) as List<String>
                )
                binding.title.setHint(R.string.group_name)
                binding.rootGroup.setFilterValues(groupValues.toList())
                binding.rootGroup.setDropDownHeight(AppSupport.dp(180).toInt())
                val root = binding.root
                // use the inflated layout as the dialog's custom view
                val params = dialog.alertBuilder.params as DialogParams
                params.customView = root
                params.customViewResId = 0
                dialog.setYesButton(ReaderOption(1, receiver, binding, item))
                dialog.setNoButton(null)
                Unit
            }
            6 -> {
                val commands = capturedFirst as GroupCommands
                val holder = capturedSecond as BindingViewHolder
                val checked = p1 as Boolean
                // Same selection toggle as case 2, applied to the GroupCommands adapter.
                commands.adapter().flags.set(holder.currentPosition(), checked)
                commands.refreshSelection()
                Unit
            }
            7 -> {
                val screen = capturedFirst as CheckListPage
                val holder = capturedSecond as BindingViewHolder
                val checked = p1 as Boolean
                screen.adapter().selectedFlags.set(holder.currentPosition(), checked)
                screen.refreshSelection()
                Unit
            }
            8 -> {
                val screen = capturedFirst as CheckListPanel
                val holder = capturedSecond as BindingViewHolder
                val checked = p1 as Boolean
                screen.adapter().selectedFlags.set(holder.currentPosition(), checked)
                screen.refreshSelection()
                Unit
            }
            9 -> {
                val receiver = capturedFirst as DictRuleFragment
                val holder = capturedSecond as BindingViewHolder
                val enabled = p1 as Boolean
                // getOrNull turns an out-of-range position into a no-op instead of an exception.
                // For example, position 5 in a list of 3 rules changes nothing and sends no update
                // to the dao. A rule that is found has its flag changed in memory first and is
                // then persisted.
                val rule = receiver.rules.getOrNull(holder.currentPosition())
                if (rule != null) {
                    rule.enabled = enabled
                    (receiver.dao as DictRuleDaoImpl).update(rule)
                }
                Unit
            }
            10 -> {
                val scheduler = capturedFirst as TaskScheduler
                val task = capturedSecond as PendingTask
                // The captured pending task is passed to removeCallbacks on the scheduler's
                // handler. Nothing else is touched.
                scheduler.handler.removeCallbacks(task)
                Unit
            }
            11 -> {
                val context = capturedFirst as Context
                val picker = capturedSecond as FontPicker
                val builder = p1 as DialogBuilder
                // The typeface names come from the system_typefaces string array resource and are
                // shown as list items. A choice goes to ListenerGroup case 5, which is built
                // around the picker.
                val typefaces = context.resources.getStringArray(R.array.system_typefaces)
                builder.setItems(typefaces.toList(), ListenerGroup(picker, 5))
                Unit
            }
            12 -> {
                val model = capturedFirst as SearchSelectionModel
                val sink = capturedSecond
                val book = p1 as SearchBook
                val selected = model.selectedBooks
                // The book is added, and the list published, only when it is not already selected.
                // A repeated pick therefore neither duplicates it nor sends again. The published
                // list is currentBooks followed by every selected book sorted with
                // ComparatorGroup(10). For example, 2 current books and 3 selected books give 5
                // items.
                if (!selected.contains(book)) {
                    selected.add(book)
                    val merged = model.currentBooks.value + selected.sortedWith(ComparatorGroup(10))
                    (sink as ResultChannel).offer(merged)
                }
                Unit
            }
            13 -> {
                val editBinding = capturedFirst as EditTextBinding
                val dialog = capturedSecond as ReplaceRuleDialog
                val content = editBinding.editView.text?.toString()
                // Blank or missing input launches nothing. Otherwise the text is wrapped in
                // SuspendBlockGroup case 2 and launched on the dialog's view model.
                if (!content.isNullOrBlank()) {
                    TaskLauncher.launch(dialog.viewModelLazy.value, null, null, SuspendBlockGroup(content, null, 2), 31)
                }
                Unit
            }
            14 -> {
                val dialog = capturedFirst as ReplaceRuleDialog
                val item = capturedSecond as String
                val builder = p1 as DialogBuilder
                val binding = EditTextBinding.inflate(dialog.getContext())
                binding.editView.setHint(R.string.group_name)
                // The field starts with the existing group name. That name and the binding are
                // both handed to ReaderOption case 2 for the yes button.
                binding.editView.setText(item)
                val root = binding.root
                // use the inflated layout as the dialog's custom view
                val params = builder.alertBuilder.params as DialogParams
                params.customView = root
                params.customViewResId = 0
                builder.setYesButton(ReaderOption(2, dialog, item, binding))
                builder.setNoButton()
                Unit
            }
            15 -> {
                val receiver = capturedFirst as ReplaceRuleFragment
                val holder = capturedSecond as BindingViewHolder
                val enabled = p1 as Boolean
                val rule = receiver.rules.getOrNull(holder.currentPosition())
                if (rule != null) {
                    rule.enabled = enabled
                    (receiver.dao as ReplaceRuleStoreImpl).update(rule)
                }
                Unit
            }
            16 -> {
                val queue = capturedFirst as RequestQueue
                val request = capturedSecond as QueuedRequest
                // finish runs while holding the queue's monitor. It cannot interleave with any
                // other block that synchronizes on the same queue object.
                synchronized(queue) {
                    request.finish()
                }
                Unit
            }
            17 -> {
                val dialogFragment = capturedFirst as SearchBookDialog
                val book = capturedSecond as SearchBook
                // Opens the captured search result, with an OpenBookCallback case 1 bound to this
                // same dialog.
                dialogFragment.openSelfBook(book, OpenBookCallback(dialogFragment, 1))
                Unit
            }
            18 -> {
                val manager = capturedFirst as BookDetailScreen
                val book = capturedSecond as Book
                val builder = p1 as DialogBuilder
                // The confirmation text fills the check_add_bookshelf format with the book's name.
                // The yes and no buttons get BookmarkWriter cases 0 and 1 on the same screen.
                val confirmMsg = manager.getString(R.string.check_add_bookshelf, book.name)
                builder.setMessage(confirmMsg)
                builder.setYesButton(BookmarkWriter(manager, 0))
                builder.setNoButton(BookmarkWriter(manager, 1))
                Unit
            }
            19 -> {
                val adapter = capturedFirst as SpeakEngineDialog
                val binding = capturedSecond as DialogBinding
                // Inflates one engine row against the dialog's recycler view. Its checkbox is
                // recorded in engineViews before ClickTracker is bound to the edit and delete
                // icons and, through bindLast, to the label.
                val itemBinding = TtsItemBinding.inflate(adapter.getContext(), binding.recyclerView)
                val cbName = itemBinding.cbName
                adapter.engineViews.add(cbName)
                ClickTracker.bind(itemBinding.ivEdit)
                ClickTracker.bind(itemBinding.ivMenuDelete)
                ClickTracker.bindLast(itemBinding.labelSys)
                // The label text and tag are fixed before the checked state is decided from the
                // stored selection.
                cbName.text = "系统默认"
                cbName.tag = ""
                // checked unless a stored selection with a non-empty value exists
                var checked = true
                val selected = adapter.selectedEngine
                if (selected != null) {
                    // A stored selection that is not a JSON object unchecks this row. A JSON
                    // object unchecks it only when it parses as SelectItem<String> with a
                    // non-empty value. Any parse failure is absorbed by runCatching and leaves the
                    // row checked. For example, {"value":""} keeps the row checked, while
                    // {"value":"x"} unchecks it.
                    if (StringChecks.isJsonObject(selected)) {
                        val parser = JsonSupport.parser()
                        // selectedEngine is read again here. The explicit null check below covers
                        // this second read and turns a null into an exception that runCatching
                        // absorbs.
                        val json = adapter.selectedEngine
                        val item = runCatching {
                            if (json == null) {
                                throw JsonSyntaxException("解析字符串为空")
                            }
                            // The anonymous TypeToken subclass keeps the generic argument, so Gson
                            // is asked for SelectItem<String> and not for a raw type.
                            val type = object : TypeToken<SelectItem<String>>() {}.type
                            @Suppress("UNCHECKED_CAST")
                            parser.fromJson(json, type) as SelectItem<String>
                        }.getOrNull()
                        val value = item?.value
                        if (!value.isNullOrEmpty()) {
                            checked = false
                        }
                    } else {
                        checked = false
                    }
                }
                cbName.isChecked = checked
                // Clicks on the checkbox go to EngineClickListener case 0 on this dialog. The row
                // binding is the value this case returns.
                cbName.setOnClickListener(EngineClickListener(adapter, 0))
                itemBinding
            }
            20 -> {
                val stream = capturedFirst as InputStream
                val src = capturedSecond as String
                val bindings = p1 as ScriptBindings
                // The script receives three names in this order: book bound to null, result bound
                // to the stream and src bound to the source string.
                bindings.bind(null, "book")
                bindings.bind(stream, "result")
                bindings.bind(src, "src")
                Unit
            }
            21 -> {
                val screen = capturedFirst as EntryListScreen
                val entry = capturedSecond as NamedEntry
                val viewModel = screen.viewModelLazy.value
                val name = entry.name
                // The entry's name is wrapped in NameTaskGroup case 1 and launched on the screen's
                // view model.
                TaskLauncher.launch(viewModel, null, null, NameTaskGroup(name, null, 1), 31)
                Unit
            }
            22 -> {
                val dao = capturedFirst as BookSourceDaoImpl
                @Suppress("UNCHECKED_CAST")
                val parts = capturedSecond as List<BookSourcePart>
                // Each part triggers its own write, setting that part's customOrder for its
                // bookSourceUrl through UpdateOrderTask. An empty list issues no writes.
                for (part in parts) {
                    val bookSourceUrl = part.bookSourceUrl
                    val customOrder = part.customOrder
                    DoubleBits.queryAll(dao.database, false, true, UpdateOrderTask(customOrder, bookSourceUrl))
                }
                Unit
            }
            23 -> {
                val dao = capturedFirst as BookSourceDaoImpl
                @Suppress("UNCHECKED_CAST")
                val parts = capturedSecond as ArrayList<BookSourcePart>
                for (part in parts) {
                    val bookSourceGroup = part.bookSourceGroup
                    // Parts with a null group are skipped, so this loop writes nothing for them.
                    // For example, three parts with one null group produce two UpdateGroupTask
                    // writes.
                    if (bookSourceGroup != null) {
                        val bookSourceUrl = part.bookSourceUrl
                        DoubleBits.queryAll(dao.database, false, true, UpdateGroupTask(bookSourceGroup, bookSourceUrl, 0))
                    }
                }
                Unit
            }
            24 -> {
                // Cases 24 to 28 and the else branch all follow one shape. The dao's inserter
                // writes the whole captured array on the connection passed in, and the case
                // returns null.
                val dao = capturedFirst as CacheDaoImpl
                @Suppress("UNCHECKED_CAST")
                val entries = capturedSecond as Array<Cache>
                val connection = p1 as DbConnection
                dao.inserter.insert(connection, entries)
                null
            }
            25 -> {
                val dao = capturedFirst as CookieDaoImpl
                @Suppress("UNCHECKED_CAST")
                val entries = capturedSecond as Array<Cookie>
                val connection = p1 as DbConnection
                dao.inserter.insert(connection, entries)
                null
            }
            26 -> {
                val dao = capturedFirst as KeyboardAssistDaoImpl
                @Suppress("UNCHECKED_CAST")
                val entries = capturedSecond as Array<KeyboardAssist>
                val connection = p1 as DbConnection
                dao.inserter.insert(connection, entries)
                null
            }
            27 -> {
                val dao = capturedFirst as ReadRecordDaoImpl
                @Suppress("UNCHECKED_CAST")
                val entries = capturedSecond as Array<ReadRecord>
                val connection = p1 as DbConnection
                dao.inserter.insert(connection, entries)
                null
            }
            28 -> {
                val dao = capturedFirst as RssStarDaoImpl
                @Suppress("UNCHECKED_CAST")
                val entries = capturedSecond as Array<RssStar>
                val connection = p1 as DbConnection
                dao.inserter.insert(connection, entries)
                null
            }
            else -> {
                // This branch handles caseIndex 29 as well as any other value not matched above.
                val dao = capturedFirst as RuleSubDaoImpl
                @Suppress("UNCHECKED_CAST")
                val entries = capturedSecond as Array<RuleSub>
                val connection = p1 as DbConnection
                dao.inserter.insert(connection, entries)
                null
            }
        }
    }
}
