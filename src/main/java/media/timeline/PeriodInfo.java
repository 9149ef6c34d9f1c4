package media.timeline;

/** media3's timeline period (final there); only its start in the window is read. */
public final class PeriodInfo {
    public long positionUs;
}
