package z;

import androidx.appcompat.app.AppCompatActivity;

/** The screen a search intent opens (extras id, pattern, isRegex and scope). */
public class CM extends AppCompatActivity {
    /** Read before the intent is built, to load this class first. */
    public static int oO1o1OO;
}
