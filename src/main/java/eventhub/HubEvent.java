package eventhub;

/** An event handed to a cursor sink. */
public class HubEvent {
}
