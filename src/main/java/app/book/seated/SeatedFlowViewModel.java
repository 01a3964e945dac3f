/*
 * Data-binding view model for the seated-confirmation screen. It owns a SeatedPresenter and
 * exposes the header, the details action, the buttons, the reason list, the loading and error
 * flags, and the current step. The constructor reads the launch Bundle. A serialized UserSeated
 * fills the content at once; otherwise the bundle's order id and medio flag drive a network load
 * that calls setupContent on success. setupContent builds each child view model from the
 * presenter's seatedDetails, uses empty-string fallbacks, and resets the step to confirmation.
 * Every field change is followed by notifyPropertyChanged with a binding id so bound views
 * refresh.
 */
package app.book.seated;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zomato.android.book.models.Reason;
import com.zomato.android.book.models.UserSeated;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.lib.utils.rv.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.core.feature.book.R;
import app.button.ButtonViewModel;
import app.list.TitledListViewModel;
import app.client.android.ui.snippets.listitem.ListItemViewModel;
import app.pageheader.PageHeaderViewModel;
import d.b.b.b.q0.viewmodel.TextViewModel;

public class SeatedFlowViewModel extends ViewModel {

    /**
     * These are the values of currentStep: the yes/no prompt, and the reason list shown before
     * confirming.
     */
    static final int STEP_CONFIRMATION = 0;
    static final int STEP_REASON_POPUP = 1;

    // metadata
    public boolean loading;
    public boolean hasError;
    /**
     * Change this only through setCurrentStep, so the step change is notified.
     */
    public int currentStep;

    public PageHeaderViewModel header;
    public String title;
    public View.OnClickListener detailsClickListener;
    public ButtonViewModel buttons;
    public TextViewModel actionRow;
    public TitledListViewModel reasonPopup;
    public View.OnClickListener retryClickListener;

    /**
     * The click handlers and the presenter cast this to SeatedFlowActivity.ViewModelCallbackImpl
     * to reach the activity; when it is null, navigation and finishing are skipped.
     */
    public SeatedFlowViewModel.ViewModelCallback viewCallback;
    public SeatedPresenter presenter;
    public int initialStep;

    /**
     * Interface for handling view and view model callback to the activity context
     */
    @SuppressWarnings("EmptyMethod")
    public interface ViewModelCallback {
    }

