package imageload;

/** Where an image came from; ImageDataSource holds Glide's values. */
public interface DataSource {
}
