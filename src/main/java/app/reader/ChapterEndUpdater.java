/*
 * A coroutine body that stores a chapter's end value. It sets PlaybackController.chapterEnd to
 * that value, narrowed to int. It also sets the value on the captured BookChapter and writes the
 * chapter through the chapter DAO in a blocking Room call. create copies the captured end and
 * chapter into a new instance for each continuation. invoke builds one instance and runs
 * invokeSuspend at once with Unit, so the body never suspends and always returns Unit.
 */
package app.reader;

import app.adapters.ButtonAction;
import app.adapters.ChapterDao;
import appdata.AppContainer;

import kotlinx.coroutines.CoroutineScope;

import novel.reader.app.data.entities.BookChapter;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChapterEndUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
	public final long val$end;
	public final BookChapter val$resumeChapter;

	public ChapterEndUpdater(long end, BookChapter resumeChapter, Continuation continuation) {
		super(2, continuation);
		this.val$end = end;
		this.val$resumeChapter = resumeChapter;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new ChapterEndUpdater(this.val$end, this.val$resumeChapter, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows the exception when the incoming result is a failure, before any state changes.
		ResultKt.throwOnFailure(result);
		PlaybackController controller = PlaybackController.INSTANCE;
		// The cast to int keeps only the low 32 bits of the long.
		controller.chapterEnd = (int) this.val$end;
		Long end = new Long(this.val$end);
		// ButtonAction takes an array, so the single chapter is wrapped in a one-element array.
		BookChapter[] chapters = new BookChapter[1];
		BookChapter chapter = this.val$resumeChapter;
		chapters[0] = chapter;
		chapter.setEnd(end);
		ChapterDao chapterDao = AppContainer.getDatabase().getChapterDao();
		// Blocks the calling thread until ButtonAction, with mode 1, has run over the chapter on
		// the DAO's database.
		androidx.room.util.DBUtil.performBlocking(chapterDao.database, false, true, new ButtonAction(chapterDao, chapters, 1));
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		ChapterEndUpdater updater = (ChapterEndUpdater) this.create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		updater.invokeSuspend(unit);
		return unit;
	}
}
