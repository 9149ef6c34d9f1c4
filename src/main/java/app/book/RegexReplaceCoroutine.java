/*
 * A suspend lambda with two jobs, chosen by state. Each constructor fixes state and fills the same
 * four slots with different kinds of object. In state 0, input is a chapter, text is the exporter,
 * replacement is the book and callback is the export state. In state 1 they hold a regex, the text
 * to search, a replacement string and a callback continuation. create copies the slots into a
 * fresh instance, and invoke runs that copy at once.
 */
package app.book;

import service.BookExporter;

import java.util.regex.Matcher;

import kotlinx.coroutines.CoroutineScope;

import app.reader.model.ExportState;

import app.script.ScriptBindings;

import com.reader.app.data.entities.Book;
import com.reader.app.data.entities.BookChapter;
import kotlin.ResultKt;
import kotlin.text.Regex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegexReplaceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int state;

    /**
     * In state 0 this flag is passed through to exportChapter. In state 1 it decides whether the
     * replacement is evaluated as a script for each match or used as a literal template.
     */
    public final boolean useResultFormat;

    public final Object callback;

    public final Object input;

    public final Object text;

    public final Object replacement;

    public RegexReplaceCoroutine(Object obj, Continuation completion, BookExporter exporter, Book book, ExportState exportState, boolean useResultFormat) {
        super(2, completion);
        this.state = 0;
        this.input = obj;
        this.text = exporter;
        this.useResultFormat = useResultFormat;
        this.replacement = book;
        this.callback = exportState;
    }

    public RegexReplaceCoroutine(Regex regex, CharSequence input, boolean useResultFormat, String replacement, OI1oIoIIooI1.oIlo1O1olo_2 callback, Continuation completion) {
        super(2, completion);
        this.state = 1;
        this.input = regex;
        this.text = input;
        this.useResultFormat = useResultFormat;
        this.replacement = replacement;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.state) {
            case 0:
                return new RegexReplaceCoroutine(this.input, continuation, (BookExporter) this.text, (Book) this.replacement, (ExportState) this.callback, this.useResultFormat);
            default:
                return new RegexReplaceCoroutine((Regex) this.input, (CharSequence) this.text, this.useResultFormat, (String) this.replacement, (OI1oIoIIooI1.oIlo1O1olo_2) this.callback, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.state;
        boolean z = this.useResultFormat;
        Object obj2 = this.text;
        Object obj3 = this.input;
        Object obj4 = this.replacement;
        Object obj5 = this.callback;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // State 0 does no work of its own; it returns whatever exportChapter returns.
                return BookExporter.exportChapter((BookExporter) obj2, (Book) obj4, (BookChapter) obj3, (ExportState) obj5, z);
            default:
                OI1oIoIIooI1.oIlo1O1olo_2 continuation = (OI1oIoIIooI1.oIlo1O1olo_2) obj5;
                String str = (String) obj4;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    // Builds the output with appendReplacement and appendTail. For example, the
                    // regex \d+ over "a1b22" with the template "<$0>" gives "a<1>b<22>".
                    Matcher matcher = ((Regex) obj3).toPattern().matcher((CharSequence) obj2);
                    StringBuffer stringBuffer = new StringBuffer();
                    while (matcher.find()) {
                        if (z) {
                            // Evaluate the replacement with the match bound as "result"
                            RhinoScriptEngine evaluator = ScriptEngineHolder.SCRIPT_ENGINE;
                            ScriptBindings params = new ScriptBindings();
                            params.bind(matcher.group(), "result");
                            // The script result is quoted before it is inserted, so a $ or a
                            // backslash in it stays literal text and is not read as a group
                            // reference.
                            matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(String.valueOf(evaluator.eval(str, params))));
                        } else {
                            // Without the script, the replacement goes in as a Matcher template,
                            // so $n and backslashes in it are interpreted.
                            matcher.appendReplacement(stringBuffer, str);
                        }
                    }
                    matcher.appendTail(stringBuffer);
                    // State 1 delivers its result only through the callback continuation: the
                    // finished string on success, or a failure wrapping the exception.
                    continuation.resumeWith(stringBuffer.toString());
                } catch (Exception e) {
                    continuation.resumeWith(ResultKt.createFailure(e));
                }
                // In state 1, invoke always returns Unit, so callers must read the text from the
                // callback and not from the return value.
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                return ((RegexReplaceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                RegexReplaceCoroutine regexReplaceCoroutine = (RegexReplaceCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                regexReplaceCoroutine.invokeSuspend(unit);
                return unit;
        }
    }
}
