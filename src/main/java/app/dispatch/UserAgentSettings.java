package app.dispatch;

import androidx.fragment.app.Fragment;

/** The screen whose dialog sets the user agent (stored under "UA"). */
public class UserAgentSettings extends Fragment {
}
