package page;

/** The main-screen page type, under the name the my-config page uses. */
public interface TimeoutBlock extends main.TimeoutBlock {
}
