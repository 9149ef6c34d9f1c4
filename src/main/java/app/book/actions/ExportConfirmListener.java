/*
 * Handles the confirm button of an export dialog for the book at a fixed adapter index. When the
 * txt radio option is checked, it hands the index and path to the presenter's exportBook and hides
 * the dialog. Otherwise it treats the request as an epub export. It checks the scope text against
 * a page-range pattern and, on a match, starts ExportService with the book URL, path, size and
 * scope as intent extras. A scope that does not match shows an error on the field and leaves the
 * dialog open.
 */
package app.book.actions;

import app.ui.binding.SettingsPanelBinding;

import app.coroutines.PageRanges;

import app.core.ApplicationHolder;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import activity.BookDownloadActivity;

import service.ExportService;

import com.duoduo.books.novel.R;

import widget.InputEditText;

import view.AnimatedView;

import novel.reader.app.data.entities.Book;
import kotlin.text.StringsKt;

public final class ExportConfirmListener implements View.OnClickListener {
    public ExportConfirmListener(SettingsPanelBinding dialogViews, BookDownloadActivity presenter, String exportPath, int bookIndex, androidx.appcompat.app.AlertDialog dialog) {
        this.dialogViews = dialogViews;
        this.presenter = presenter;
        this.exportPath = exportPath;
        this.bookIndex = bookIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingsPanelBinding dialogViews;
        InputEditText inputText;
        int mode = BookDownloadActivity.initFlag;
        dialogViews = this.dialogViews;
        AnimatedView radioTxt = dialogViews.radioTxt;
        inputText = dialogViews.editScope;
        // Only the txt radio state decides the branch; any other selection falls through to the
        // epub path.
        boolean isTxt = radioTxt.checked;
        BookDownloadActivity presenter = this.presenter;
        String exportPath = this.exportPath;
        int index = bookIndex;
        Dialog dialog = this.dialog;
        if (isTxt) {
            presenter.exportBook(index, exportPath);
            dialog.hide();
            return;
        }
        //epub生成
        final String scopes = String.valueOf(inputText.getText());
        // The scope text is passed to the service exactly as typed, so it is validated here first.
        if (PageRanges.pageRangePattern.matches(scopes)) {
            // Clears an error left by an earlier rejected attempt.
            inputText.setError(null);
            String chapterSizeStr = String.valueOf(dialogViews.editSize.getText());
            int epubSize = 1;
            // Falls back to 1 when the size text is not an integer. For example, "" or "abc" gives
            // 1, "5" gives 5, and "-3" passes through as -3.
            Integer input = StringsKt.toIntOrNull(chapterSizeStr);
            if (input != null) {
                epubSize = input;
            }
            // A null item means no service is started, yet the dialog is still hidden below.
            Book book = (Book) presenter.getAdapter().getItem(index);
            if (book != null) {
                android.content.Intent startEpubIntent = new Intent(presenter, ExportService.class);
                startEpubIntent.setAction("start_");
                startEpubIntent.putExtra("bookUrl", book.getBookUrl());
                startEpubIntent.putExtra("exportType", "epub");
                startEpubIntent.putExtra("exportPath", exportPath);
                startEpubIntent.putExtra("epubSize", epubSize);
                startEpubIntent.putExtra("epubScope", scopes);
                presenter.startService(startEpubIntent);
            }
            // The dialog is hidden only on a valid scope, so the user can correct bad input in
            // place.
            dialog.hide();
        } else {
            // The message comes from the application context, so it does not depend on this
            // dialog's context.
            inputText.setError(ApplicationHolder.getContext().getString(R.string.error_scope_input));
        }
    }

    public final SettingsPanelBinding dialogViews;
    public final BookDownloadActivity presenter;
    public final String exportPath;
    public final int bookIndex;
    public final androidx.appcompat.app.AlertDialog dialog;
}
