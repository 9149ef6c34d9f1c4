package mediacore;

/** media3's timestamp adjuster, whose class is final. */
public class TimestampAdjuster {
    public final androidx.media3.common.util.TimestampAdjuster adjuster;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        adjuster = new androidx.media3.common.util.TimestampAdjuster(firstSampleTimestampUs);
    }
}
