/*
 * Presenter contract for the photo pager; it adds nothing to BasePresenter.
 */
package app.photos.details.pager;

import app.lib.ui.kit.presenter.BasePresenter;

public interface PhotoDetailsContract extends BasePresenter {

}
