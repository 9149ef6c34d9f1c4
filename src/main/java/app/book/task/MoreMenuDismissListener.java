/*
 * When the more-options popup closes, restores the menu icon and the list scrolling unless the
 * "expandTextM" flag read through ClickTracker is set. The context, binding, presenter and item
 * all come from the shared MoreMenuHelper, which must be fully set up before dismissal.
 */
package app.book.task;

import android.content.Context;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.ClickTracker;
import app.coroutines.RecyclerViewUtil;
import app.ui.binding.GroupDialogBinding;

import com.duoduo.books.novel.R;

public final class MoreMenuDismissListener implements PopupWindow.OnDismissListener {
    public final MoreMenuHelper helper;

    public MoreMenuDismissListener(MoreMenuHelper moreMenuHelper) {
        this.helper = moreMenuHelper;
    }

    @Override
    public final void onDismiss() {
        MoreMenuHelper moreMenuHelper = this.helper;
        Context context = moreMenuHelper.context;
        GroupDialogBinding groupDialogBinding = moreMenuHelper.binding;
        // A missing flag counts as false, so by default every dismissal resets the views.
        if (!ClickTracker.getBoolean(context, "expandTextM", false)) {
            ((AppCompatImageView) groupDialogBinding.moreIcon).setImageResource(R.drawable.icon_more_vert);
            RecyclerViewUtil.lockScroll((RecyclerView) groupDialogBinding.groupRecycler);
            // The item is unbound after the group list is locked and before the book list is
            // unlocked.
            moreMenuHelper.presenter.unbind(moreMenuHelper.item);
            RecyclerViewUtil.unlockScroll((RecyclerView) groupDialogBinding.bookRecycler);
        }
    }
}
