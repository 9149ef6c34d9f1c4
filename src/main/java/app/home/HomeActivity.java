package app.home;

/** The home screen (main.MainActivity); STATE is read to load this class before its back-press callback runs. */
public final class HomeActivity {
    public static int STATE;

    private HomeActivity() {
    }
}
