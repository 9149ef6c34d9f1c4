/*
 * Callback on a SearchFragment whose kind decides how a result is shown. Kind 0 puts a given
 * message string in the message view. Other kinds take a count. Both first reset the binding's
 * loading state.
 */
package app.book.view;

import android.widget.TextView;

import com.duoduo.books.novel.R;

import dispatcher.Action;

import properties.Cell;

import unit.UnitValue;

import views.Views;

public final class ResultDisplayer implements Action {
    public final int kind;
    public final SearchFragment owner;

    public ResultDisplayer(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.owner = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        SearchFragment searchFragment = this.owner;
        switch (i) {
            case 0:
                String str = (String) obj;
                Cell[] cellArr = SearchFragment.properties;
                searchFragment.getBinding().loadingState.reset();
                TextView textView = searchFragment.getBinding().messageView;
                textView.setText(str);
                Views.refresh(textView);
                return unitValue;
            default:
                // obj must be a non-null Integer, or intValue throws.
                Integer num = (Integer) obj;
                Cell[] cellArr2 = SearchFragment.properties;
                searchFragment.getBinding().loadingState.reset();
                // A positive count restores the adapter's selection to the ToastUtil's position
                // and refreshes state. Zero or a negative count shows the wrong_format string
                // instead.
                if (num.intValue() > 0) {
                    ((ResultAdapter) searchFragment.adapter.getValue()).setSelection(searchFragment.getToastUtil().position);
                    searchFragment.updateState();
                } else {
                    TextView textView2 = searchFragment.getBinding().messageView;
                    textView2.setText(R.string.wrong_format);
                    Views.refresh(textView2);
                }
                return unitValue;
        }
    }
}
