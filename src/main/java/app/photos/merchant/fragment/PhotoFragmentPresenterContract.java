package app.photos.merchant.fragment;

import app.base.mvp.BasePresenter;

/**
 * Marker contract for the fragment presenter.
 */
public interface PhotoFragmentPresenterContract extends BasePresenter {

}
