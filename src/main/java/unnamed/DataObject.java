package unnamed;

/**
 * One row read from a table of the sign-in database; rowId is its SQLite row id.
 */
public abstract class DataObject {
    public long rowId;
}
