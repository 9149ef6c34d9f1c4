package main;

import android.app.Application;

import app.explore.ExploreData;
import app.fetch.ExploreStore;
import app.fetch.MediaButtonRegistry;
import app.fetch.RuleSync;
import app.support.AppSupport;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The application: saves a crash log before the default handler ends the app, loads the bundled
 * discovery data before any page reads it, and puts the bundled TXT TOC rules, HTTP TTS engines and
 * dictionary rules into the database.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            AppSupport.saveCrashLog(e);
            if (defaultHandler != null) defaultHandler.uncaughtException(thread, e);
        });
        registerActivityLifecycleCallbacks(MediaButtonRegistry.INSTANCE);
        try (Reader reader = new InputStreamReader(getAssets().open("explore.json"), StandardCharsets.UTF_8)) {
            ExploreStore.exploreData.setValue(new Gson().fromJson(reader, ExploreData.DataRoot.class));
        } catch (IOException e) {
            throw new IllegalStateException("bundled explore.json unreadable", e);
        }
        RuleSync.syncTxtTocRules();
        RuleSync.syncHttpTts();
        RuleSync.syncDictRules();
    }
}
