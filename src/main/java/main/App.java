package main;

import android.app.Application;

import app.explore.ExploreData;
import app.fetch.ExploreStore;
import app.fetch.MediaButtonRegistry;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** The application: loads the bundled discovery data before any page reads it. */
public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(MediaButtonRegistry.INSTANCE);
        app.fetch.RuleSync.syncTxtTocRules();
        try (Reader reader = new InputStreamReader(getAssets().open("explore.json"), StandardCharsets.UTF_8)) {
            ExploreStore.exploreData.setValue(new Gson().fromJson(reader, ExploreData.DataRoot.class));
        } catch (IOException e) {
            throw new IllegalStateException("bundled explore.json unreadable", e);
        }
    }
}
