package app.storage;

/** Room's database. */
public abstract class SourceRepository extends iFlowEmitter {
}
