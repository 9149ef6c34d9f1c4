package app.book.view;

/** What runs on the book panel when its deletion job completes: kind 1 closes the panel. */
public final class DeleteAction implements SettingViewModel {
    public final BookPanel panel;
    public final int kind;

    public DeleteAction(BookPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void refresh() {
        this.panel.finish();
    }
}
