package sink;

import java.util.ArrayList;
import java.util.List;

/** A task's result sink (app.results.ResultSink) that collects the items handed to it. */
public class ResultSink extends app.results.ResultSink {
    public final List<Object> sink = new ArrayList<>();
}
