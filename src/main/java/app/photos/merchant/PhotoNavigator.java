/*
 * Empty marker type for the view held by MerchantPhotosPresenter.
 */
package app.photos.merchant;

public interface PhotoNavigator {}
