package imageload;

/** Where an image came from: Glide's data sources. */
public enum ImageDataSource implements DataSource {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
