/*
 * Runs a name and phone entry form. onActivityCreated has the presenter build the model from the
 * fragment arguments, then looks up the views, pre-fills them, logs a page-view event and attaches
 * watchers that gate the Continue button. The presenter is used right after initViews, so a
 * subclass must create it there. The watchers reach the form back through presenter.view cast to
 * this class, so that view must be a BasePersonalDetailsFragment. requestOtpViaSms builds an SMS
 * verification request and sends it through the view model created in onCreate.
 */
package com.zomato.ui.android.activities.personaldetails;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.analytics3.JumboFacade;
import com.library.zomato.ordering.data.ZCountryISDCode;
import app.analytics.event.AnalyticsEvent;
import app.resources3.ResourceUtils;
import app.verify.model.VerifyPhoneRequest;
import phoneverification.viewmodel.PhoneVerificationViewModelFactory;
import app.core.ui.kit.R;
import d.b.b.b.q0.header.view.SectionViewHolder;
import app.core.ui.kit.verification.details.PersonalDetailsModel;
import app.core.ui.kit.verification.details.PersonalDetailsPresenter;
import app.core.ui.kit.verification.details.PersonalDetailsView;

import com.zomato.commons.phoneverification.viewmodel.PhoneVerificationViewModel;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.fragments.ZomatoFragment;
import com.zomato.ui.android.nitro.editText.IsdEditText;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.utils.ViewUtils;

/**
 * Name and phone entry screen; Continue is enabled only while both fields hold valid input,
 * and subclasses supply the presenter, views and bindings.
 */
public abstract class BasePersonalDetailsFragment extends ZomatoFragment implements PersonalDetailsView {

    /**
     * Must be assigned before createDetailsModel is called in onActivityCreated; while it is null
     * both watchers do nothing.
     */
    public PersonalDetailsPresenter presenter;

    public Bundle arguments;

    public PersonalDetailsModel detailsModel;
    /**
     * Built in onActivityCreated once the view exists; every helper that touches it checks for
     * null first.
     */
    public PersonalDetailsViews views;

    public Activity hostActivity;

    public String phoneHint;

    /**
     * Stays "" unless the arguments carry a "source" key.
     */
    public String source = "";

    /** The country picked for the phone number; null while none is (readers then store no ISD code). */
    public ZCountryISDCode selectedCountry;

    public PhoneVerificationViewModel viewModel;
    public View rootView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rootView = getView();
        arguments = getArguments();
        hostActivity = getActivity();
        initViews();
        // initViews is the only subclass hook that runs before this line, so it is where presenter
        // has to be set.
        detailsModel = presenter.createDetailsModel(arguments);
        phoneHint = detailsModel.getPhone();
        // The PersonalDetailsViews constructor calls getView(), which works here because
        // onActivityCreated runs after onCreateView has returned the root.
        views = new PersonalDetailsViews();

        // The calling code is prefixed with a plus sign, so a calling code of 91 is passed as
        // "+91".
        views.isdEditText.setCountry(detailsModel.getCountryId(), new StringBuilder("+").append(detailsModel.getCallingCode()).toString(), true);

        if (!TextUtils.isEmpty(detailsModel.getName()))
            views.nameEditText.setText(detailsModel.getName());

        if (!TextUtils.isEmpty(detailsModel.getPhone())) {
            views.mobileEditText.setText(detailsModel.getPhone());
        }

        if (arguments != null && arguments.containsKey("source"))
            source = arguments.getString("source", "");

        AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
        eventBuilder.setEventName("PhoneNumberVerificationPageView");
        // Sends 1 only when the model arrived with both a name and a phone, and 0 otherwise.
        eventBuilder.setVariable1(String.valueOf(!TextUtils.isEmpty(detailsModel.getName()) && !TextUtils.isEmpty(detailsModel.getPhone()) ? 1 : 0));
        // source has been read from the arguments above, falling back to "".
        eventBuilder.setVariable6(source);
        JumboFacade.postEvent(eventBuilder.build(), "");

        bindDetails(detailsModel);

        if (views != null) {
            views.continueButton.setOnClickListener(new HideKeyboardClickListener());

            views.mobileEditText.setTextWatcher(new MobileTextWatcher());
            views.nameEditText.setTextWatcher(new NameTextWatcher());
        }
        // bindViews runs after the default listeners and watchers are attached, so the subclass
        // sees fully wired views.
        bindViews(views);

        // Only emptiness is checked here, not presenter.isNameValid, so a pre-filled name the
        // presenter would reject leaves the button as it was.
        if (TextUtils.isEmpty(detailsModel.getPhone()) || TextUtils.isEmpty(detailsModel.getName()))
            disableContinueButton();

