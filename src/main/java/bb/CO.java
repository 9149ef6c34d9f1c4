package bb;

import androidx.appcompat.app.AppCompatActivity;

/** The search screen. */
public class CO extends AppCompatActivity {
}
