/*
 * Marker type for views served by PostDetailPresenter, adding nothing to PostsView.
 */
package app.restaurant.info;

public interface PostDetailView extends PostsView {
}
