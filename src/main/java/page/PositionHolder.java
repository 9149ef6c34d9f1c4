package page;

/** The main-screen page type, under the name the discovery page uses. */
public interface PositionHolder extends main.TimeoutBlock {
}
