package app.screens;

/** A screen of the app that can host dialogs. */
public interface Screen {
}
