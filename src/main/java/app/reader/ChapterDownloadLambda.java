/*
 * Runs one chapter download as a three-argument coroutine lambda whose second argument is the
 * chapter text. invoke copies the repository and chapter into a new instance, stores the text as
 * content and runs invokeSuspend at once with a unit result. Both variants call prepare and then
 * download on the repository. Variant 0 also moves the chapter index from ProgressHolder.pending
 * to ProgressHolder.downloaded between those two calls.
 */
package app.reader;

import Kotlin2.UnitValue;
import app.support.AppSupport;
import continuation.Continuation;
import functions.Lambda3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspension.SuspendLambda;
import uv.pn.tn.data.entities.BookChapter;

public final class ChapterDownloadLambda extends SuspendLambda implements Lambda3 {
    public String content;
    public final int variant;
    public final ChapterRepository repository;
    public final BookChapter chapter;

    public ChapterDownloadLambda(ChapterRepository chapterRepository, BookChapter bookChapter, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.repository = chapterRepository;
        this.chapter = bookChapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only variant 0 touches the shared progress sets; every other value takes the default
        // branch.
        switch (this.variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result passed in is rethrown here, so nothing is prepared or
                // downloaded for it.
                AppSupport.throwOnFailure(obj);
                this.repository.prepare(this.chapter);
                // The index is recorded as downloaded before the download call itself runs.
                ProgressHolder.downloaded.add(this.chapter.getIndex());
                ProgressHolder.pending.remove(this.chapter.getIndex());
                this.repository.download(this.chapter, this.content, false, false);
                return UnitValue.UNIT;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppSupport.throwOnFailure(obj);
                this.repository.prepare(this.chapter);
                this.repository.download(this.chapter, this.content, false, false);
                return UnitValue.UNIT;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object str, Object continuation) {
        // Keeps 0 as 0 and maps any other variant to 1, which takes the same default branch.
        int nextVariant = this.variant == 0 ? 0 : 1;
        ChapterDownloadLambda chapterDownloadLambda = new ChapterDownloadLambda(this.repository, this.chapter, (Continuation) continuation, nextVariant);
        // Must be set before invokeSuspend runs, because download reads content from the new
        // instance.
        chapterDownloadLambda.content = (String) str;
        chapterDownloadLambda.invokeSuspend(UnitValue.UNIT);
        return UnitValue.UNIT;
    }
}
