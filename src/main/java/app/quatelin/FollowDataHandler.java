/*
 * Contract for a paged list source: a page check, a next-page load, a presenter link and a total
 * count.
 */
package app.quatelin;

public interface FollowDataHandler {
    boolean hasMorePages();

    void loadNextPage();

    void setPresenter(FollowListPresenter presenter);

    void setTotalCount(int count);
}
