package source;

import androidx.appcompat.app.AppCompatActivity;

/** The book sources screen. */
public class BookSourceActivity extends AppCompatActivity {
}
