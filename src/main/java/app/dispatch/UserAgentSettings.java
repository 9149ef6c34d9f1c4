package app.dispatch;

/** The screen whose dialog sets the user agent (stored under "UA"). */
public class UserAgentSettings extends androidx.fragment.app.DialogFragment {
}
