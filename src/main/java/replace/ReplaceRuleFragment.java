package replace;

import androidx.appcompat.app.AppCompatActivity;

/** The replace rules screen. */
public class ReplaceRuleFragment extends AppCompatActivity {
}
