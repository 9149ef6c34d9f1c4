package calendar;

/** The calendar picker, named where its theme style is missing. */
public class CalendarPicker {
}
