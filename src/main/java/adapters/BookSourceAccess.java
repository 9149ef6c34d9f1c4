package adapters;

/** The book source DAO as the app's container hands it out. */
public interface BookSourceAccess {
}
