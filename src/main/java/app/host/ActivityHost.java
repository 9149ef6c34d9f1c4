package app.host;

import androidx.appcompat.app.AppCompatActivity;

/** The book-info screen. */
public class ActivityHost extends AppCompatActivity {
}
