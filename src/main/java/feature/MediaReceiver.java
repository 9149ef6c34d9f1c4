package feature;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that takes the media button over while it is open: the button's press is posted to it as the "media_button" event. */
public class MediaReceiver extends AppCompatActivity {
}
