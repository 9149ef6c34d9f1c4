package app.repository;

/** Room's database. */
public abstract class SourceRepository extends repository.SourceRepository {
}
