package check;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** SwipeRefreshLayout's OnRefreshListener. */
public interface ResultCheck extends SwipeRefreshLayout.OnRefreshListener {
}
