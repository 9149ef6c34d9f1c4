package be;

import androidx.fragment.app.Fragment;

import app.delay.DelayTask;

/** A book-area screen; its holder keeps the pending task that a cancel of its dialog stops. */
public class CR extends Fragment {
    public static final int CODE = 0;

    private final Holder holder = new Holder();

    public Holder getHolder() {
        return holder;
    }

    public static final class Holder {
        public DelayTask task;
    }
}
