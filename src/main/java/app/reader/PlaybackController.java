package app.reader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import activities.PlayerActivity;
import app.adapters.ChapterDao;
import app.audio.LoadingRunnable;
import app.coroutines.Splitter;
import app.dispatch.ThemeSwitchCoroutine;
import appdata.AppContainer;
import books.BookTaskBlock;
import content.ContentBlock;
import core.ApplicationHolder;
import errors.ErrorBlock;
import launcher.TaskLauncher;
import loader.ContentLoader;
import service.AppConfig;
import tasks.BlockCallback;
import tasks.Task;

import com.duoduo.books.novel.R;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import novel.reader.app.data.entities.Book;
import novel.reader.app.data.entities.BookChapter;
import novel.reader.app.data.entities.BookSource;
import kotlin.coroutines.CoroutineContext;

/**
 * All playback state is static and shared by the process. INSTANCE serves as the lock for
 * pendingChapters and supplies the coroutine scope.
 */
public final class PlaybackController implements OI1oIoIIooI1.I1lOl1OOoIlo_2 {
	public static PlayerActivity appContext;
	public static Book currentBook;
	public static BookChapter currentChapter;
	public static BookSource currentSource;
	public static boolean isPlaying;
	public static int currentIndex = 0;
	public static int chapterCount = 0;
	public static int chapterTotal = 0;
	public static int pageOffset = 0;
	public static int chapterEnd = 0;
	public static String currentUrl = "";
	public static int bufferSize = 0;
	public static AppConfig playerService;
	public static PlayerActivity foregroundActivity;
	public static final PlaybackController INSTANCE = new PlaybackController();
	/** The controller under the name the player screen's buttons call it by. */
	public static final PlaybackController Companion = INSTANCE;
	public final lloIOlIOlOl.I1lIoIoll1l_2 repository = OI1oIoIIooI1.oIlooO_2.IIllIol();
	public static PlayMode playMode = PlayMode.LIST_END_STOP;
	public static final ArrayList pendingChapters = new ArrayList();

	/**
	 * Commands are sent only while the service runs, so pausing never starts it. sendPlayCommand
	 * has no such guard.
	 */
	public static void pausePlayService(Context context) {
		if (AppConfig.isRunning) {
			Intent intent = new Intent(context, AppConfig.class);
			intent.setAction("pause_");
			context.startService(intent);
		}

	}

	public static void resumePlayService(Context context) {
		if (AppConfig.isRunning) {
			Intent intent = new Intent(context, AppConfig.class);
			intent.setAction("resume");
			context.startService(intent);
		}

	}

	public static void setPlaybackSpeed(float speed) {
		if (AppConfig.isRunning) {
			Context context = getContext();
			Intent intent = new Intent(context, AppConfig.class);
			intent.setAction("adjust_speed");
			intent.putExtra("adjust", speed);
			context.startService(intent);
		}

	}

	/**
	 * Order of preference: the player activity, then the running service, then the application
	 * context.
	 */
	public static Context getContext() {
		Context context;
		label24:
		{
			Context ctx = appContext;
			if (ctx != null) {
				context = ctx;
			} else {
				AppConfig service = playerService;
				context = service;
				if (service == null) {
					context = ApplicationHolder.getContext();
					break label24;
				}
			}
		}

		return context;
	}

	public static void sendPlayCommand() {
		Context context;
		Intent intent;
		// At the last chapter with pageOffset equal to chapterEnd, play_new is sent instead of
		// play_.
		if (currentIndex + 1 == chapterTotal && pageOffset == chapterEnd) {
			context = getContext();
			intent = new Intent(context, AppConfig.class);
			intent.setAction("play_new");
			context.startService(intent);
		} else {
			context = getContext();
			intent = new Intent(context, AppConfig.class);
			intent.setAction("play_");
			context.startService(intent);
		}

	}

	public static void stopPlayService() {
		if (AppConfig.isRunning) {
			Context context = getContext();
			Intent intent = new Intent(context, AppConfig.class);
			intent.setAction("stop_play");
			context.startService(intent);
		}

	}

	public static void stopService() {
		if (AppConfig.isRunning) {
			Context context = getContext();
			Intent intent = new Intent(context, AppConfig.class);
			intent.setAction("stop_");
			context.startService(intent);
		}

	}

	public static void updateChapterInfo() {
		Book book = currentBook;
		if (book != null) {
			ChapterDao chapterDao = AppContainer.getDatabase().getChapterDao();
			String bookUrl = book.getBookUrl();
			BookChapter chapter = chapterDao.getChapter(currentIndex, bookUrl);
			currentChapter = chapter;
			Long end;
			if (chapter != null && (end = chapter.getEnd()) != null) {
				// The end is narrowed to int, so values above Integer.MAX_VALUE wrap.
				chapterEnd = (int) end.longValue();
			} else {
				chapterEnd = 0;
			}

			chapter = currentChapter;
			String title;
			if (chapter == null || (title = chapter.getTitle()) == null) {
				title = ApplicationHolder.getContext().getString(R.string.data_loading);
				oOI1oO1OOoO.oOo1IOOlO_2.I1lIoIoll1l(title, "getString(...)");
			}

			// Observers of these keys receive the title, the chapter end and the offset. Keep the
			// key strings in step with them.
			OIllIol.IIllIol_2.Oo1o1o1l11II("audioSubTit").l1lIlIl(title);
			Integer size = chapterEnd;
			OIllIol.IIllIol_2.Oo1o1o1l11II("audio_size").l1lIlIl(size);
			Integer progress = pageOffset;
			OIllIol.IIllIol_2.Oo1o1o1l11II("audio_pro").l1lIlIl(progress);
		}

	}

