package lists;

import androidx.appcompat.widget.Toolbar;

/** AppCompat Toolbar's OnMenuItemClickListener. */
public interface LazyList extends Toolbar.OnMenuItemClickListener {
}
