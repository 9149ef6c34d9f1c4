package main;

/**
 * A page of the main screen: it reports the page id it was created for (its "position" argument).
 */
public interface TimeoutBlock {
    Integer getPosition();
}
