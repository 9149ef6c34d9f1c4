/*
 * Coroutine body with two behaviours chosen at construction: state 0 gathers font documents from a
 * scope and from a font folder under the app root, merges them by display name and returns them
 * sorted; state 1 forwards the scope's text to the buffer's text sink. invoke builds a fresh
 * instance through create and runs invokeSuspend once with Unit, and neither branch suspends, so
 * the result comes back directly.
 */
package app.fonts;

import app.board.BoardTextSink;
import app.book.actions.LimitedList;
import app.cells.Cell;
import app.coroutines.ClickTracker;
import app.coroutines.DocumentRef;
import app.coroutines.DocumentTree;
import app.search.Predicate2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;

import java.io.File;
import java.util.ArrayList;

public final class LoadFontsCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by the constructors: the (scope, context) argument order gives 0, the (context,
     * scope) order gives 1.
     */
    public final int state;
    public final SizedBuffer context;
    public final DocumentRef scope;

    public LoadFontsCoroutine(DocumentRef scope, SizedBuffer context, Continuation completion) {
        super(2, completion);
        this.state = 0;
        this.scope = scope;
        this.context = context;
    }

    public LoadFontsCoroutine(SizedBuffer context, DocumentRef scope, Continuation completion) {
        super(2, completion);
        this.state = 1;
        this.context = context;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.state) {
            case 0: {
                return new LoadFontsCoroutine(this.scope, this.context, completion);
            }
            default: {
                return new LoadFontsCoroutine(this.context, this.scope, completion);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.state) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ArrayList inter = DocumentTree.listChildren(this.scope, new FontFilter(this.context, 1));
                // A null listing is treated as no children, so the merge below still runs with
                // only the folder's files.
                if (inter == null) {
                    inter = new ArrayList();
                }

                Cell[] cells = SizedBuffer.cells;
                File baseDir = ClickTracker.getRootDir(this.context.getOwnerContext());
                String[] parts = {"font"};
                StringBuilder builder = new StringBuilder(baseDir.getAbsolutePath());
                String part = parts[0];
                // With the fixed part "font" this check always passes; for a root of /data/app the
                // folder becomes /data/app/font.
                if (part.length() > 0) {
                    builder.append(File.separator);
                    builder.append(part);
                }
                String fontDir = builder.toString();
                ArrayList files = ClickTracker.listDocuments(new File(fontDir), new FontFilter(this.context, 0));
                ArrayList all = new ArrayList(inter);

                // add the font files whose names are not already listed
                for (Object file : files) {
                    DocumentRef fileRef = (DocumentRef) file;
                    boolean found = false;

                    // Entries from the scope win: if the scope holds A.ttf and the folder holds
                    // A.ttf and B.ttf, the result is the scope's A.ttf then the folder's B.ttf.
                    // The scan does not stop at a match, and two same-named folder files are both
                    // added when the scope has neither.
                    for (Object child : inter) {
                        DocumentRef childRef = (DocumentRef) child;
                        if (fileRef.displayName.equals(childRef.displayName)) {
                            found = true;
                        }
                    }

                    if (!found) {
                        all.add(fileRef);
                    }
                }

                LimitedList iter = new LimitedList(2);
                // The order is defined by Predicate2 kind 1 wrapping LimitedList(2); a new sorted
                // list is returned and all itself is left as built.
                return CollectionsKt.sortedWith(all, new Predicate2(iter, 1));
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Cell[] cells = SizedBuffer.cells;
                TextSink sink = this.context.getTextSink();
                Unit unit = null;
                // Without a sink nothing is sent and the coroutine yields null instead of Unit.
                if (sink != null) {
                    ((BoardTextSink) sink).send(this.scope.toString());
                    unit = Unit.INSTANCE;
                }

                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (this.state) {
            case 0: {
                return ((LoadFontsCoroutine) this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((LoadFontsCoroutine) this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
