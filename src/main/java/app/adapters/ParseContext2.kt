/*
 * Serves as a shared context whose four untyped fields mean different things depending on the
 * constructor used: a database with two buffers for table-of-contents rules, a parser
 * configuration, a view-model store with its factory and default extras, or a markdown render
 * state with config, buffer, text and handler map. Each method casts the fields to the types its
 * own use case expects, so it works only on an instance built by the matching constructor and
 * otherwise throws a cast error. Rendering runs as a visitor: visit picks a handler, handlers call
 * renderNode, ensureNewline and endBlock, and visitChildren recurses.
 */
package app.adapters

import app.coroutines.ContinuationImpl
import app.classes.JavaClasses
import app.database.DoubleBits
import app.extras.Extras
import app.extras.MutableExtras
import app.lifecycle.Store
import app.lifecycle.TypedFactory
import app.lifecycle.ViewModel
import app.lifecycle.ViewModelFactory
import app.lifecycle.createFor
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.lifecycle.Writer
import app.reader2.Identity
import app.markdown.InlineScanner
import app.markdown.node.Node
import app.props.Buffer
import app.render.Handler
import app.render.RenderConfig
import app.render.Text
import app.runtime.ModelClass
import app.spans.SpanFactories
import app.storage.SourceRepository
import java.util.Collections
import uv.pn.tn.data.AppDatabase
import uv.pn.tn.data.entities.TxtTocRule

open class ParseContext2 {
    /**
     * Holds handlers keyed by node class when rendering, the lock object for view-model lookups,
     * or parser data, depending on the constructor.
     */
    @JvmField
    val map: Any
    @JvmField
    val store: Any
    @JvmField
    val writer: Any
    @JvmField
    val factory: Any

    /** The database, for callers that name it db or repository (TXT TOC rule DAO only). */
    @JvmField
    var db: Any? = null
    @JvmField
    var repository: Any? = null

    constructor(database: AppDatabase) {
        store = database
        db = database
        repository = database
        factory = SizedBuffer(14)
        writer = TimeoutBlock(16)
        map = TimeoutBlock(17)
    }

    constructor(i: Parsed) {
        val custom = i.first as ArrayList<*>
        val enabledTypes = i.second as LinkedHashSet<*>
        val coreTypes = Identity.coreTypes
        val parserMetas = ArrayList<Any?>()
        parserMetas.addAll(custom)
        // Each enabled type is looked up individually; a type missing from the lookup adds null
        // rather than being skipped.
        for (type in enabledTypes) {
            parserMetas.add(Identity.lookup[type as Class<*>])
        }
        store = parserMetas
        writer = Writer(9)
        map = i.third as ArrayList<*>
        factory = i.fourth as ArrayList<*>
        val context = InlineContext(factory, 9, Collections.EMPTY_MAP)
        InlineScanner(context)
    }

    constructor(store: Store, factory: ViewModelFactory, defaultExtras: Extras) {
        this.store = store
        this.factory = factory
        writer = defaultExtras
        map = ContinuationImpl(26)
    }

    constructor(
        store: RenderConfig,
        factory: Buffer,
        writer: Text,
        map: Map<*, *>,
        unused: ContinuationImpl,
    ) {
        this.store = store
        this.factory = factory
        this.writer = writer
        this.map = map
    }

    fun applyRules(vararg rules: TxtTocRule) {
        DoubleBits.reloadContent(store as SourceRepository, false, true, TocRuleApplier(this, rules, 0))
    }

    fun insert(vararg rules: TxtTocRule) {
        applyRules(*rules)
    }

    fun getViewModel(modelClass: ModelClass, key: String): ViewModel {
        var viewModel: ViewModel
        // The lock makes check-then-create atomic, so two callers with the same key cannot both
        // create and store a view model.
        synchronized(map as ContinuationImpl) {
            val existing: ViewModel? = (store as ViewModelStore).get(key)
            // A missing key gives null, which fails isInstance, so both absent and wrongly typed
            // entries lead to creation and replacement.
            if (modelClass.isInstance(existing)) {
                val viewModelFactory = factory as ViewModelFactory
                if (viewModelFactory is TypedFactory) {
                    val attached = existing!!
                    viewModelFactory.onRequery(attached)
                }
                viewModel = existing as ViewModel
            } else {
                val extras = MutableExtras(writer as Extras)
                // The copy leaves the default extras untouched while giving the factory the key
                // under which the result will be stored.
                extras[ViewModelProvider.VIEW_MODEL_KEY] = key
                // Each factory method is tried in turn when an implementation does not provide it.
                try {
                    // Tried from the richest signature to the plainest; an AbstractMethodError
                    // means the factory lacks that method, so the next one is used.
                    viewModel = (factory as ViewModelFactory).create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        viewModel = (factory as ViewModelFactory).createFor(JavaClasses.toJavaClass(modelClass), extras)
                    } catch (e1: AbstractMethodError) {
                        viewModel = (factory as ViewModelFactory).create(JavaClasses.toJavaClass(modelClass))
                    }
                }

                (store as ViewModelStore).put(key, viewModel)
            }
        }
        return viewModel
    }

    fun ensureNewline() {
        val text = writer as Text
        val builder = text.builder
        // Adds a newline only when text exists and does not already end with one: "ab" becomes
        // "ab\n", "ab\n" and "" stay as they are.
        if (builder.length > 0 && '\n' != builder[builder.length - 1]) {
            text.append('\n')
        }
    }

    fun renderNode(node: Node, i: Int) {
        val cls: Class<out Node?> = node::class.java
        val config = store as RenderConfig
        // A node class with no registered span factory is left unstyled.
        val spanFactory = (config.spans as SpanFactories).find(cls)
        if (spanFactory != null) {
            val span = spanFactory.render(config, factory as Buffer)
            val text = writer as Text
            // The span covers everything written since offset i, which the caller records with
            // length() before rendering the node's content.
            Text.insert(text, span, i, text.builder.length)
        }
    }

    fun length(): Int {
        val text: Text = writer as Text
        return text.builder.length
    }

    fun endBlock(node: Node) {
        // The last sibling gets no trailing separator; any other block ends with a line break and
        // then a blank line.
        if (node.next != null) {
            ensureNewline()
            (writer as Text).append('\n')
        }
    }

    fun visitChildren(node: Node) {
        var child: Node? = node.first
        while (child != null) {
            // The next sibling is read before accept so a handler that unlinks or replaces the
            // child does not cut the walk short.
            val next: Node? = child.next
            child.accept(this)
            child = next
        }
    }

    fun visit(node: Node) {
        // Lookup uses the exact runtime class, so a handler registered for a superclass does not
        // match its subclasses.
        val handler: Handler? = (map as Map<*, *>)[node::class.java] as Handler?
        if (handler != null) {
            handler.handle(this, node)
        } else {
            visitChildren(node)
        }
    }
}
