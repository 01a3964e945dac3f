/*
 * Lets the user pick reasons for cancelling a booking from a supplied CancelReasons object, shown
 * as a single- or multiple-choice group, with a free-text field for other reasons. onCreate reads
 * the arguments, onViewCreated looks up the views, and onActivityCreated, which runs after both,
 * builds the choice items and installs the listeners. Without a CancelReasons argument, no reasons
 * or submit listener are bound. Selection changes go through setReasonSelected, which updates the
 * matching Reason and then calls updateSubmitButton. updateSubmitButton enables submit unless a
 * mandatory choice is still unmet.
 */
package com.zomato.android.book.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zomato.android.book.models.CancelReasons;
import com.zomato.android.book.models.Reason;
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.buttonSet.ZCheckLabelSet;
import com.zomato.ui.android.buttonSet.ZCheckboxGroup;
import com.zomato.ui.android.buttonSet.ZRadioGroup;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.android.toolbar.ZToolBar;

import app.booking.IdRes;
import app.booking.LayoutIds;
import app.booking.ResourceIds;
import app.booking.listeners.CancelBookSubmitListener;
import app.booking.listeners.CheckboxReasonListener;
import app.core.book.base.listeners.OtherReasonWatcher;
import app.booking.listeners.ReasonItemListener;
import app.booking.viewmodel.CheckLabelItem;
import app.resources3.Callback;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.pageheader.holder.PageHeaderViewHolder2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CancelBookFragment extends Fragment {
    /**
     * Null unless the "cancel_reasons" argument was supplied, and all of the reason setup in
     * onActivityCreated depends on it.
     */
    public CancelReasons cancelReasons;
    public boolean isMedioSupport;
    public String orderId;
    public FragmentActivity activity;
    /**
     * Starts empty, so setReasonSelected and updateSubmitButton can iterate it even when no
     * reasons are bound.
     */
    public List<Reason> reasons = new ArrayList<>();
    public boolean isMultiple = false;
    public boolean optionsMandatory =  false;
    public String heading;
    public ZRadioGroup<CheckLabelItem> singleChoiceGroup;
    public ZCheckboxGroup<CheckLabelItem> multipleChoiceGroup;
    public ZEditTextFinal otherReasonEditText;
    public ZUKButton submitButton;
    public String otherPlaceholder;
    public String bottomButtonText;
    public View rootView;
    public ArrayList<Integer> selectedReasonIds;

    public CancelBookFragment() {
        selectedReasonIds = new ArrayList<>();
    }

    /**
     * Static helper that takes the fragment explicitly. Only the first reason whose id equals the
     * given one changes, so duplicate ids leave later entries untouched. An unknown id changes
     * nothing but still refreshes the button.
     */
    public static void setReasonSelected(CancelBookFragment cancelBookFragment, Integer reason, boolean isSelected) {
        for (Reason cancelReason : cancelBookFragment.reasons) {
            if (Objects.equals(reason, cancelReason.getReasonId())) {
                cancelReason.setSelected(isSelected);
                break;
            }
        }
        cancelBookFragment.updateSubmitButton(cancelBookFragment.reasons);
    }

    /**
     * activity is assigned in onActivityCreated, so a call before that, for example from the
     * toolbar, does nothing.
     */
    public void goBack() {
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assigned here rather than in onAttach, so goBack and the keyboard listener only see an
        // activity from this point on.
        this.activity = getActivity();
        if (cancelReasons != null) {
            // The submit listener is installed only when reasons were supplied; otherwise the
            // button keeps no listener.
            submitButton.setOnClickListener(new CancelBookSubmitListener(this));
            if (cancelReasons != null) {
                isMultiple = cancelReasons.isMultiple();
                optionsMandatory = cancelReasons.isOptionsMandatory();
                heading = cancelReasons.getHeading();
                otherPlaceholder = cancelReasons.getOtherPlaceholderText();
                bottomButtonText = cancelReasons.getBottomButtonText();
                cancelReasons.getBottomButtonColor();
                cancelReasons.getReasonSelectedColor();

                if (cancelReasons.getCancelReasonItems() != null) {
                    // A null item list keeps the current list, which starts empty, rather than
                    // clearing it.
                    reasons = cancelReasons.getCancelReasonItems();
                }
                // Without a heading, the whole page header view is hidden.
                if (!TextUtils.isEmpty(heading)) {
                    PageHeaderItem item = new PageHeaderItem();
                    item.setPageTitle(heading);
                    PageHeaderViewHolder2 holder = new PageHeaderViewHolder2(rootView.findViewById(ResourceIds.book_cancel_page_header));
                    holder.bind(item);
                } else {
                    rootView.findViewById(ResourceIds.book_cancel_page_header).setVisibility(View.GONE);
                }

                //Set Texts
                submitButton.setButtonPrimaryText(bottomButtonText);

                if (reasons != null && reasons.size() > 0) {
                    ArrayList<CheckLabelItem> items = new ArrayList<>(reasons.size());
                    for (int i = 0, len = reasons.size(); i < len; i++) {
                        Reason reason = reasons.get(i);
                        CheckLabelItem checkLabelItem = new CheckLabelItem();
                        checkLabelItem.title = reason.getDescription();
                        // A reason starts checked only when its own selected flag says so.
                        checkLabelItem.checked = reason.isSelected();
                        // The item's count field carries the reason id rather than a count.
                        checkLabelItem.count = reason.getReasonId();
                        // Only reasons of the normal type are marked selectable on their item.
                        checkLabelItem.selectable = reason.isReasonTypeNormal();
                        items.add(checkLabelItem);
                    }
                    // Both groups are bound the same way. isMultiple only decides which group is
                    // made visible and which listener type is attached, and the other group keeps
                    // its layout state.
                    if (isMultiple) {
                        multipleChoiceGroup.setVisibility(View.VISIBLE);
                        ZCheckLabelSet zCheckLabelSet = multipleChoiceGroup;
                        int mSidePadding = ResourceUtils.getDimensionPixelOffset(IdRes.nitro_side_padding);
                        zCheckLabelSet.items = items;
                        zCheckLabelSet.setupChildViewsWithCustomSidePadding(mSidePadding);
                        zCheckLabelSet.setupChildListeners();
                        multipleChoiceGroup.setCheckboxListener(new CheckboxReasonListener(this));
                    } else {
                        singleChoiceGroup.setVisibility(View.VISIBLE);
                        ZCheckLabelSet zCheckLabelSet = singleChoiceGroup;
                        int mSidePadding = ResourceUtils.getDimensionPixelOffset(IdRes.nitro_side_padding);
                        zCheckLabelSet.items = items;
                        zCheckLabelSet.setupChildViewsWithCustomSidePadding(mSidePadding);
                        zCheckLabelSet.setupChildListeners();
                        singleChoiceGroup.setItemSelectionListener(new ReasonItemListener(this));
                    }
                    // Sets the initial enabled state from the reasons' own selected flags, before
                    // any tap.
                    updateSubmitButton(reasons);
                }
                // The text watcher is attached only when options are mandatory, because only then
                // does updateSubmitButton read the typed text.
                if (optionsMandatory) {
                    otherReasonEditText.setTextWatcher(new OtherReasonWatcher(this));
                }
            } else {
                goBack();
            }
        }
        // Runs whether or not reasons were supplied.
        if (activity instanceof BaseAppCompactActivity) {
            // Hide the submit button while the keyboard is shown
            ((BaseAppCompactActivity) activity).setKeyboardListener(new Callback() {
                @Override
                public void onShow() {
                    submitButton.setVisibility(View.GONE);
                }

                @Override
                public void onHide() {
                    // The button is shown again 100 ms after the keyboard hides, posted through
                    // the button's own message queue.
                    submitButton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            submitButton.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each argument is read only when its key is present, so absent keys leave the defaults:
        // null reasons and order id, and false for the support flag.
        if (getArguments() != null) {
            if (getArguments().containsKey("cancel_reasons")) {
                cancelReasons = (CancelReasons) getArguments().getSerializable("cancel_reasons");
            }
            if (getArguments().containsKey("is_medio_support")) {
                isMedioSupport = getArguments().getBoolean("is_medio_support");
            }
            if (getArguments().containsKey("order_id")) {
                orderId = getArguments().getString("order_id");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.nitro_cancel_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cached here so onActivityCreated, which runs later, can use these views.
        rootView = view;
        singleChoiceGroup = view.findViewById(ResourceIds.book_cancel_single_choice_reason_list);
        multipleChoiceGroup = view.findViewById(ResourceIds.book_cancel_multiple_choice_reason_list);
        otherReasonEditText = view.findViewById(ResourceIds.book_cancel_other_reason);
        submitButton = view.findViewById(ResourceIds.book_cancel_submit);

        ZToolBar zToolBar = rootView.findViewById(ResourceIds.book_cancel_toolbar);
        ZToolBarActivity.applyToolbarStyle(zToolBar);
        zToolBar.setOnLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    public final void updateSubmitButton(List<Reason> reasons) {
        // Enabled unless a choice is mandatory and no valid reason is selected
        boolean hasAny = true;
        // A null or empty list leaves submit enabled, and so does any list when options are not
        // mandatory.
        if (!ListUtils.isNullOrEmpty(reasons)) {
            if (optionsMandatory) {
                hasAny = false;
                for (Reason reason : reasons) {
                    // Example: with mandatory options, if the only selected reason is not of the
                    // normal type and the other-reason field is empty, submit is disabled, while
                    // any text in that field lets it pass on the next call. A selected normal-type
                    // reason alone is enough.
                    if (reason.isSelected() && (reason.isReasonTypeNormal() || !TextUtils.isEmpty(otherReasonEditText.getText()))) {
                        hasAny = true;
                        break;
                    }
                }
            }
        }
        submitButton.setEnabled(hasAny);
    }
}
