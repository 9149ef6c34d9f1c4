/*
 * Handles long presses on list items for several adapters. The behaviour is chosen by the selector
 * given at construction, and the types of the handler and holder objects depend on it. Selectors 0
 * and 1 pass the Book at the holder's layout position to the adapter's callback. Selectors 2 and 3
 * open a change-source popup for the SearchBook there, 4 invokes a function with a LongClickItem,
 * and 5 posts a bookmark with its position. 6 and above pass a Book or BookGroup to a
 * ButtonAction's listener. Every branch that completes returns true.
 */
package app.bookshelf;

import IllloIoloO.lOO1l1Iloo_2;

import Ol1Oo1OOIooo.oO11oOOlll_2;

import app.bookmark.ReplaceRuleFragmentHost;
import app.chapter.ChangeSourceAdapter;
import app.chapter.ChangeSourceListAdapter;
import app.coroutines.ClickTracker;
import app.recycler.base.BaseDiffAdapter;
import app.recycler.base.BindingViewHolder;
import app.shelf.ButtonAction;
import app.shelf.ItemClickHandler;
import app.shelf.ItemClickListener;

import io.cursor.BookSourceHandler;

import model.LongClickItem;

import novel.chapterlist.BookmarkAdapter;
import novel.chapterlist.ChapterRepository;

import android.view.View;

import com.duoduo.books.novel.R;

import androidx.recyclerview.widget.RecyclerView;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookGroup;
import uv.pn.tn.data.entities.Bookmark;
import uv.pn.tn.data.entities.SearchBook;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Long-click handler with multiple dispatch modes
 */
public final class LongClickHandler implements android.view.View.OnLongClickListener {
    /**
     * A handler or holder of the wrong type for the selector fails with ClassCastException at its
     * first cast in onLongClick.
     */
    public final int selector;
    public final Object handler;
    public final Object holder;

    /**
     * The arguments come as handler, selector, holder, which is not the order the fields are
     * declared in.
     */
    public LongClickHandler(Object obj, int i, Object obj2) {
        this.selector = i;
        this.handler = obj;
        this.holder = obj2;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.selector) {
            case 0:
                AppTheme adapter = (AppTheme) this.handler;
                // The position is read when the press happens, not when the item was bound. A null
                // item is skipped, but the press is still consumed.
                Book book = (Book) adapter.getItem(((BindingViewHolder) this.holder).getLayoutPosition());
                if (book != null) {
                    ((BookStore) adapter.callback).onBookLongClick(book);
                }
                return true;
            case 1:
                BookListAdapter listAdapter = (BookListAdapter) this.handler;
                Book book2 = (Book) listAdapter.getItem(((BindingViewHolder) this.holder).getLayoutPosition());
                if (book2 != null) {
                    ((BookStore) listAdapter.callback).onBookLongClick(book2);
                }
                return true;
            case 2:
                // Builds a popup anchored on the item view and inflates the change-source item
                // menu. It stores a BookSourceHandler with selector 2 and the chosen SearchBook in
                // I1lIoIoll1l.
                BaseDiffAdapter changeSourceAdapter = (ChangeSourceAdapter) this.handler;
                View view2 = ((BindingViewHolder) this.holder).itemView;
                SearchBook searchBook = (SearchBook) changeSourceAdapter.getItem(((BindingViewHolder) this.holder).getLayoutPosition());
                if (searchBook != null) {
                    oO11oOOlll_2 popupMenu = new oO11oOOlll_2(changeSourceAdapter.context, view2);
                    popupMenu.inflate(R.menu.menu_change_source_item);
                    popupMenu.I1lIoIoll1l = new BookSourceHandler(changeSourceAdapter, 2, searchBook);
                    // The helper is shown only when IIllIol returns false. In that case, if
                    // l1lIlIl is null, it throws IllegalStateException instead of showing.
                    lOO1l1Iloo_2 popupHelper = (lOO1l1Iloo_2) popupMenu.IIlO1l;
                    if (!popupHelper.IIllIol()) {
                        if (popupHelper.l1lIlIl == null) {
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        }
                        popupHelper.I1lIoIoll1l(0, 0, false, false);
                    }
                }
                return true;
            case 3:
                // Does the same as case 2 but for ChangeSourceListAdapter, passing 3 instead of 2
                // as BookSourceHandler's selector.
                BaseDiffAdapter sourceAdapter = (ChangeSourceListAdapter) this.handler;
                RecyclerView.ViewHolder viewHolder = (BindingViewHolder) this.holder;
                View view3 = viewHolder.itemView;
                SearchBook searchBook2 = (SearchBook) sourceAdapter.getItem(viewHolder.getLayoutPosition());
                if (searchBook2 != null) {
                    oO11oOOlll_2 popupMenu2 = new oO11oOOlll_2(sourceAdapter.context, view3);
                    popupMenu2.inflate(R.menu.menu_change_source_item);
                    popupMenu2.I1lIoIoll1l = new BookSourceHandler(sourceAdapter, 3, searchBook2);
                    lOO1l1Iloo_2 popupHelper2 = (lOO1l1Iloo_2) popupMenu2.IIlO1l;
                    if (!popupHelper2.IIllIol()) {
                        if (popupHelper2.l1lIlIl == null) {
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        }
                        popupHelper2.I1lIoIoll1l(0, 0, false, false);
                    }
                }
                return true;
            // Here the holder is the LongClickItem itself, not a view holder, and it is handed
            // straight to the function.
            case 4:
                ((Function1) this.handler).invoke((LongClickItem) this.holder);
                break;
            case 5:
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) this.handler;
                BindingViewHolder bindingViewHolder = (BindingViewHolder) this.holder;
                // getOrNull returns null for a position outside items, such as RecyclerView's
                // NO_POSITION of -1 or an index past the end. In that case nothing is posted.
                Bookmark bookmark = (Bookmark) CollectionsKt.getOrNull(bookmarkAdapter.items, bindingViewHolder.getLayoutPosition());
                if (bookmark != null) {
                    ChapterRepository chapterRepository = (ChapterRepository) bookmarkAdapter.callback;
                    int position = bindingViewHolder.getLayoutPosition();
                    // The bookmark and the same layout position are wrapped in a
                    // ReplaceRuleFragmentHost and passed with the repository to ClickTracker.post.
                    ClickTracker.post(chapterRepository, new ReplaceRuleFragmentHost(bookmark, position));
                }
                return true;
            // Selectors 6 and up all call onItemLongClick on the ButtonAction's listener.
            // Selectors 6 and 8 cast the holder to Book, while 7 and any other value cast it to
            // BookGroup.
            case 6:
                ItemClickListener listener = ((ButtonAction) this.handler).listener;
                Book book3 = (Book) this.holder;
                ((ItemClickHandler) listener).onItemLongClick(book3);
                break;
            case 7:
                ItemClickListener listener2 = ((ButtonAction) this.handler).listener;
                BookGroup bookGroup = (BookGroup) this.holder;
                ((ItemClickHandler) listener2).onItemLongClick(bookGroup);
                break;
            case 8:
                ItemClickListener listener3 = ((ButtonAction) this.handler).listener;
                Book book4 = (Book) this.holder;
                ((ItemClickHandler) listener3).onItemLongClick(book4);
                break;
            default:
                ItemClickListener listener4 = ((ButtonAction) this.handler).listener;
                BookGroup bookGroup2 = (BookGroup) this.holder;
                ((ItemClickHandler) listener4).onItemLongClick(bookGroup2);
                break;
        }
        // Case 4 and the cases from 6 on reach this shared return through break.
        return true;
    }
}
