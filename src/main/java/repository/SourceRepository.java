package repository;

/** Room's database. */
public abstract class SourceRepository extends data.SourceRepository {
}
