package app.book;

import service.BookExporter;

import java.util.regex.Matcher;

import app.reader.model.ExportState;



import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;

/**
 * Two tasks share this class: state 0 exports a chapter, state 1 runs a regex replace. The Object
 * fields hold different types per state, so every cast must match the constructor used.
 */
public final class RegexReplaceCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int state;

    public final boolean useResultFormat;

    public final Object callback;

    public final Object input;

    public final Object text;

    public final Object replacement;

    /**
     * State 0 mapping: input is the chapter, text the exporter, replacement the book, callback the
     * export state.
     */
    public RegexReplaceCoroutine(Object obj, kotlin.coroutines.Continuation completion, BookExporter exporter, Book book, ExportState exportState, boolean useResultFormat) {
        super(2, completion);
        this.state = 0;
        this.input = obj;
        this.text = exporter;
        this.useResultFormat = useResultFormat;
        this.replacement = book;
        this.callback = exportState;
    }

    /**
     * State 1 mapping: input is the regex, text the searched input, replacement the replacement
     * string, callback the continuation that receives the result.
     */
    public RegexReplaceCoroutine(kotlin.text.Regex regex, CharSequence input, boolean useResultFormat, String replacement, kotlinx.coroutines.CancellableContinuationImpl callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.state = 1;
        this.input = regex;
        this.text = input;
        this.useResultFormat = useResultFormat;
        this.replacement = replacement;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Must keep the same state and field mapping, since invokeSuspend reads the fields by
        // position.
        switch (this.state) {
            case 0:
                return new RegexReplaceCoroutine(this.input, continuation, (BookExporter) this.text, (Book) this.replacement, (ExportState) this.callback, this.useResultFormat);
            default:
                return new RegexReplaceCoroutine((kotlin.text.Regex) this.input, (CharSequence) this.text, this.useResultFormat, (String) this.replacement, (kotlinx.coroutines.CancellableContinuationImpl) this.callback, continuation);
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
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                return BookExporter.exportChapter((BookExporter) obj2, (Book) obj4, (BookChapter) obj3, (ExportState) obj5, z);
            default:
                kotlinx.coroutines.CancellableContinuationImpl continuation = (kotlinx.coroutines.CancellableContinuationImpl) obj5;
                String str = (String) obj4;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    Matcher matcher = ((kotlin.text.Regex) obj3).toPattern().matcher((CharSequence) obj2);
                    // appendReplacement and appendTail are called here with a StringBuffer.
                    StringBuffer stringBuffer = new StringBuffer();
                    while (matcher.find()) {
                        // With useResultFormat the replacement is evaluated for each match, and
                        // the output is quoted so any $ or \ in it stays literal. Otherwise str is
                        // a Matcher replacement, so "$1-x" inserts group 1.
                        if (z) {
                            // Evaluate the replacement with the match bound as "result"
                            org.mozilla.javascript.Context evaluator = org.mozilla.javascript.Context.enter();
                            org.mozilla.javascript.Scriptable params = evaluator.initStandardObjects();
                            org.mozilla.javascript.ScriptableObject.putProperty(params, "result", matcher.group());
                            matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(String.valueOf(org.mozilla.javascript.Context.jsToJava(evaluator.evaluateString(params, str, "result", 1, null), Object.class))));
                            org.mozilla.javascript.Context.exit();
                        } else {
                            matcher.appendReplacement(stringBuffer, str);
                        }
                    }
                    // Copies the text after the last match. With no match the whole input comes
                    // back unchanged.
                    matcher.appendTail(stringBuffer);
                    continuation.resumeWith(stringBuffer.toString());
                } catch (Exception e) {
                    // Failures go to the continuation and are not thrown, e.g. "$3" against a
                    // two-group pattern or an evaluation error.
                    continuation.resumeWith(kotlin.ResultKt.createFailure(e));
                }
                // The replaced string reaches the caller only through the continuation.
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // State 0 returns the export result, while state 1 always returns unit.
        switch (this.state) {
            case 0:
                return ((RegexReplaceCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                RegexReplaceCoroutine regexReplaceCoroutine = (RegexReplaceCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                regexReplaceCoroutine.invokeSuspend(unit);
                return unit;
        }
    }
}
