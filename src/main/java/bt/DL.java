package bt;

import android.app.Service;

/** A service that stops itself when its task ends. */
public abstract class DL extends Service {
}
