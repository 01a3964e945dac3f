/*
 * BasePresenter subtype that PhotoFragmentPresenter implements; it adds no members.
 */
package app.photos.merchant.fragment;

import app.lib.ui.kit.presenter.BasePresenter;

public interface PhotoFragmentPresenterContract extends BasePresenter {

}
