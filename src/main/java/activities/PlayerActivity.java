package activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.reader.PlaybackController;

/** The audio-book player screen; it shows a progress bar while a chapter loads. */
public class PlayerActivity extends AppCompatActivity {
    public ProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loading = new ProgressBar(this);
        loading.setVisibility(View.GONE);
        setContentView(loading);
        PlaybackController.appContext = this;
        PlaybackController.foregroundActivity = this;
    }

    @Override
    protected void onDestroy() {
        PlaybackController.appContext = null;
        PlaybackController.foregroundActivity = null;
        super.onDestroy();
    }
}
