/*
 * Hosts one settings fragment chosen by the configTag extra. Exactly "backupConfig" picks the
 * WebDAV backup settings; any other value, or none, picks the other settings, and the title
 * follows the same choice.
 */
package preference;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.duoduo.books.novel.R;

/** The settings screen (extra configTag: which settings): "backupConfig" the WebDAV backup, "otherConfig" the others. */
public class ConfigActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_config);
        boolean backup = "backupConfig".equals(getIntent().getStringExtra("configTag"));
        setTitle(backup ? R.string.web_dav_config : R.string.other_config);
        // Runs only on a fresh start. After recreation, the fragment manager restores the fragment
        // already in config_frame.
        if (savedInstanceState == null) {
            Fragment fragment = backup ? new BackupConfigFragment() : new OtherConfigFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.config_frame, fragment).commitNow();
        }
    }
}
