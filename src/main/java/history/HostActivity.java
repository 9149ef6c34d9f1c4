/*
 * Shows the history page inside the shared config layout under the read-history title.
 */
package history;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.duoduo.books.novel.R;

/** The reading history screen: hosts the history page. */
public class HostActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_config);
        setTitle(R.string.read_history);
        // After a recreation the fragment manager restores the existing fragment, so adding
        // another here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.config_frame, new HistoryFragment()).commitNow();
        }
    }
}
