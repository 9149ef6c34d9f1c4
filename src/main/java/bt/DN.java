package bt;

import androidx.appcompat.app.AppCompatActivity;

/** The screen a book's chapter load runs for. */
public class DN extends AppCompatActivity {
}
