package download;

/** The downloads screen (the download and export screen, app.exporter.BookExportActivity) under the name the my-config page opens. */
public class DownloadActivity extends app.exporter.BookExportActivity {
}
