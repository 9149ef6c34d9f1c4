package preference;

import androidx.appcompat.app.AppCompatActivity;

/** The settings screen (extra configTag: which settings). */
public class ConfigActivity extends AppCompatActivity {
}
