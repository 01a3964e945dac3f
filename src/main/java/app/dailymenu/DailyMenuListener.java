/*
 * Reacts to the repository's request stages by toggling the view model's loading and error flags.
 * fetchMenu calls onCancel first, which shows loading; MenuResponseCallback calls onError after
 * building menus from a response body, and onComplete when there is no body or the call fails, as
 * does fetchMenu when the restaurant id is 0.
 */
package app.dailymenu;

import app.resources3.ListUtils;
import app.lib.ui.kit.common.request.BaseRequest;

public class DailyMenuListener implements BaseRequest.Listener {

    public final DailyMenuViewModel viewModel;

    public DailyMenuListener(DailyMenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCancel() {
        // Runs when fetchMenu begins: loading shows and any earlier error is hidden.
        viewModel.setLoadingVisible(true);
        viewModel.setErrorVisible(false);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        viewModel.setLoadingVisible(false);
        // Sections that are null or empty show the error state; any other case builds the pager
        // adapter.
        if(ListUtils.isNullOrEmpty(viewModel.repository.menuSections)){
            viewModel.setErrorVisible(true);
        }
        else {
            viewModel.pagerAdapter = new DailyMenuPagerAdapter(((DailyMenuActivityCallback) viewModel.callback).activity.getSupportFragmentManager(), viewModel.repository.tabTitles);
            viewModel.setErrorVisible(false);
        }
        ((DailyMenuActivityCallback) viewModel.callback).setupViewPager();
    }

    @Override
    public void onComplete() {
        viewModel.setLoadingVisible(false);
        viewModel.setErrorVisible(true);
    }
}
