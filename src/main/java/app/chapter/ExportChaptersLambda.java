/*
 * Writes the titles the chapter list shows into a picked document as UTF-8 text, one per line, and
 * reports the outcome with a toast. The body never suspends, so invoke builds a copy through
 * create and runs it to the end in one call.
 */
package app.chapter;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.coroutines.Splitter;

import com.duoduo.books.novel.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import novel.chapterlist.ChapterListAdapter;
import novel.chapterlist.ChapterListFragment;

import uv.pn.tn.data.entities.BookChapter;

/**
 * Kind 16, ChapterListFragment.exportChapters's block: writes the titles the chapter list shows,
 * one a line, to the file at the URI path (the picked document), then shows export_success; a write error shows export_folder_error instead.
 */
public final class ExportChaptersLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final String path;
    public final int kind;

    public ExportChaptersLambda(Object owner, String path, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ExportChaptersLambda(owner, path, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ExportChaptersLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChapterListFragment fragment = (ChapterListFragment) owner;
        ChapterListAdapter adapter = fragment.getAdapter();
        ArrayList<String> lines = new ArrayList<>();
        for (BookChapter chapter : adapter.items) {
            // titleMap swaps a stored title for the one shown. A chapter titled A with no entry is
            // written as A, while one mapped to B is written as B.
            String shown = adapter.titleMap.get(chapter.getTitle());
            lines.add(shown == null ? chapter.getTitle() : shown);
        }
        try {
            // Mode "wt" truncates the target, so a shorter export over an older file leaves none
            // of the old text behind.
            try (OutputStream out = fragment.requireContext().getContentResolver().openOutputStream(Uri.parse(path), "wt")) {
                // Titles are joined with a newline and no final one, so an empty list writes an
                // empty file.
                out.write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // A missing folder or an unwritable file is shown as the book export shows its folder.
            Splitter.showErrorToast(fragment.OIo1(), fragment.getString(R.string.export_folder_error, path));
            return Unit.INSTANCE;
        }
        // Reached only when opening and writing both succeeded.
        Splitter.showToast(fragment.OIo1(), fragment.getString(R.string.export_success));
        return Unit.INSTANCE;
    }
}
