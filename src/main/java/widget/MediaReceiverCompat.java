package widget;

import androidx.appcompat.app.AppCompatActivity;

/** The second screen that takes the media button over while it is open ("media_button" event). */
public class MediaReceiverCompat extends AppCompatActivity {
}
