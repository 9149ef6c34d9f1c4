package service;

/** The audio-book player service (app.AppConfig) under the name the playback lines start it by. */
public class AppConfig extends app.AppConfig {
}
