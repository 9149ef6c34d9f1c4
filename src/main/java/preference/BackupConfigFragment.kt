/*
 * Shows the WebDAV backup settings and runs their actions. ServerStore backs the preferences: url,
 * account and password live in the first server row's JSON config, and other keys live in plain
 * preferences. The backup, restore and progress-sync rows go through run, which checks for a
 * server address, makes the remote folder, runs the job in the fragment's lifecycle scope and
 * toasts either success or the error. The two folder pickers hand the chosen tree uri to
 * MultiActionHandler wrapped in a Result.
 */
package preference

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceDataStore
import androidx.preference.PreferenceFragmentCompat
import app.coroutines.ClickTracker
import app.coroutines.Splitter
import app.dispatch.MultiActionHandler
import app.fetch.AppStorage
import app.fetch.Dispatchers
import app.fetch.LockHolder
import app.file.Result
import app.webdav.BasicAuth
import app.webdav.WebDavService
import application.ApplicationHolder
import com.duoduo.books.novel.R
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.launch
import uv.pn.tn.data.AppDatabase
import uv.pn.tn.data.entities.BookProgress
import uv.pn.tn.data.entities.Server

/**
 * The WebDAV backup settings: the account (kept as the server row the WebDAV jobs read), the local
 * backup folder, backup, restore, reading-progress sync and the import of an old backup folder.
 */
class BackupConfigFragment : PreferenceFragmentCompat() {
    /**
     * Activity-result launchers must be registered before the fragment is created, so this happens
     * at construction. The picked tree uri, null if the user backs out, goes to
     * MultiActionHandler(3).
     */
    private val backupDir = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) {
        MultiActionHandler(3).importFromUri(Result(it, 0, null))
    }
    /**
     * Works like backupDir but with MultiActionHandler(4), the same handler the restore job uses
     * for its downloaded folder.
     */
    private val importDir = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) {
        MultiActionHandler(4).importFromUri(Result(it, 0, null))
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Set before inflating, so the preferences read their starting values from ServerStore and
        // not from the default shared preferences.
        preferenceManager.preferenceDataStore = ServerStore
        setPreferencesFromResource(R.xml.pref_config_backup, rootKey)
        // The !! fails at once if the XML lacks the key; each edit dialog's field is set up by its
        // MultiActionHandler before it shows.
        findPreference<EditTextPreference>("web_dav_password")!!.setOnBindEditTextListener(MultiActionHandler(0))
        findPreference<EditTextPreference>("webDavDir")!!.setOnBindEditTextListener(MultiActionHandler(1))
        findPreference<EditTextPreference>("webDavDeviceN")!!.setOnBindEditTextListener(MultiActionHandler(2))
    }

    /**
     * Returns true for the five keys handled here; any other key falls through to the base class.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "backup_path" -> backupDir.launch(null)
            "import_old" -> importDir.launch(null)
            "web_dav_backup" -> run(R.string.backup_success) {
                LockHolder(it).save()
                Dispatchers(it, AppStorage.bookDir, AppStorage.rssDir).listFiles(null)
            }
            "web_dav_restore" -> run(R.string.restore_success) {
                // Downloads into the cache's restore folder and imports it the way an old backup
                // folder is imported. getOrThrow then rethrows a failed rule fetch, so run reports
                // it.
                val dir = LockHolder(it).restore(File(requireContext().cacheDir, "restore"))
                MultiActionHandler(4).importFromUri(Result(Uri.fromFile(dir), 0, null))
                Dispatchers(it, AppStorage.bookDir, AppStorage.rssDir).fetchRules().getOrThrow()
            }
            "sync_book_progress" -> run(R.string.sync_success) {
                val sync = Dispatchers(it, AppStorage.bookDir, AppStorage.rssDir)
                val books = AppDatabase.getInstance().bookDao()
                for (book in books.getAllBooks()) {
                    // Builds the local progress from the book's name, author, chapter index and
                    // position, for sync to compare with the remote copy.
                    val local = BookProgress().apply {
                        name = book.name; author = book.author
                        durChapterIndex = book.durChapterIndex; durChapterPos = book.durChapterPos
                    }
                    val kept = sync.sync(local, null)
                    // Only a different object from sync counts as a change, so a book is written
                    // back only then. For example, local chapter 5 and a returned object at
                    // chapter 8 update the book to chapter 8.
                    if (kept !== local) {
                        book.durChapterIndex = kept.durChapterIndex
                        book.durChapterPos = kept.durChapterPos
                        books.updateBooks(book)
                    }
                }
            }
            else -> return super.onPreferenceTreeClick(preference)
        }
        return true
    }

    /** Runs [job] with the stored WebDAV account in its folder, made first; says [done] when it ends, else the error (or that there is no server address). */
    private fun run(done: Int, job: suspend (Server.WebDavConfig) -> Unit) {
        val context = requireContext().applicationContext
        // Checked before launching, so a missing or blank address only toasts the url label plus
        // "empty", and no job starts.
        if (AppDatabase.getInstance().getServerDao().getFirst()?.webDavConfig?.url.isNullOrBlank()) {
            return Splitter.showToast(context, getString(R.string.web_dav_url) + "：" + getString(R.string.empty))
        }
        lifecycleScope.launch {
            val message = try {
                // Read again inside the coroutine, and the job gets folderConfig rather than the
                // webDavConfig checked above. Its url plus a slash is the folder made before the
                // job runs.
                val config = AppDatabase.getInstance().getServerDao().getFirst()!!.folderConfig
                WebDavService(config.url + "/", BasicAuth(config)).makeDir()
                job(config)
                context.getString(done)
            } catch (e: Exception) {
                e.localizedMessage
            }
            Splitter.showToast(context, message)
        }
    }

    /** The account fields read from and written to the first server row; the folder and device name are plain settings. */
    private object ServerStore : PreferenceDataStore() {
        /**
         * The order matches the url, username and password lists below, so indexOf maps a key to
         * its field. For example, web_dav_account is index 1, which gives config.username.
         */
        private val keys = listOf("web_dav_url", "web_dav_account", "web_dav_password")

        override fun getString(key: String, defValue: String?): String? {
            if (key !in keys) return ClickTracker.getPreferences(ApplicationHolder.getContext()).getString(key, defValue)
            val config = AppDatabase.getInstance().getServerDao().getFirst()?.webDavConfig ?: return defValue
            return listOf(config.url, config.username, config.password)[keys.indexOf(key)]
        }

        override fun putString(key: String, value: String?) {
            if (key !in keys) return ClickTracker.putPref(ApplicationHolder.getContext(), key, value)
            val dao = AppDatabase.getInstance().getServerDao()
            // With no row yet, a new Server is made, so the first edit creates the row.
            val server = dao.getFirst() ?: Server()
            val old = server.webDavConfig
            // Keeps the two other stored fields (null without a config), replaces only the edited
            // one and then serializes the whole config again as JSON.
            val fields = mutableListOf(old?.url, old?.username, old?.password)
            fields[keys.indexOf(key)] = value
            server.config = Gson().toJson(Server.WebDavConfig(fields[0], fields[1], fields[2]))
            dao.insert(server)
        }
    }
}
