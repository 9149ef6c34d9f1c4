package f;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import app.chapter.ChapterController;
import app.chapter.ChapterModel;
import app.reader.PlaybackController2;

import bh.SearchFragment;

import novel.chapterlist.ChapterListFragment;

import preference.ConfigActivity;

import reader.CurrentBookHolder;

import service.BookSourceTask;

import uv.pn.tn.data.entities.Book;

/** The reader page's actions on the open book (PlaybackController2) and the dialog it shows. */
public class ReaderPresenter {
    public static final int REQUEST_CODE = 1;

    public final FragmentActivity activity;
    public Dialog dialog;

    public ReaderPresenter(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Hides the dialog the page shows, if any. */
    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** Loads the chapter being read. */
    public static void loadChapter(ReaderPresenter presenter) {
        PlaybackController2.prefetchPage(PlaybackController2.currentPage);
    }

    /** Drops the loaded chapters and loads the one being read again. */
    public static void reloadBook(ReaderPresenter presenter) {
        PlaybackController2.loadedPages.clear();
        PlaybackController2.pageAttempts.clear();
        loadChapter(presenter);
    }

    /** Takes the book's source as stored now, then reloads the book through it. */
    public static void refreshSource(ReaderPresenter presenter) {
        if (PlaybackController2.book != null) {
            PlaybackController2.bookSource = BookSourceTask.findSource(PlaybackController2.book.getOrigin());
        }
        reloadBook(presenter);
    }

    /** Shows the book's chapter list over the page. */
    public static void openCatalog(ReaderPresenter presenter) {
        presenter.activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ChapterListFragment()).addToBackStack(null).commit();
    }

    /** Shows the search in the book's text over the page. */
    public static void openSearch(ReaderPresenter presenter) {
        presenter.activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SearchFragment()).addToBackStack(null).commit();
    }

    /** Shows the book's sources (as the change-source screen's list when screen) to move it to one. */
    public static void changeSource(ReaderPresenter presenter, boolean screen) {
        Book book = ((CurrentBookHolder) presenter.activity).getBook();
        new ChapterController(new ChapterModel(book), screen).show(presenter.activity.getSupportFragmentManager(), "changeSource");
    }

    /** Opens the settings screen. */
    public static void showSettings(ReaderPresenter presenter) {
        presenter.activity.startActivityForResult(new Intent(presenter.activity, ConfigActivity.class), REQUEST_CODE);
    }

    /** Switches between day and night mode. */
    public static void switchMode(ReaderPresenter presenter) {
        AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                        ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
    }
}
