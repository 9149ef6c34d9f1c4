/*
 * Binds one holder from SourceEditAdapter first to a name row and then to a url row. The field
 * must show the bound row's text, and typing must be written back into that row's LayoutState
 * only.
 */
package app.editor;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.state.LayoutState;
import app.ui.ViewHolderBase;

@RunWith(RobolectricTestRunner.class)
public class SourceEditAdapterTest {
    @Test
    public void aRowShowsItsValueAndKeepsWhatIsTypedUntilItIsBoundToAnother() {
        SourceEditAdapter adapter = new SourceEditAdapter();
        LayoutState name = new LayoutState("bookSourceName", "Moon", "name");
        LayoutState url = new LayoutState("bookSourceUrl", "https://moon.example", "url");
        adapter.items.add(name);
        adapter.items.add(url);
        // The parent is wrapped in the app theme before the row layout is inflated into it.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.duoduo.books.novel.R.style.AppTheme));

        ViewHolderBase holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        EditText editText = (EditText) ((SourceEditViewHolder) holder).binding.secondView;
        assertEquals("Moon", editText.getText().toString());
        editText.setText("Moon Two");
        // setText alone updates the row's text, with no explicit save step.
        assertEquals("Moon Two", name.text);

        // Rebound to the url row, the field shows it, and typing no longer reaches the name row.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("https://moon.example", editText.getText().toString());
        editText.setText("https://sun.example");
        assertEquals("https://sun.example", url.text);
        assertEquals("Moon Two", name.text);
    }
}
