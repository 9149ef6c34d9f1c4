package status;

/** Where the local-import scan stands; the import state pairs it with the items found. */
public class LoadStatus {
}
