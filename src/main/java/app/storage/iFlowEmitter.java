package app.storage;

/** Room's database. */
public abstract class iFlowEmitter extends storage.SourceRepository {
}
