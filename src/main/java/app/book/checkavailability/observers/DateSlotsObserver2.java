/*
 * Drives the fragment through loading, success and error states for each date-slot availability
 * result. On loading it clears selections, shows the loader and sets the pending flags. On success
 * with data it saves the slots and party-size limits in the fragment's data store, may show a blur
 * dialog built from popup snippets, builds the horizontal date list, preselects a date and binds
 * it. It then requests dining preferences for the current selection. The observer keeps no state
 * of its own: everything it reads or writes lives on the fragment or its data store.
 */
package app.book.checkavailability.observers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.MedioCheckAvailabilityFragment;
import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.models.CheckAvailabilityResponse;
import com.zomato.android.book.models.DateSlot;
import com.zomato.android.book.models.MedioDataModel;
import com.zomato.commons.helpers.Strings;
import com.zomato.commons.network.Resource;
import com.zomato.ui.android.dialogs.ZBlurDialogFragment;
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.image.ImageData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.organisms.snippets.models.LayoutData;
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse;
import com.zomato.ui.lib.snippets.SnippetResponseData;
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.lib.utils.rv.data.TitleRvData;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.booking.ColorRes;
import app.book.DimenRes;
import booking.ui.slot.DateSlotAdapter;
import app.book.checkavailability.SnippetRvDataCurator;
import booking.flow.view.BookingNavigator;
import app.booking.finder.BookingSlotManager;
import app.resources3.ResourceUtils;

/**
 * The only field is the fragment it updates. All UI state and flags touched below belong to that
 * fragment, so the observer must not outlive it.
 */
public class DateSlotsObserver2 implements Observer {
    public final MedioCheckAvailabilityFragment fragment;

