package service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the export screen starts with a book, a format and a path. */
public class ExportService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
