package datetime;

/** Hutool's DateTime under the name these lines import. */
public class DateTime extends cn.hutool.core.date.DateTime {
    public DateTime(long timeMillis) {
        super(timeMillis);
    }
}
