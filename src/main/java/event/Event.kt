package event

/** An event a pipeline publishes: its name and value. */
class Event(val name: String, val value: Any?)
