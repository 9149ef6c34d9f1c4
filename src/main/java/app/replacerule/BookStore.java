/*
 * Builds and binds the rows of the replace rule list. Each row is made in code and wrapped in a
 * ToggleRowBinding: a toggle showing the rule's name and whether it is selected, an enable switch,
 * and a more button. bindItemViewHolder attaches listeners once per holder.
 * bindItemViewHolderWithPayloads writes the rule's state each time a row shows an item, reading
 * selectedRules for the tick. callBack is the screen that receives enable changes through
 * ActionDispatcher.
 */
package app.replacerule;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.recycler.base.BindingViewHolder;
import app.recycler.base.HeaderFooterAdapter;
import app.ui.binding.ToggleRowBinding;

import com.duoduo.books.novel.R;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;

import setting.IconRowView;
import setting.ToggleSwitch;
import uv.pn.tn.data.entities.ReplaceRule;

/**
 * The replace rule list: a row per rule with its selection box and its more button, the rules the
 * boxes selected, and the screen (callBack) told when the selection changes.
 */
public class BookStore extends HeaderFooterAdapter {
    public final Context context;
    /**
     * Kept as Object. The enable switch hands it to ActionDispatcher, and the menu listener casts
     * it to a LifecycleOwner to launch saves in its scope.
     */
    public final Object callBack;
    /** The ticked rules, known by id, so the rows of a reloaded list show and untick them as well. */
    public final TreeSet<Object> selectedRules = new TreeSet<>(Comparator.comparingLong(rule -> ((ReplaceRule) rule).getId()));
    /** The diff that list updates use: rules are the same row by id. */
    public final DiffUtil.ItemCallback<Object> sortOrder = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Rows match by id alone, so a rule that keeps its id but changes other fields keeps
            // its row and is only rebound.
            return ((ReplaceRule) oldItem).getId() == ((ReplaceRule) newItem).getId();
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            ReplaceRule a = (ReplaceRule) oldItem;
            ReplaceRule b = (ReplaceRule) newItem;
            // Only name and enabled decide equal content, the two rule fields a row shows. A
            // change to any other field, such as the pattern, triggers no rebind.
            return Objects.equals(a.getName(), b.getName()) && a.getEnabled() == b.getEnabled();
        }
    };

    public BookStore(Context context, Object callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public ViewBinding createItemViewHolder(ViewGroup parent) {
        // Views are made in code rather than inflated. The root gets RecyclerView layout params so
        // the list lays it out at full width with wrapped height.
        ConstraintLayout root = new ConstraintLayout(context);
        LinearLayout line = new LinearLayout(context);
        ToggleSwitch checkBox = new ToggleSwitch(context);
        AppCompatImageView more = new AppCompatImageView(context);
        IconRowView enabled = new IconRowView(context);
        enabled.setText(R.string.enable);
        more.setImageResource(R.drawable.icon_more_vert);
        // Zero width with weight 1 lets the toggle take whatever width the switch, its margin and
        // the more button leave.
        line.addView(checkBox, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout.LayoutParams apart = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Converts 8dp to pixels, and the cast drops fractions. At density 2.0 the margin is 16
        // px; at 1.33 it is 10.64, which becomes 10 px.
        apart.setMarginStart((int) (8 * context.getResources().getDisplayMetrics().density));
        line.addView(enabled, apart);
        line.addView(more);
        root.addView(line, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ToggleRowBinding(root, checkBox, more, new AppCompatImageView(context), enabled);
    }

    @Override
    public void bindItemViewHolder(BindingViewHolder holder, ViewBinding binding) {
        ToggleRowBinding row = (ToggleRowBinding) binding;
        row.checkBox.setOnClickListener(new ReplaceRuleItemClickListener(this, holder, row));
        // Both buttons get the same listener class, and the two are told apart only by argument
        // order: (holder, row) for the selection box, (row, holder) for the more button.
        row.moreButton.setOnClickListener(new ReplaceRuleItemClickListener(this, row, holder));
        // The enable switch sets the rule's state on the screen's rules and saves it.
        row.iconRow.setOnClickListener(view -> new app.dispatch.ActionDispatcher(callBack, 15, holder).invoke(row.iconRow.isChecked()));
    }

    @Override
    public void bindItemViewHolderWithPayloads(BindingViewHolder holder, ViewBinding binding, Object item, List payloads) {
        ToggleRowBinding row = (ToggleRowBinding) binding;
        ReplaceRule rule = (ReplaceRule) item;
        // Runs on every bind and rewrites all three values, so a recycled row keeps nothing from
        // its previous rule.
        row.checkBox.setText(rule.getName());
        // sortOrder does not compare selection, so a change to selectedRules shows only when these
        // rows are bound again.
        row.checkBox.setChecked(selectedRules.contains(rule));
        row.iconRow.setChecked(rule.getEnabled());
    }
}
