package text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.List;

/**
 * Text field that offers known values in a drop-down as the user types (edit_view).
 */
public class EditTextView extends AutoCompleteTextView {

    public EditTextView(Context context) {
        super(context);
    }

    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The values offered in the drop-down; typing filters them.
     */
    public void setFilterValues(List<String> values) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, values));
    }
}
