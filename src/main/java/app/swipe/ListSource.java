package app.swipe;

/** The list service a ValueProvider supplies values for; no line reads a member of it. */
public class ListSource {
}
