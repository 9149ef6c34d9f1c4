package app.cover;

import androidx.appcompat.app.AppCompatActivity;

/** The default-cover settings: a picked image becomes the cover of the day theme or the night theme. */
public class CoverSettingsActivity extends AppCompatActivity {
    /** The request code of the day cover's image pick. */
    public final int coverRequestCode = 111;
    /** The request code of the night cover's image pick. */
    public final int darkCoverRequestCode = 112;
}
