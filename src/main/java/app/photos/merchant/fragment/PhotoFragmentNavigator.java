/*
 * Empty marker type for the view held by PhotoFragmentPresenter.
 */
package app.photos.merchant.fragment;

public interface PhotoFragmentNavigator {
}
