/*
 * Supplies a Configurator whose configure call either fills a picker request or builds an add
 * button, chosen by kind. Kind 0 writes the stored action list and the int into a PickRequest as
 * its otherActions and requestCode; any other kind inflates an add item using the given parent,
 * tints it with the int and routes its clicks to the board fragment.
 */
package app.book.actions;

import app.board.BoardClickListener;
import app.board.BoardFragment;

import app.coroutines.ClickTracker;

import app.ui.binding.ItemAddBinding;

import app.core.Done;
import app.exporter.BookExportActivity;
import app.functions.Configurator;
import app.picker.PickRequest;
import app.props.PropertyRef;
import app.runtime.NullChecks;
import app.widget.LabelView;

import android.view.ViewGroup;

import com.duoduo.books.novel.R;

import java.util.ArrayList;

public final class AddButtonFactory implements Configurator {

    public final int kind;
    /**
     * Serves as the request code for kind 0 and as the tint and border colour otherwise.
     */
    public final int color;
    public final Object state;

    /**
     * Argument order is state, the int, then kind, so the third argument selects the branch.
     */
    public AddButtonFactory(Object obj, int i, int i2) {
        this.kind = i2;
        this.state = obj;
        this.color = i;
    }

    @Override
    public final Object configure(Object obj) {
        int kind = this.kind;
        int color = this.color;
        Object state = this.state;
        switch (kind) {
            case 0: {
                ArrayList list = (ArrayList) state;
                PickRequest request = (PickRequest) obj;
                int i2 = BookExportActivity.typeId;
                NullChecks.checkParameter(request, "$this$launch");
                request.otherActions = list;
                request.requestCode = color;
                // Returns the Done marker because the request is modified in place.
                return Done.INSTANCE;
            }
            default: {
                BoardFragment fragment = (BoardFragment) state;
                ViewGroup group = (ViewGroup) obj;
                PropertyRef[] properties = BoardFragment.delegatedProperties;
                NullChecks.checkParameter(group, "it");
                ItemAddBinding binding = ItemAddBinding.inflate(fragment.getInflater(), group);
                LabelView d = binding.styleView;
                // Gives 6 dp of padding on each side, converted to pixels.
                float f = 6;
                d.setPadding((int) ClickTracker.dpToPx(f), (int) ClickTracker.dpToPx(f),
                        (int) ClickTracker.dpToPx(f), (int) ClickTracker.dpToPx(f));
                d.setText(null);
                d.setColorFilter(color);
                d.setBorderColor(color);
                d.setImageResource(R.drawable.icon_add);
                // Clicks anywhere on the item reach the fragment through a BoardClickListener of
                // kind 3.
                binding.root.setOnClickListener(new BoardClickListener(fragment, 3));
                return binding;
            }
        }
    }
}