    /**
     * The presenter is created first because the retry listener and the content branch below both
     * use it. The callback is stored before content setup.
     */
    public SeatedFlowViewModel(Bundle bundle, ViewModelCallback callback) {
        initialStep = STEP_CONFIRMATION;
        // setup presenter
        presenter = new SeatedPresenter(bundle, new PresenterCallbackImpl(this));

        viewCallback = callback;

        // setup on click
        retryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadBookingDetails();
            }
        };
        notifyPropertyChanged(407);

        // setup content
        if (presenter.arguments != null) {

            presenter.seatedDetails = ((UserSeated) presenter.arguments.getSerializable("user_seated"));

            if (presenter.seatedDetails != null) {
                // A bundled UserSeated supplies the restaurant and order id directly.
                presenter.restaurant = presenter.seatedDetails.getRestaurant();
                presenter.orderId = presenter.seatedDetails.getOrderId();
            }

            if (presenter.seatedDetails == null) {
                // Without bundled details, the order id and medio flag come from the bundle;
                // getInt gives 0 and getBoolean gives false when the keys are absent.
                presenter.orderId = presenter.arguments.getInt("order_id");
                presenter.isMedio = presenter.arguments.getBoolean("is_medio");
            }

            // presenterCallback was built above around this instance, so impl.viewModel is this
            // view model. Content is set up at once when details exist; otherwise it is loaded
            // first.
            if (presenter.presenterCallback != null) {
                PresenterCallbackImpl impl = ((PresenterCallbackImpl) presenter.presenterCallback);
                if (impl.viewModel.presenter.seatedDetails != null) {
                    SeatedFlowViewModel.setupContent(
                        impl.viewModel
                    );
                } else {
                    impl.viewModel.presenter.loadBookingDetails();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Reads everything from viewModel.presenter. Any missing piece of seatedDetails yields an
     * empty string or skips that part, so the method can run again after a reload.
     */
    public static void setupContent(SeatedFlowViewModel viewModel) {
        // A null view model fails fast with a NullPointerException.
        if (viewModel == null) {
            throw new NullPointerException();
        }

        // populate header
        PageHeaderItem headerData = new PageHeaderItem();
        // The header title is empty when the restaurant or its name is missing.
        headerData.setPageTitle(
                viewModel.presenter.restaurant != null
                &&!TextUtils.isEmpty(viewModel.presenter.restaurant.getName())
                    ? viewModel.presenter.restaurant.getName()
                    : ""
        );
        PageHeaderViewModel pageHeaderViewModel = new PageHeaderViewModel();
        pageHeaderViewModel.bindItem(headerData);
        pageHeaderViewModel.notifyChange();
        viewModel.header = pageHeaderViewModel;
        viewModel.notifyPropertyChanged(454);

        // populate actions
        viewModel.title = ResourceUtils.getString(R.string.book_view_booking_details).toUpperCase();
        viewModel.notifyPropertyChanged(4);
        viewModel.detailsClickListener = new DetailsClickListener(viewModel);
        viewModel.notifyPropertyChanged(2);

        // populate buttons --------------------------------------------------------------------------------------------
        String title = viewModel.presenter.seatedDetails != null
            && viewModel.presenter.seatedDetails.getSeatedPrompt() != null
            && !TextUtils.isEmpty(viewModel.presenter.seatedDetails.getSeatedPrompt().getFeedbackDescription())
            ? viewModel.presenter.seatedDetails.getSeatedPrompt().getFeedbackDescription() : "";

        // The positive action goes through ReasonPopupClickListener, so confirming may open the
        // reason step first; the negative action reports not seated.
        ButtonViewModel buttonsViewModel = new ButtonViewModel(
            title,
            new ReasonPopupClickListener(viewModel),
            new CancelClickListener(viewModel)
        );

        // add confirm text
        buttonsViewModel.label = viewModel.presenter.seatedDetails != null
            && viewModel.presenter.seatedDetails.getSeatedPrompt() != null
            && !ListUtils.isNullOrEmpty(viewModel.presenter.seatedDetails.getSeatedPrompt().getFeedbackButtons())
            && viewModel.presenter.seatedDetails.getSeatedPrompt().getFeedbackButtons().get(0) != null
            && !TextUtils.isEmpty(viewModel.presenter.seatedDetails.getSeatedPrompt().getFeedbackButtons().get(0).getButtonText())
            ? viewModel.presenter.seatedDetails.getSeatedPrompt().getFeedbackButtons().get(0).getButtonText() : "";
        buttonsViewModel.notifyPropertyChanged(410);

        // add cancel text
        buttonsViewModel.description = viewModel.presenter.seatedDetails != null
            && viewModel.presenter.seatedDetails.getSeatedPrompt() != null
            && !ListUtils.isNullOrEmpty(viewModel.presenter.seatedDetails.getSeatedPrompt().getFeedbackButtons())
            && viewModel.presenter.seatedDetails.getSeatedPrompt().getFeedbackButtons().size() > 1
            && viewModel.presenter.seatedDetails.getSeatedPrompt().getFeedbackButtons().get(1) != null
            && !TextUtils.isEmpty(viewModel.presenter.seatedDetails.getSeatedPrompt().getFeedbackButtons().get(1).getButtonText())
            ? viewModel.presenter.seatedDetails.getSeatedPrompt().getFeedbackButtons().get(1).getButtonText() : "";
        buttonsViewModel.notifyPropertyChanged(484);

        viewModel.buttons = buttonsViewModel;
        viewModel.notifyPropertyChanged(501);

        // populate reason cells --------------------------------------------------------------------------------------------
        String reasonHeading = viewModel.presenter.seatedDetails != null
            && viewModel.presenter.seatedDetails.getReasonPopUp() != null
            && !TextUtils.isEmpty(viewModel.presenter.seatedDetails.getReasonPopUp().getHeading())
            ? viewModel.presenter.seatedDetails.getReasonPopUp().getHeading() : "";

        // Rows are null when the details or the popup are missing. The existing reasonPopup is
        // then left untouched, not cleared.
        List<Reason> rows = viewModel.presenter.seatedDetails != null
            && viewModel.presenter.seatedDetails.getReasonPopUp() != null
            ? viewModel.presenter.seatedDetails.getReasonPopUp().getReasons() : null;
        if (!ListUtils.isNullOrEmpty(rows)) {
            ArrayList<ListItemViewModel> items = new ArrayList<>(rows.size());
            // Null rows are skipped, but position keeps the source index. Rows [A, null, C] give
            // items at positions 0 and 2.
            for (int i = 0, rowSize = rows.size(); i < rowSize; i++) {
                Reason row = rows.get(i);
                if (row != null) {
                    ListItemViewModel listItemViewModel = new ListItemViewModel(new ReasonItemListener(viewModel));
                    ZListItemData data = new ZListItemData();
                    data.setTitleText(row.getDescription());
                    data.setShowBottomSeparator(true);
                    data.setShowRightArrow(true);
                    int padding = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_between_padding);
                    data.setBottomPadding(padding);
                    data.setTopPadding(padding);
                    // Only the row at source index 0 gets a top separator, so if that row is null
                    // no item has one.
                    if (i == 0) {
                        data.setShowTopSeparator(true);
                    }
                    listItemViewModel.itemData = data;
                    listItemViewModel.notifyPropertyChanged(859);
                    listItemViewModel.position = i;
                    items.add(listItemViewModel);
                }
            }
            viewModel.reasonPopup = new TitledListViewModel(reasonHeading, items);
            viewModel.notifyPropertyChanged(526);
        }

        // set initial step
        viewModel.setCurrentStep(STEP_CONFIRMATION);
    }

    /**
     * Each setter pairs the assignment with its binding notification; write these fields through
     * the setters so the UI updates.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(216);
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
        notifyPropertyChanged(657);
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        notifyPropertyChanged(834);
    }

    // Gives the presenter access back to this view model
    static class PresenterCallbackImpl implements SeatedPresenter.PresenterCallback {
        final SeatedFlowViewModel viewModel;

        PresenterCallbackImpl(SeatedFlowViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }
}