    public DateSlotsObserver2(MedioCheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The LiveData value is untyped, so it is cast here. The body is read once because both
        // the success and error branches need it.
        Resource resource = (Resource) o;
        if (resource != null) {
            CheckAvailabilityResponse availability = (CheckAvailabilityResponse) resource.data;
            // Branches are keyed on the status enum's declaration position, not on its constant
            // names. Any other ordinal matches no case and does nothing.
            switch (resource.status.ordinal()) {
                case 2:
                    // loading
                    fragment.resetSelections();
                    fragment.setLoaderVisible(View.VISIBLE);
                    // dateSlotsLoaded and hasPendingDeal stay true while a request is in flight.
                    // The success or error branch below clears them.
                    fragment.dateSlotsLoaded = true;
                    fragment.hasPendingDeal = true;
                    break;
                case 0:
                    // success
                    fragment.hasPendingDeal = false;
                    // This static helper is called before the null check on the body, so it is
                    // reached even for a success with no data.
                    MedioCheckAvailabilityFragment.hideIfNotLoading(fragment);
                    if (availability != null) {
                        fragment.scrollView.setVisibility(View.VISIBLE);
                        // A null or empty list shows the empty text and skips everything else in
                        // the success path. In that case the data store keeps its previous slots
                        // and both flags stay as loading set them.
                        if (availability.getDateSlots() == null || availability.getDateSlots().isEmpty()) {
                            fragment.dateEmptyText.setVisibility(View.VISIBLE);
                            fragment.dateRecycler.setVisibility(View.GONE);
                        } else {
                            fragment.dateEmptyText.setVisibility(View.GONE);
                            fragment.dateRecycler.setVisibility(View.VISIBLE);
                            // Later steps read the slots back from the data store rather than from
                            // the response.
                            fragment.dataStore.dateSlots = availability.getDateSlots();
                            fragment.dataStore.minPartySize = availability.getMinPartySize();
                            fragment.dataStore.maxPartySize = availability.getMaxPartySize();

                            // Snippet popup shown as a blur dialog
                            CheckAvailabilityResponse.SnippetPopup popupData = availability.getPopupData();
                            if (popupData != null) {
                                List<SnippetResponseData> snippets = popupData.snippetResponseData;
                                // Only snippets whose data is a SnippetItemListResponse contribute
                                // rows: an optional title plus separator and, for carousel
                                // layouts, one horizontal row. Other snippet types are skipped.
                                if (snippets != null && snippets.size() > 0) {
                                    new SnippetRvDataCurator();
                                    ArrayList<Object> rvItems = new ArrayList<>();
                                    for (SnippetResponseData snippet : snippets) {
                                        Object snippetData = snippet.getSnippetData();
                                        if (snippetData instanceof SnippetItemListResponse) {
                                            SnippetItemListResponse response = (SnippetItemListResponse) snippetData;
                                            ColorData bgColor = response.getBgColor();
                                            // a white background is dropped
                                            ColorData sectionBg;
                                            // The comparison ignores case, so "WHITE" also drops
                                            // the colour. A null colour or null type falls to the
                                            // else branch, which then also yields null in the
                                            // null-colour case.
                                            if (kotlin.text.StringsKt.equals("white", bgColor != null ? bgColor.getType() : null, true)) {
                                                sectionBg = null;
                                            } else {
                                                sectionBg = response.getBgColor();
                                            }
                                            TextData titleData = response.getTitleData();
                                            // A title row is built when either the title text or
                                            // the title image URL is non-empty. TextUtils.isEmpty
                                            // counts null as empty.
                                            boolean hasTitle = !TextUtils.isEmpty(titleData != null ? titleData.getText() : null);
                                            if (!hasTitle) {
                                                ImageData titleImage = response.getTitleImage();
                                                hasTitle = !TextUtils.isEmpty(titleImage != null ? titleImage.getUrl() : null);
                                            }
                                            if (hasTitle) {
                                                // Letter spacing is zero only when
                                                // getLetterSpacingDisabled is exactly Boolean.TRUE;
                                                // null or false use the letter_spacing_2 dimension.
                                                // A new MutableLiveData is passed only when the
                                                // response has a list action.
                                                rvItems.add(new TitleRvData(response.getTitleData(),
                                                        response.getSubtitleData(), sectionBg, response.getRightButton(),
                                                        response.getTitleImage(), false, null,
                                                        kotlin.jvm.internal.Intrinsics.areEqual(response.getLetterSpacingDisabled(), Boolean.TRUE)
                                                        ? 0.0F : ResourceUtils.getDimension(DimenRes.letter_spacing_2),
                                                        response.getListAction() != null ? new MutableLiveData<Boolean>() : null,
                                                        response.getVerticalSubtitles(), null, null));
                                                // The side padding is reused as top and bottom
                                                // padding, so the separator's vertical padding
                                                // equals its side padding.
                                                SeparatorItemData separator = new SeparatorItemData(ColorRes.sushi_grey_200);
                                                separator.setTopPadding(separator.getSidePadding());
                                                separator.setBottomPadding(separator.getSidePadding());
                                                rvItems.add(separator);
                                            }
                                            LayoutData layoutData = snippet.getLayoutData();
                                            String layoutType = layoutData != null ? layoutData.getLayoutType() : null;
                                            // The match on "carousel" is case-sensitive. With no
                                            // layout data or any other type, this snippet adds
                                            // only its title rows, if any.
                                            if (!"carousel".equals(layoutType)) {
                                                continue;
                                            }
                                            ArrayList<UniversalRvData> carouselItems = new ArrayList<>();
                                            Iterable itemList = response.getItemList();
                                            // A null item list still produces a carousel row, just
                                            // an empty one.
                                            if (itemList != null) {
                                                for (UniversalRvData item : (Iterable<UniversalRvData>) itemList) {
                                                    carouselItems.add(item);
                                                }
                                            }
                                            rvItems.add(new HorizontalRvData(carouselItems, sectionBg, null, null, true, true, null,
                                                    false, HorizontalRvData.DEFAULT_STAGGERED_GRID_LAYOUT_MANAGER_TOTAL_SPAN));
                                        }
                                    }
                                    // The dialog is shown only if at least one row was built. It
                                    // is attached to the child fragment manager, so it is tied to
                                    // this fragment's lifecycle.
                                    if (rvItems.size() > 0) {
                                        ZBlurDialogFragment dialog = new ZBlurDialogFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("BLUR_DIALOG_RV_DATA_BUNDLE_KEY", rvItems);
                                        dialog.setArguments(bundle);
                                        dialog.show(fragment.getChildFragmentManager(), "ZBlurDialogFragment");
                                    }
                                }
                            }

                            fragment.dateHeaderText.setVisibility(View.VISIBLE);
                            // The slots are read back from the data store, which was just filled
                            // from the same non-empty response. The else branch at the end repeats
                            // the empty-state handling.
                            ArrayList<DateSlot> dateSlots = fragment.dataStore.dateSlots;
                            if (dateSlots != null && !dateSlots.isEmpty()) {
                                fragment.dateRecycler.setVisibility(View.VISIBLE);
                                fragment.dateEmptyText.setVisibility(View.GONE);
                                // Without a context, no layout manager or adapter is attached, but
                                // the host step, dining preferences and flag updates after this
                                // block still run.
                                if (fragment.getContext() != null) {
                                    LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
                                    fragment.dateRecycler.setLayoutManager(manager);
                                    fragment.dateRecycler.setHasFixedSize(true);
                                    // The callback is built with this same layout manager and kept
                                    // on the fragment. The adapter receives that callback and the
                                    // selected deal key.
                                    fragment.dateSelectionCallback = new DateSelectionObserver(fragment, manager);
                                    // The booked date is matched against the slot manager's
                                    // singleton list, but the slot that gets bound is taken from
                                    // the adapter's own dateSlots at the index found.
                                    ArrayList<DateSlot> storedSlots = BookingSlotManager.getInstance().dateSlots;
                                    DateSlotAdapter adapter = new DateSlotAdapter(fragment.selectedDealKey, fragment.dateSelectionCallback);
                                    if (fragment.isModifyFlow && fragment.bookingDetails != null) {
                                        // Select the date of the booking being modified
                                        BookingDetails details = fragment.bookingDetails;
                                        // A missing booking time gives an empty string, which
                                        // parse rejects with a ParseException. The exception is
                                        // only printed and date stays null, so no date is matched.
                                        String rawDateTime = details.getBookingTime() != null
                                                ? details.getBookingTime().getRawDateTime() : "";
                                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        Date date = null;
                                        try {
                                            date = format.parse(rawDateTime);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // Reformatting with "yyyy-MM-dd" keeps only the day part.
                                        // That is compared, ignoring case, with each stored slot's
                                        // date string.
                                        String bookedDate = date != null ? new SimpleDateFormat("yyyy-MM-dd").format(date) : "";
                                        // If no slot matches, position falls back to the first
                                        // date before it is used below as an index.
                                        int position = 0;
                                        if (!Strings.isEmpty(bookedDate)) {
                                            // Example: with three stored slots and a match on the
                                            // second, the loop stops with position 1 and
                                            // selectedPosition 1. With no match it ends at 3,
                                            // which the next check resets to 0.
                                            for (DateSlot slot : storedSlots) {
                                                if (bookedDate.equalsIgnoreCase(slot.getDateString())) {
                                                    adapter.selectedPosition = position;
                                                    break;
                                                }
                                                position++;
                                            }
                                        }
                                        if (position >= storedSlots.size()) {
                                            position = 0;
                                        }
                                        fragment.dateRecycler.setAdapter(adapter);
                                        fragment.notifyParentLayoutChanged();
                                        // The fragment computes the offset from the
                                        // date_scroller_width dimension in pixels.
                                        manager.scrollToPositionWithOffset(position, fragment.getGuestScrollerOffset(ResourceUtils.getDimensionPixelSize(DimenRes.date_scroller_width)));
                                        MedioCheckAvailabilityFragment listener = fragment;
                                        // The slot at the resolved index is converted and bound;
                                        // that is index 0 when no booked date matched.
                                        MedioDataModel model = fragment.toMedioDataModel(adapter.dateSlots.get(position));
                                        listener.bindDateModel(model);
                                    } else {
                                        // Outside the modify flow the first date is preselected
                                        // and its model bound. adapter.dateSlots needs at least
                                        // one entry, or get(0) throws.
                                        adapter.selectedPosition = 0;
                                        MedioCheckAvailabilityFragment listener = fragment;
                                        MedioDataModel model = fragment.toMedioDataModel(adapter.dateSlots.get(0));
                                        listener.bindDateModel(model);
                                        fragment.dateRecycler.setAdapter(adapter);
                                        fragment.notifyParentLayoutChanged();
                                        MedioCheckAvailabilityFragment listener2 = fragment;
                                        MedioDataModel model2 = fragment.toMedioDataModel(adapter.dateSlots.get(0));
                                        listener2.bindDateModel(model2);
                                        // Scroll to the first available date, or the first one carrying the selected deal
                                        for (int i = 0; i < fragment.dataStore.dateSlots.size(); i++) {
                                            // With no selected deal, the list scrolls to the first
                                            // slot whose status is 1. With a deal key, it scrolls
                                            // to the first slot listing that key. If nothing
                                            // matches there is no scroll, and in every case the
                                            // selection stays at index 0. getStatus is unboxed, so
                                            // a null status would throw.
                                            if (fragment.selectedDealKey == null) {
                                                if (fragment.dataStore.dateSlots.get(i).getStatus().intValue() == 1) {
                                                    manager.scrollToPositionWithOffset(i, 0);
                                                    break;
                                                }
                                            } else if (fragment.dataStore.dateSlots.get(i).getDealKeys() != null
                                                    && fragment.dataStore.dateSlots.get(i).getDealKeys().contains(fragment.selectedDealKey)) {
                                                manager.scrollToPositionWithOffset(i, 0);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                fragment.dateRecycler.setVisibility(View.GONE);
                                fragment.dateEmptyText.setVisibility(View.VISIBLE);
                            }

                            // In the modify and reserve-again flows, the host's step is set to -1,
                            // but only if a host is attached.
                            if (fragment.isModifyFlow || fragment.isReserveAgain) {
                                BookingNavigator activity = fragment.activityHost;
                                if (activity != null) {
                                    activity.setStep(-1);
                                }
                            }
                            // Preferences load after the date setup, using the fragment's current
                            // date string, time and restaurant id. restaurantData must be non-null
                            // at this point.
                            fragment.diningPrefs.loadDiningPreferences(fragment.bookingDetails, fragment.selectedDateString, fragment.selectedTime, fragment.restaurantData.getId());

                            if (fragment.isModifyFlow) {
                                // In the modify flow, preselectBookedDate runs after preferences
                                // have been requested.
                                fragment.preselectBookedDate();
                            }
                            // The flags are reset only on this non-empty success path.
                            fragment.dateSlotsLoaded = false;
                            fragment.errorShown = true;
                        }
                    }
                    break;
                case 1:
                    // error
                    fragment.hasPendingDeal = false;
                    MedioCheckAvailabilityFragment.hideIfNotLoading(fragment);
                    if (availability != null) {
                        // An error body whose status is "missing_params", in any case, skips the
                        // retry state but still resets the flags. A null error body leaves both
                        // flags as loading set them, except hasPendingDeal.
                        if (!"missing_params".equalsIgnoreCase(availability.getStatus())) {
                            fragment.showRetryState(CheckAvailabilityFragment.CheckAvailabilityCallType.DATESLOTS);
                            fragment.hasPendingDeal = false;
                        }
                        fragment.dateSlotsLoaded = false;
                        fragment.errorShown = true;
                    }
                    break;
            }
        } else {
            // A null resource is treated as a failure and shows the date-slots retry state.
            fragment.showRetryState(CheckAvailabilityFragment.CheckAvailabilityCallType.DATESLOTS);
            fragment.hasPendingDeal = false;
        }
    }
}
