package repository;

/**
 * The suspend block a finished page-script job runs (ScriptResultCallback builds it around its
 * callback); CompatUtils names it only as a parameter type.
 */
public final class SuspendingRepository {
}
