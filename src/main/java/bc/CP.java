package bc;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Job;

/**
 * The book sources screen (source.BookSourceActivity) under the name the source-check loop uses:
 * the adapter of its source rows and the job of the running source check.
 */
public class CP extends AppCompatActivity {
    public RecyclerView.Adapter<?> adapter;

    public Job checkSourceJob;

    /** The key a source sorts under by its URL: the URL's host, or "#" where the URL has none. */
    public String sortKey(String url) {
        String host = Uri.parse(url).getHost();
        return host == null ? "#" : host;
    }
}
