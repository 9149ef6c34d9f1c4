package app.dispatch;

/** The screen whose dialog sets the user agent (stored under "UA"). */
public class UserAgentSettings extends OoIlI11OO.o1OooIo_2 {
}
