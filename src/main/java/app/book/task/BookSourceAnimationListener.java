/*
 * Reacts to an animation on the book source dialog by working on the dialog's shared binding. When
 * the animation starts, the loading text is filled with the current book source name, the sheet is
 * made draggable and the text is shown. When it ends, a click handler is put on the divider.
 */
package app.book.task;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import app.reader.ToastUtil;

import app.ui.binding.ConstraintFormBinding;

import com.duoduo.books.novel.R;

import f.BookSourceDialog;

import kotlin.jvm.internal.Intrinsics;

import u.SheetBehavior;

import uv.pn.tn.data.entities.BookSource;

public final class BookSourceAnimationListener implements Animation.AnimationListener {
    public final f.BookSourceDialog dialog;
    public final Context context;

    public BookSourceAnimationListener(f.BookSourceDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        f.BookSourceDialog bookSourceDialog = this.dialog;
        // The divider gets its handler only at the end of the animation, not at the start; 3 is
        // passed as DialogClickListener's kind argument.
        bookSourceDialog.binding.divider.setOnClickListener(new DialogClickListener(bookSourceDialog, 3));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        f.BookSourceDialog bookSourceDialog = this.dialog;
        ConstraintFormBinding constraintFormBinding = bookSourceDialog.binding;
        TextView textView = constraintFormBinding.loadingView;
        app.reader.ToastUtil companion = ToastUtil.INSTANCE;
        companion.getClass();
        // currentBookSource is static state shared through ToastUtil and may be null, in which
        // case str stays null.
        BookSource bookSource = ToastUtil.currentBookSource;
        String str = null;

        if (bookSource != null) {
            str = bookSource.getBookSourceName();
        }
        // Falls back to the localised book_source string in two cases: when there is no current
        // source, and when the source's name is null.
        if (str == null) {
            str = this.context.getString(R.string.book_source);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        textView.setText(str);
        ((SheetBehavior) f.BookSourceDialog.getBehavior(bookSourceDialog)).setDraggable(true);
        constraintFormBinding.loadingView.setVisibility(View.VISIBLE);
    }
}