	public static void showLoading(boolean loading) {
		Activity activity = foregroundActivity;
		if (activity != null) {
			activity.runOnUiThread(new LoadingRunnable(activity, loading, 1));
		}

	}

	public static void refreshBookInfo() {
		Book book = currentBook;
		if (book != null) {
			lloIOlIOlOl.I1lIoIoll1l_2 scope = Task.DEFAULT_SCOPE;
			TaskLauncher.launch(null, null, null, null, new BookTaskBlock(book, null, 2), 31);
		}

	}

	/** Sets chapterCount to the number of chapters the current book has stored. */
	public static void ensureChapters() {
		Book book = currentBook;
		if (book != null) {
			chapterCount = AppContainer.getDatabase().getChapterDao().getChapterList(book.getBookUrl()).size();
		}
	}

	public static void notifyChanged() {
		refreshBookInfo();
	}

	/** The player's next button: the next chapter as the play mode picks it. */
	public final void nextPlay() {
		advanceChapter();
	}

	public final void advanceChapter() {
		// Playback is stopped first in every mode, even when no next chapter follows.
		stopPlayService();
		// The branches rely on PlayMode declaration order. A constant with no branch throws
		// NoWhenBranchMatchedException.
		int ordinal = playMode.ordinal();
		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal != 2) {
					if (ordinal != 3) {
						throw new NoWhenBranchMatchedException();
					}
					// This wraps to the start. With 10 chapters, index 9 becomes 0. A chapterTotal
					// of 0 throws ArithmeticException.
					currentIndex = (currentIndex + 1) % chapterTotal;
					pageOffset = 0;
					currentUrl = "";
					refreshBookInfo();
					loadCurrentChapter();
					return;
				}
				// pick a random chapter in [0, chapterTotal)
				l1lIoO1l.IIlO1l_2 range = loOoOOO11lO.oIlo1O1olo_2.II1l(0, chapterTotal);
				Ioo1lOl1O.lIolI11Ooo1_2 random = Ioo1lOl1O.I1lIoIoll1l_2.Oo1o1o1l11II;
				oOI1oO1OOoO.oOo1IOOlO_2.l1lIlIl(range, "<this>");
				int index;
				try {
					index = OIllIol.IIllIol_2.lOlollIoo(range);
				} catch (IllegalArgumentException e) {
					throw new NoSuchElementException(e.getMessage());
				}
				currentIndex = index;
				pageOffset = 0;
				currentUrl = "";
				refreshBookInfo();
				loadCurrentChapter();
				return;
			}
			// Here the index is kept, so the same chapter reloads from offset 0.
			pageOffset = 0;
			currentUrl = "";
			refreshBookInfo();
			loadCurrentChapter();
			return;
		}
		int next = currentIndex + 1;
		// Past the last chapter nothing loads and playback stays stopped.
		if (next < chapterTotal) {
			currentIndex = next;
			pageOffset = 0;
			currentUrl = "";
			refreshBookInfo();
			loadCurrentChapter();
		}
	}

	public final void loadCurrentChapter() {
		// The index is captured once because currentIndex is static and may change while the load
		// runs.
		int index = currentIndex;
		// The pending list stops the same index from loading twice at once. Every path that adds
		// must end with removePending, or that index stays blocked.
		synchronized (this) {
			ArrayList pending = pendingChapters;
			if (pending.contains(index)) {
				return;
			}

			pending.add(Integer.valueOf(index));
		}

		Book book = currentBook;
		BookSource source = currentSource;
		if (book != null && source != null) {
			updateChapterInfo();
			BookChapter chapter = currentChapter;
			if (chapter == null) {
				removePending(index);
			} else {
				if (chapter.isVolume()) {
					// a volume entry has no content of its own, so move on to the next one
					lloIOlIOlOl.I1lIoIoll1l_2 scope = Task.DEFAULT_SCOPE;
					// The pending entry is cleared right after launch, not when the next chapter
					// finishes.
					TaskLauncher.launch(null, null, null, null, new ThemeSwitchCoroutine(index + 1, null, 4, false), 31);
					removePending(index);
				} else {
					showLoading(true);
					Task task = ContentLoader.getContent(this, source, book, chapter, null, null, null, null, 1008);
					ContentBlock successBlock = new ContentBlock(4, chapter, null, false);
					task.successCallback = new IO1IO1O.IIllIol_2(null, successBlock);
					ErrorBlock errorBlock = new ErrorBlock(3, null, 19);
					task.errorCallback = new IO1IO1O.IIllIol_2(null, errorBlock);
					// The cancel and finally blocks receive the captured index, so they act on
					// this chapter even if currentIndex has moved on.
					Task.onCancel(task, new ThemeSwitchCoroutine(index, null, 2, false));
					ThemeSwitchCoroutine finallyBlock = new ThemeSwitchCoroutine(index, null, 3, false);
					task.finallyCallback = new BlockCallback(finallyBlock);
				}
			}
		} else {
			removePending(index);
			Splitter.showToast(ApplicationHolder.getContext(), "book or source is null");
		}

	}

	public final void removePending(int index) {
		synchronized (this) {
			// Boxing selects remove(Object). A bare int would remove by position instead.
			pendingChapters.remove(Integer.valueOf(index));
		}
	}

	@Override
	public final CoroutineContext oIlo1O1olo() {
		return this.repository.Oo1o1o1l11II;
	}
}
