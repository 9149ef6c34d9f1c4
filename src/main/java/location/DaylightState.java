package location;

/** Cached result of the day/night computation and when it must be computed again. */
public final class DaylightState {
    public boolean isNight;
    public long yesterdaySunset;
    public long todaySunrise;
    public long todaySunset;
    public long tomorrowSunrise;
    public long nextUpdate;
}
