package remotebook;

import java.util.ArrayList;
import java.util.List;

import bj.CW;
import uv.pn.tn.model.remote.RemoteBook;

/** The rows of the remote-book screen: the server's book files. */
public final class RemoteBookAdapter {
    public final CW activity;
    public final List<RemoteBook> books = new ArrayList<>();

    public RemoteBookAdapter(CW activity) {
        this.activity = activity;
    }
}
