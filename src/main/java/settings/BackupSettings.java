/*
 * Stores the backup and import folders as preferences under the keys "backupU" and
 * "importBookPath", using ClickTracker.putPref with the application from ApplicationHolder.
 */
package settings;

import app.coroutines.ClickTracker;

import uv.pn.tn.data.ApplicationHolder;

/** Where backups go and where imports are read from. */
public final class BackupSettings {
    public static final BackupSettings INSTANCE = new BackupSettings();

    public static void setBackupDir(String dir) {
        ClickTracker.putPref(ApplicationHolder.get(), "backupU", dir);
    }

    public static void setImportDir(String dir) {
        ClickTracker.putPref(ApplicationHolder.get(), "importBookPath", dir);
    }
}