        // A saved country id overrides the one the presenter put into the model.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("country_id"))
                detailsModel.setCountryId(savedInstanceState.getInt("country_id", 1));
        }

        // Any id below 1, such as 0 or a negative value, is replaced with 1.
        if (detailsModel.getCountryId() < 1)
            detailsModel.setCountryId(1);

        // Runs last, after the model, views, listeners and country id are all settled.
        initPresenter();
    }

    public abstract void initViews();

    public abstract void initPresenter();

    public abstract void bindViews(PersonalDetailsViews views);

    public abstract void bindDetails(PersonalDetailsModel details);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment through ViewModelProvider, so the same view model instance
        // survives configuration changes.
        viewModel = new ViewModelProvider(this, new PhoneVerificationViewModelFactory()).get(PhoneVerificationViewModel.class);
    }

    /**
     * Clears both enabled and clickable; this does nothing if the views have not been built yet.
     */
    public void disableContinueButton() {
        if (views != null) {
            views.continueButton.setEnabled(false);
            views.continueButton.setClickable(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_personal_details, container, false);
        // Forces the inflated root to fill its parent in both directions.
        root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * Only hides the soft keyboard for the host activity; this listener submits nothing.
     */
    public class HideKeyboardClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            ViewUtils.hideKeyboard(hostActivity);
        }
    }

    /**
     * Sends the raw text of the mobile field, the model's country id and requestId in the
     * request's res id field. Needs views and detailsModel, so it must only be called after
     * onActivityCreated. If the fragment is detached, the package name is sent as "".
     */
    public void requestOtpViaSms(@NonNull String requestId) {
        VerifyPhoneRequest verifyPhoneRequest = new VerifyPhoneRequest();
        verifyPhoneRequest.setVerificationType("sms");
        verifyPhoneRequest.setResId(requestId);
        verifyPhoneRequest.setPhone(views.mobileEditText.getText());
        verifyPhoneRequest.setPackageName(getActivity() != null ? getActivity().getApplicationContext().getPackageName() : "");
        verifyPhoneRequest.setCountryId(String.valueOf(detailsModel.getCountryId()));
        viewModel.verifyPhone(verifyPhoneRequest);
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are empty.
     */
    public class MobileTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        /**
         * Any non-empty phone clears the error and enables Continue when the name is valid; empty text disables it.
         * Length or format is not checked here.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            PersonalDetailsPresenter presenter = BasePersonalDetailsFragment.this.presenter;
            if (presenter != null) {
                String phone = editable.toString();
                if (phone != null && phone.length() >= 1) {
                    // Works through presenter.view rather than this instance, relying on the
                    // presenter's view being this fragment class.
                    PersonalDetailsView detailsView = presenter.view;
                    if (detailsView != null) {
                        BasePersonalDetailsFragment fragment = (BasePersonalDetailsFragment) detailsView;
                        if (fragment.views != null) {
                            fragment.views.mobileEditText.setError("");
                            PersonalDetailsPresenter fragmentPresenter = fragment.presenter;
                            String text = fragment.views.mobileEditText.getText();
                            // The phone is re-read from the field. For example, typing "9" with a
                            // name the presenter accepts enables Continue. If the name is
                            // rejected, the button is left unchanged rather than disabled.
                            if (text != null && text.length() >= 1 && fragmentPresenter != null && fragmentPresenter.isNameValid(fragment.views.nameEditText.getText())) {
                                PersonalDetailsView presenterView = fragmentPresenter.view;
                                if (presenterView != null) {
                                    BasePersonalDetailsFragment target = (BasePersonalDetailsFragment) presenterView;
                                    if (target.views != null) {
                                        target.views.continueButton.setEnabled(true);
                                        target.views.continueButton.setClickable(true);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Clearing the phone field disables Continue and also clears any error shown
                    // on the phone field.
                    PersonalDetailsView detailsView = presenter.view;
                    if (detailsView != null) {
                        ((BasePersonalDetailsFragment) detailsView).disableContinueButton();
                        PersonalDetailsViews detailsViews = ((BasePersonalDetailsFragment) presenter.view).views;
                        if (detailsViews != null) {
                            detailsViews.mobileEditText.setError("");
                        }
                    }
                }
            }
        }
    }

    /**
     * Watches the name field and validates it with presenter.isNameValid rather than by emptiness.
     * A rejected name disables Continue and shows the name error string. An accepted name clears
     * the error and enables Continue only if the phone field is non-empty.
     */
    public class NameTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            PersonalDetailsPresenter presenter = BasePersonalDetailsFragment.this.presenter;
            if (presenter != null) {
                if (presenter.isNameValid(editable.toString())) {
                    PersonalDetailsView detailsView = presenter.view;
                    if (detailsView != null) {
                        BasePersonalDetailsFragment fragment = (BasePersonalDetailsFragment) detailsView;
                        if (fragment.views != null) {
                            fragment.views.nameEditText.setError("");
                            PersonalDetailsPresenter fragmentPresenter = fragment.presenter;
                            // Re-reads the name from the field rather than using the editable,
                            // then also requires a non-empty phone.
                            if (fragmentPresenter != null && fragmentPresenter.isNameValid(fragment.views.nameEditText.getText()) && !TextUtils.isEmpty(fragment.views.mobileEditText.getText())) {
                                PersonalDetailsView presenterView = fragmentPresenter.view;
                                if (presenterView != null) {
                                    BasePersonalDetailsFragment target = (BasePersonalDetailsFragment) presenterView;
                                    if (target.views != null) {
                                        target.views.continueButton.setEnabled(true);
                                        target.views.continueButton.setClickable(true);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    PersonalDetailsView detailsView = presenter.view;
                    if (detailsView != null) {
                        ((BasePersonalDetailsFragment) detailsView).disableContinueButton();
                        PersonalDetailsViews detailsViews = ((BasePersonalDetailsFragment) presenter.view).views;
                        if (detailsViews != null) {
                            detailsViews.nameEditText.setError(ResourceUtils.getString2(R.string.ui_kit_personal_details_name_error));
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the form's views, looked up from getView() in the constructor, so it can only be built
     * after onCreateView has produced the layout.
     */
    public class PersonalDetailsViews {

        public SectionViewHolder header;
        public ZUKButton continueButton;
        public ZEditTextFinal nameEditText;
        public ZEditTextFinal mobileEditText;
        public IsdEditText isdEditText;

        public PersonalDetailsViews() {
            header = new SectionViewHolder(getView().findViewById(R.id.header));
            continueButton = getView().findViewById(R.id.continue_button);
            nameEditText = getView().findViewById(R.id.name_edit_text);
            mobileEditText = getView().findViewById(R.id.mobile_edit_text);
            isdEditText = getView().findViewById(R.id.isd_text);
        }
    }
}
