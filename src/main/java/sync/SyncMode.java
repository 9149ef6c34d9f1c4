package sync;

import androidx.preference.PreferenceManager;

import uv.pn.tn.data.ApplicationHolder;

/** The sort order stored for a book group. */
public final class SyncMode {
    private SyncMode() {
    }

    /** The group's stored sort order; 0 when none is stored. */
    public static int toCode(long groupId) {
        return PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getContext()).getInt("bookSort" + groupId, 0);
    }
}
