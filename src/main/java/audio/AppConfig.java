package audio;

/** The audio-book player service (service.AppConfig) under the name the media-button lines read its state from. */
public class AppConfig extends service.AppConfig {
}
