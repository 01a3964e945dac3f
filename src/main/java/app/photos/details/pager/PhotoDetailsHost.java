/*
 * Empty marker for the pager's screen; the presenter and adapter cast it to PhotoDetailsActivity.
 */
package app.photos.details.pager;

public interface PhotoDetailsHost {

}
