package exporter;

import androidx.appcompat.app.AppCompatActivity;

/** A screen whose export result is offered for sharing. */
public class ExportScreen extends AppCompatActivity {
    /** Read before a result is handled to load this class first, as its own lambdas did. */
    public static int stable;
}
