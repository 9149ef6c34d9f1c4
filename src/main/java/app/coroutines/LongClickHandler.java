/*
 * Serves as one long-click listener for three cases chosen by kind: run an Action on a view, show
 * a chapter's display title, or offer to put a remote book back on the shelf. target holds the
 * object each case works on and argument the view or view holder. Every case returns true, so the
 * long click is always consumed.
 */
package app.coroutines;

import android.content.Context;
import android.view.View;

import app.dialog.DialogBuilder;
import app.recycler.base.BindingViewHolder;

import bj.CW;

import com.duoduo.books.novel.R;

import dispatcher.Action;

import novel.chapterlist.ChapterListAdapter;
import novel.chapterlist.DialogAction;

import remotebook.RemoteBookAdapter;

import uv.pn.tn.data.entities.BookChapter;
import uv.pn.tn.model.remote.RemoteBook;

/**
 * 长按按钮事件处理
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object argument;
    public final Object target;

    public LongClickHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                ((Action) this.target).invoke((View) this.argument);
                return true;
            case 1:
                ChapterListAdapter adapter = (ChapterListAdapter) this.target;
                // The holder's position is read at click time; getItemOrNull gives null when no
                // item matches, and then nothing is shown.
                BookChapter bookChapter = (BookChapter) adapter.getItemOrNull(((BindingViewHolder) this.argument).getItemPosition());
                if (bookChapter != null) {
                    Context context = adapter.context;
                    // titleMap maps a raw chapter title to the text to show; with no entry, the
                    // raw title is shown.
                    String str = (String) adapter.titleMap.get(bookChapter.getTitle());
                    if (str == null) {
                        str = bookChapter.getTitle();
                    }
                    ToastUtil.showToast(context, str);
                }
                return true;
            default:
                RemoteBookAdapter bookAdapter = (RemoteBookAdapter) this.target;
                int position = ((BindingViewHolder) this.argument).getItemPosition();
                // getOrNull covers a position outside the books list, and the dialog opens only
                // for a book already on the shelf.
                RemoteBook remoteBook = (RemoteBook) ConfigHelper.CollectionJoiner.getOrNull(bookAdapter.books, position);
                if (remoteBook != null && remoteBook.isOnBookShelf()) {
                    Context context2 = (CW) bookAdapter.activity;
                    context2.getClass();
                    String string = context2.getString(R.string.sure);
                    DialogBuilder dialogBuilder2 = new DialogBuilder(context2);
                    if (string != null) {
                        dialogBuilder2.setTitle(string);
                    }
                    dialogBuilder2.setMessage("是否重新加入书架？");
                    // Confirming runs a DialogAction of kind 7 with this book; the no button has
                    // no handler.
                    dialogBuilder2.setYesButton(new DialogAction(context2, 7, remoteBook));
                    dialogBuilder2.setNoButton(null);
                    dialogBuilder2.show();
                }
                return true;
        }
    }
}
