package history;

import androidx.appcompat.app.AppCompatActivity;

/** The reading history screen. */
public class HostActivity extends AppCompatActivity {
}
