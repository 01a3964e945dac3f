/*
 * Checked exception with a fixed message saying already-fetched data was requested before the
 * repository's getInstance initializer was called; it takes no arguments or cause.
 */
package payments.zomato.utility.common;

public final class RepositoryNeverInitializedException extends Exception {
    public static final long serialVersionUID = 2628123770821731278L;

    public RepositoryNeverInitializedException() {
        super("Please Initialize repository by calling getInstance(String url, OnDataFetchedListener dataListener) to access already fetched data. To fetch in-memory data you need to first fetch it and store it in memory");
    }
}
