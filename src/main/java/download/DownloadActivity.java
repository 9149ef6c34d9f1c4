package download;

import androidx.appcompat.app.AppCompatActivity;

/** The downloads screen. */
public class DownloadActivity extends AppCompatActivity {
}
