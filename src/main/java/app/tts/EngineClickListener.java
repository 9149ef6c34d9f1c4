package app.tts;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Kind 0: the system default row was tapped. Its box alone stays checked and the stored choice
 * is cleared.
 */
public final class EngineClickListener implements View.OnClickListener {
    public final SpeakEngineDialog dialog;
    public final int kind;

    public EngineClickListener(SpeakEngineDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        for (CompoundButton box : dialog.engineViews) {
            box.setChecked(box == view);
        }
        dialog.selectedEngine = null;
    }
}
