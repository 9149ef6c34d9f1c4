package model;

import fetch.Fetcher;
import keys.ResourceKey;

/** A model loader's load: the key of the source and the fetcher that reads it. */
public class LoadEntry {
    public final ResourceKey sourceKey;
    public final Fetcher fetcher;

    public LoadEntry(ResourceKey sourceKey, Fetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
