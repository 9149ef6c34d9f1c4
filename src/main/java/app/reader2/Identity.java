/*
 * Gathers static helpers for two jobs: it pairs commonmark's default block types with parser
 * factories, and it reaches the coroutine scopes tied to a lifecycle owner or a view model. The
 * factory map is filled once in the static initializer and is a plain mutable HashMap that every
 * caller shares. wrap turns an owner's lifecycle scope into a ReaderSession. invoke passes a block
 * to androidx's repeatOnLifecycle.
 */
package app.reader2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.commonmark.internal.BlockQuoteParser;
import org.commonmark.internal.DocumentParser;
import org.commonmark.internal.FencedCodeBlockParser;
import org.commonmark.internal.HeadingParser;
import org.commonmark.internal.HtmlBlockParser;
import org.commonmark.internal.IndentedCodeBlockParser;
import org.commonmark.internal.ListBlockParser;
import org.commonmark.internal.ThematicBreakParser;
import org.commonmark.node.BlockQuote;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.Heading;
import org.commonmark.node.HtmlBlock;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.ListBlock;
import org.commonmark.node.ThematicBreak;

import kotlinx.coroutines.CoroutineScope;

/** commonmark's core block types and the parser factory of each. */
public final class Identity {
    /**
     * Comes from commonmark's DocumentParser, so it holds the block types the parser enables by
     * default.
     */
    public static final Set<Class<? extends org.commonmark.node.Block>> coreTypes = DocumentParser.getDefaultBlockParserTypes();

    /**
     * Keyed by node class. Values are typed Object, so a reader must cast a factory back to its
     * parser factory type before using it.
     */
    public static final Map<Class<?>, Object> lookup = new HashMap<>();

    static {
        // Each entry holds a new factory instance made when the class loads.
        lookup.put(BlockQuote.class, new BlockQuoteParser.Factory());
        lookup.put(Heading.class, new HeadingParser.Factory());
        lookup.put(FencedCodeBlock.class, new FencedCodeBlockParser.Factory());
        lookup.put(HtmlBlock.class, new HtmlBlockParser.Factory());
        lookup.put(ThematicBreak.class, new ThematicBreakParser.Factory());
        lookup.put(ListBlock.class, new ListBlockParser.Factory());
        lookup.put(IndentedCodeBlock.class, new IndentedCodeBlockParser.Factory());
    }

    private Identity() {
    }

    public static CoroutineScope getLifecycleScope(LifecycleOwner owner) {
        // Delegates to scopeOf, so both names give the same scope for one owner.
        return scopeOf(owner);
    }

    /** The owner's lifecycle coroutine scope. */
    /** The view model's scope (viewModelScope). */
    public static CoroutineScope scope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The owner's lifecycle coroutine scope as a ReaderSession: jobs launched on it end with the owner. */
    public static ReaderSession wrap(LifecycleOwner owner) {
        CoroutineScope scope = scopeOf(owner);
        // CoroutineScope has one abstract member, so the method reference can stand in for a
        // ReaderSession. Its context is read from the lifecycle scope each time it is asked for.
        return scope::getCoroutineContext;
    }

    /** androidx's repeatOnLifecycle: [block] runs each time [owner] reaches [state] and is cancelled when it drops below. */
    public static Object invoke(LifecycleOwner owner, androidx.lifecycle.Lifecycle.State state, Object block,
            kotlin.coroutines.Continuation completion) {
        // block must be a two-argument Kotlin function, the suspend lambda plus its continuation,
        // or the cast throws ClassCastException. The returned Object is either the suspend call's
        // result or its suspension marker.
        return androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, (kotlin.jvm.functions.Function2) block, completion);
    }
}
