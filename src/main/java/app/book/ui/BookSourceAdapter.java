/*
 * Adapter for the book source parts shown in BookSourceSelectDialog. Each row is a one-line text
 * view padded by 16dp on every side and shows the part's display name with its group. The base
 * adapter creates and binds rows in separate steps: the plain bind attaches a click action tied to
 * the adapter, the holder and the dialog, and the payload bind sets the text.
 */
package app.book.ui;

import app.binding.ItemBinding;
import app.book.view.ItemClickAction;
import app.coroutines.ClickTracker;
import app.main.data.entities.BookSourcePart;
import app.recycler.base.BindingViewHolder;
import app.recycler.base.HeaderFooterAdapter;
import app.ui.binding.OneLineTextBinding;
import app.util.Preconditions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.List;

// One-line list of book source parts, each row padded by 16dp.
public final class BookSourceAdapter extends HeaderFooterAdapter {
   public final BookSourceSelectDialog dialog;

   public BookSourceAdapter(BookSourceSelectDialog dialog, Context context) {
      super(context);
      this.dialog = dialog;
   }

   @Override
   public final ItemBinding createItemViewHolder(ViewGroup parent) {
      OneLineTextBinding binding = OneLineTextBinding.inflate(this.inflater, parent);
      View root = binding.root;
      Preconditions.checkExpressionValue(root, "getRoot(...)");
      // dpToPx scales 16 by the device density, and the int cast drops any fraction of a pixel.
      int padding = (int)ClickTracker.dpToPx(16);
      root.setPadding(padding, padding, padding, padding);
      return binding;
   }

   @Override
   public final void bindItemViewHolder(BindingViewHolder holder, ViewBinding itemBinding) {
      OneLineTextBinding binding = (OneLineTextBinding)itemBinding;
      Preconditions.checkParameter(binding, "binding");
      View root = binding.root;
      Preconditions.checkExpressionValue(root, "getRoot(...)");
      root.setOnClickListener(new ItemClickAction(this, holder, this.dialog, 18));
   }

   @Override
   public final void bindItemViewHolderWithPayloads(BindingViewHolder holder, ViewBinding itemBinding, Object item, List payloads) {
      OneLineTextBinding binding = (OneLineTextBinding)itemBinding;
      BookSourcePart part = (BookSourcePart)item;
      Preconditions.checkParameter(binding, "binding");
      Preconditions.checkParameter(payloads, "payloads");
      // Payloads are only null-checked, so each bind rewrites the full text.
      binding.textView.setText(part.getDisPlayNameGroup());
   }
}
