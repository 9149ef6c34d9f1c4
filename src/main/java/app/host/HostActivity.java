package app.host;

import androidx.appcompat.app.AppCompatActivity;

import app.screens.Screen;

/** An activity that hosts the app's dialogs. */
public class HostActivity extends AppCompatActivity implements Screen {
}
