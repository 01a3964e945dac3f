/*
 * Drives the first booking screen, where the diner picks a date, then a party size, then a time,
 * and then either continues to the details screen or books, modifies or confirms directly. Slot
 * lists are read from the shared BookingSlotManager singleton (dataStore), and each selection is
 * written into public fields that later requests read. The bind methods rebuild one horizontal
 * RecyclerView per stage, and their selection callbacks feed the next stage through
 * availabilityListener. Network calls go through BookingViewModel, and results of launched
 * activities return through onActivityResult. Subclasses supply loadContent, onBookingFailed and
 * onBookingConfirmed.
 */
package com.zomato.android.book.checkavailability.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import app.analytics3.JumboFacade;
import app.ui.util.CommonUtils;
import com.zomato.android.book.R;
import com.zomato.android.book.activities.AddBookingDetails;
import com.zomato.android.book.activities.ZBaseBackActivity;
import booking.ui.slot.DateSlotAdapter;
import booking.ui.slot.DealSlotAdapter;
import booking.ui.slot.PartySlotAdapter;
import app.booking.callback.Action;
import com.zomato.android.book.checkavailability.activity.CheckAvailabilityActivity;
import com.zomato.android.book.checkavailability.diningpref.DiningPrefActivity;
import app.book.checkavailability.observers.AddBookingObserver;
import app.book.checkavailability.observers.BackClickListener;
import app.book.checkavailability.observers.BottomMarginObserver;
import app.book.checkavailability.observers.CheckAvailabilityClickListener;
import app.book.checkavailability.observers.DiningPreferenceLoader;
import app.book.checkavailability.observers.NoOpDiningPreferenceListener;
import app.book.checkavailability.observers.OptionsClickListener;
import com.zomato.android.book.checkavailability.helpers.PersonalDetailsClickListener;
import app.book.checkavailability.observers.ScrollToolbarListener;
import app.book.checkavailability.observers.SlotAdapterListener;
import app.book.checkavailability.observers.ViewBookingClickListener;
import booking.flow.view.BookingNavigator;
import booking.flow.view.StepCountProvider;
import booking.flow.view.ToolbarHost;
import com.zomato.android.book.data.BookingItemModelData;
import app.booking.viewmodel.BookingViewModelFactory;
import app.booking.finder.BookingSlotManager;
import com.zomato.android.book.models.AddBookingRequest;
import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.models.CheckAvailabilityRequest;
import com.zomato.android.book.models.Conditions;
import com.zomato.android.book.models.ConfigResponse;
import com.zomato.android.book.models.DateSlot;
import com.zomato.android.book.models.Deal;
import com.zomato.android.book.models.DiningOption;
import com.zomato.android.book.models.Mapping;
import com.zomato.android.book.models.MedioDataModel;
import com.zomato.android.book.models.ModifyBookingRequest;
import com.zomato.android.book.models.PartySlot;
import com.zomato.android.book.models.QuestionInfo;
import com.zomato.android.book.models.SlotSession;
import com.zomato.android.book.nitro.verification.NitroBookVerificationActivity;
import app.booking.util.BookingTextUtils;
import app.booking.util.DateFormatter;
import app.booking.util.RequestParamUtils;
import app.booking.util.SavedDatesStore;
import app.booking.util.TableResAnalytics;
import com.zomato.android.book.viewmodels.BookingViewModel;
import com.zomato.commons.helpers.Strings;
import com.zomato.commons.logging.ZCrashLogger;
import app.network.util.NetworkUtils;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.callbacks3.ClickListener;
import app.callbacks3.ValueListener;
import app.permissions.PermissionHelper.PermissionInfo;
import app.utils.ActivityUtils;
import app.zalvorix.VisibilityLiveDataProvider;
import app.ui.animation.ProgressAnimation;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.buttonsNew.ZCheckLabel;
import com.zomato.ui.android.collectionViews.ZBottomSheetHouse;
import app.ui.dialog.PermissionDialogs;
import com.zomato.ui.android.emptyStates.NoContentView;
import app.ui.color.StatusBarUtils;
import com.zomato.ui.android.helpers.phone.PhoneDialer;
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment;
import app.nav.Dismissable;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.android.nitro.pageheader.holder.PageHeaderViewHolder;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.nitro.userdetails.UserDetailsRvData;
import app.ui.userdetails.UserDetailsViewHolder;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.snippets.RatingSnippetItem;
import com.zomato.zdatakit.restaurantModals.DealSlot;

import d.k.d.j.e.k.r0;
import com.google.gson.Gson;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

/**
 * Abstract base that holds all selection state as public fields, so observer and listener classes
 * created with this fragment can read and change it directly; rootView must be set by
 * onViewInflated before any bind or show method runs.
 */
public abstract class CheckAvailabilityFragment extends LazyStubFragment implements Dismissable {
  protected static final String BOOK_USER_NAME = "book_user_name";
  protected static final String BOOK_USER_PHONE = "book_user_phone";
  protected static final String BOOK_USER_EMAIL = "book_user_email";
  /**
   * Sentinel for "no time position found yet" in bindTimeSlots; every real adapter position is 0
   * or more.
   */
  private static final int NO_SLOT_SELECTED = -1;
  private static final String BOOK_USER_PHONE_VERIFIED = "book_user_phone_verified";

  /**
   * Request code matched in onActivityResult for the personal details screen started by
   * proceedToNextStep outside the table finder flow.
   */
  private static final int REQUEST_CODE_ADD_BOOKING_DETAILS = 9988;
  /**
   * Request code checked in onActivityResult for a dining preference result; the chosen option ids
   * arrive under "chosen_dining_option".
   */
  private static final int REQUEST_CODE_SET_DINING_PREFERENCE = 83;
  protected static final String ARG_RESTAURANT = "res";
  private static final String ARG_PREVIOUS_SEARCH_ID = "previous_search_id";
  private static final String ARG_MODIFY = "modify";
  private static final String ARG_REPLAY = "reserve_again";
  private static final String ARG_IS_BOTTOM_SHEET_MODE = "IS_BOTTOM_SHEET_MODE";
  private static final String ARG_BOOKING_DETAILS = "booking_details";

  public BookingViewModel bookingViewModel;

  /**
   * Set from the "modify" argument in onCreate; when true, bookingDetails holds the booking being
   * changed and supplies the initial diner details, notes, occasions and mapping.
   */
  public boolean isModifyFlow = false;
  public BookingDetails bookingDetails;
  public boolean isTableFinderFlow = false;
  public boolean needsPhoneVerification = false;

  /**
   * Flags shared with the observer classes; isSubmitting is not read in this class.
   */
  public boolean dateSlotsLoaded;
  public boolean isPartyLoaded = false;
  public boolean isSubmitting = false;

  /**
   * True only when name, phone and email are all non-empty after trimming and the phone is marked
   * verified; bindPersonalDetails recomputes it and uses it to choose the page title.
   */
  public boolean isReserving = false;
  public String userName, userPhone, userEmail, countryCode;
  public int countryId, birthdayOccasion, anniversaryOccasion, firstTimeOccasion;
  public boolean isOccasionEnabled, phoneVerified;
  public String eventSource = CheckAvailabilityActivity.pageTitle;
  public String placeholderText = "";
  public UserDetailsViewHolder personalDetailsRow;
  public String defaultLabel = "";
  public BookingNavigator activityHost;
  /**
   * Holds -1 until a guest count is picked in the party callback; it is sent as a string, so an
   * early request carries "-1".
   */
  public int partySize = -1;
  public String selectedDateString = "", selectedTime = "", slotSessionId = "", displayTime = "";
  /**
   * A null selectedDealKey means no deal filter: the bind methods then position lists on the first
   * slot whose status is 1 instead of the first slot listing the key.
   */
  public String selectedDealKey = null, countryFlag = "";
  public String availableDeal = "";
  public BookingItemModelData restaurantData;
  public View rootView;
  public Bundle arguments;
  public ToolbarHost toolbarHost;
  public Date selectedDate;
  public ArrayList<PartySlot> partySlots;
  public Mapping mapping;
  public Deal selectedDeal;
  /**
   * Visibility LiveData taken from a VisibilityLiveDataProvider host in onAttach; when present and
   * there is no toolbar host, the next button's bottom margin is updated by a
   * BottomMarginObserver.
   */
  public LiveData<Boolean> loadingLiveData;
  public boolean isReserveAgain = false;
  /**
   * Assigned BookingSlotManager.getInstance() in onViewInflated, so dataStore and the singleton
   * are the same object and its date slots, deals and deal slot are shared state.
   */
  public BookingSlotManager dataStore;
  public ConfigResponse configResponse;
  public String previousSearchId = "";
  // Callbacks from views
  public ValueListener dateSelectionCallback, partySlotCallback, partySelectionCallback,
      timeSelectionCallback;
  public DealSlotAdapter.DealSlotCallback dealSlotCallback;
  public ArrayList<Conditions> conditions;
  public String emptySlotsSuffix = " ";
  public ZEditTextFinal requestEditText;
  public LinearLayout requestAndDetailsLayout;
  public DiningPreferenceLoader diningPrefs;
  public NestedScrollView scrollView;
  public RelativeLayout loaderLayout;
  /**
   * Set only by showRetryState; resetSelections does nothing unless it is true.
   */
  public boolean errorShown = false;
  public String notesText, diningNote = "";
  public RecyclerView dateRecycler, guestRecycler, timeRecycler;
  public NitroTextView dateHeaderText,
      guestHeaderText,
      timeHeaderText,
      dateEmptyText,
      guestEmptyText,
      timeEmptyText;
  public ZUKButton nextButton;
  public ConstraintLayout collapsingToolbarLayout;
  public SlotSession slotSession;
  /**
   * Not read in this class; slot positions are tracked by the adapters and the local layout
   * managers instead.
   */
  public int selectedIndex = -1;
  public AvailabilityListener availabilityListener;
  public PreferenceListener preferenceListener;
  public HostCallback hostCallback;

  /**
   * Tells fetchAvailability how many selection parameters to attach; the switch there falls
   * through from the most specific type down to DATE.
   */
  public enum CheckAvailabilityCallType {
    DATE,
    DATESLOTS,
    PARTY,
    TIME,
    SESSION,
    TIMESLOTS;

    CheckAvailabilityCallType() {}
  }

  /**
   * Declares no methods.
   */
  public interface PreferenceListener {}

  /**
   * Receives each date, guest or time choice after the matching callback has updated this
   * fragment's fields and scrolled its list.
   */
  public interface AvailabilityListener {
    void onDealSlotSelected(DealSlot slot);

    void onPartySlotSelected(PartySlot slot);

    void onDateSelected(Date date);
  }

  /**
   * Filled in onAttach from the activity host when no callback has been set yet.
   */
  public interface HostCallback {
    void onSessionReset();
  }

  public abstract void onBookingFailed();

  /**
   * Called from onViewInflated when the network is available and again from the no-content refresh
   * button.
   */
  public abstract void loadContent();

  @Override
  public int getLayoutResourceId() {
    return R.layout.fragment_check_availability;
  }

  /**
   * Shows the full-screen error view and makes its refresh button repeat fetchAvailability with
   * the same call type, then hide the view as INVISIBLE so it keeps its layout space.
   */
  public final void showRetryState(final CheckAvailabilityCallType callType) {
    final View noContentContainer = rootView.findViewById(R.id.no_content_container);
    noContentContainer.setVisibility(View.VISIBLE);

    final NoContentView noContentView = rootView.findViewById(R.id.no_content);
    noContentView.setVisibility(View.VISIBLE);
    noContentView.setOnRefreshClickListener(
        new ClickListener() {
          @Override
          public void onClick(View view) {
            fetchAvailability(callType);
            noContentView.setVisibility(View.INVISIBLE);
            noContentContainer.setVisibility(View.INVISIBLE);
          }
        });
    // Picks view type 1 when a network is present and type 0 when it is not, so the same view
    // covers both failure kinds.
    if (NetworkUtils.isNetworkAvailable())
      noContentView.setNoContentViewType(1);
    else {
      noContentView.setNoContentViewType(0);
    }
    // Marks that an error was shown, which lets resetSelections clear and rebind the date list
    // later.
    errorShown = true;
  }

  /**
   * Shown when there is no network on first load; unlike showRetryState it always uses type 0 and
   * reruns the whole loadContent instead of one call type.
   */
  public void showNoContentState() {
    final View noContentContainer = rootView.findViewById(R.id.no_content_container);
    noContentContainer.setVisibility(View.VISIBLE);

    final NoContentView noContentView = rootView.findViewById(R.id.no_content);
    noContentView.setNoContentViewType(0);
    noContentView.setVisibility(View.VISIBLE);
    noContentView.setOnRefreshClickListener(
        new ClickListener() {
          @Override
          public void onClick(View view) {
            // The refresh click does nothing while offline, so the empty view stays up until a tap
            // happens with a network present.
            if (NetworkUtils.isNetworkAvailable()) {
              loadContent();
              noContentView.setVisibility(View.GONE);
              noContentContainer.setVisibility(View.GONE);
            }
          }
        });
  }

  /**
   * Runs an Action found through getFromParent, if any; each bind method calls this after setting
   * a new adapter, so the host can react to the changed layout.
   */
  public final void notifyParentLayoutChanged() {
    Action action = getFromParent(Action.class);
    if (action != null) {
      action.execute();
    }
  }

  /**
   * Clears the deal and date choice and rebuilds the date list, but only after an error was shown;
   * otherwise it returns at once and keeps every selection.
   */
  public void resetSelections() {
    if (!this.errorShown) return;
    hideSlotViews();
    this.selectedDealKey = null;
    this.selectedDeal = null;
    this.selectedDateString = "";
    bindDateSlots();
  }

  /**
   * Hides the guest and time stages and disables the next button, so a new time must be picked
   * before the user can continue.
   */
  public void hideSlotViews() {
    guestHeaderText.setVisibility(View.GONE);
    guestRecycler.setVisibility(View.GONE);
    guestEmptyText.setVisibility(View.GONE);
    timeHeaderText.setVisibility(View.GONE);
    timeRecycler.setVisibility(View.GONE);
    showTimeEmptyState(false);
    nextButton.setEnabled(false);
  }

  /**
   * Modify flow: reselects the date of the existing booking. It needs bindDateSlots to have run
   * first, because it casts the date recycler's adapter to DateSlotAdapter and calls
   * dateSelectionCallback, both set there.
   */
  public final void preselectBookedDate() {
    Deal deal;
    boolean dealAlreadyListed;
    // A deal id of null or "0" is treated as no deal, so selectedDeal and selectedDealKey stay
    // unset.
    if (bookingDetails.getDealId() != null && !bookingDetails.getDealId().equals("0")) {
      selectedDeal = new Deal();
      selectedDeal.setId(bookingDetails.getDealId());
      selectedDeal.setTitle(bookingDetails.getDealTitle());
      selectedDeal.setDescription(bookingDetails.getDealDescription());
      // Adds the booked deal to the shared deal list unless a deal with the same id is already
      // there, so the deal can still be shown when it is no longer offered; a null list is
      // replaced by a one-item list.
      ArrayList<Deal> dealList = dataStore.deals;
      if (dealList != null) {
        dealAlreadyListed = false;
        for (int i = 0; i < dealList.size(); i++) {
          deal = dealList.get(i);
          if (deal.getId().equals(selectedDeal.getId())) {
            dealAlreadyListed = true;
            break;
          }
        }

        if (!dealAlreadyListed) dealList.add(selectedDeal);
      } else {
        dealList = new ArrayList<>(1);
        dealList.add(selectedDeal);
      }
      dataStore.deals = dealList;
      selectedDealKey = bookingDetails.getDealId();
    }

    // Timestamp.valueOf expects the JDBC format "yyyy-[m]m-[d]d hh:mm:ss[.f...]". When there is no
    // booking time there is nothing to parse, so preselection stops here.
    if (bookingDetails.getBookingTime() == null
        || TextUtils.isEmpty(bookingDetails.getBookingTime().getRawDateTime())) return;
    // The null case in the ternary cannot be reached, since the check above has already returned
    // when the booking time is null.
    Timestamp timestamp =
        Timestamp.valueOf(
            bookingDetails.getBookingTime() != null
                ? bookingDetails.getBookingTime().getRawDateTime()
                : "");
    // The booked date is formatted as yyyy-MM-dd to match DateSlot date strings; for example a raw
    // time of "2021-03-05 19:30:00" gives "2021-03-05".
    selectedDate = new Date(timestamp.getTime());
    String bookedDateString = DateFormatter.formatDate("yyyy-MM-dd", selectedDate);
    ArrayList<DateSlot> dateSlots = dataStore.dateSlots;
    DateSlot dateSlot;
    int index = -1;
    // Only the first slot with a matching date string is changed; the loop breaks after handling
    // it, and index stays -1 when no slot matches.
    for (int i = 0; i < dateSlots.size(); i++) {
      dateSlot = dateSlots.get(i);
      if (!dateSlot.getDateString().equals(bookedDateString)) continue;
      index = i;

      // Forces the booked date's status to 1 and adds the booking's deal id to its deal keys, so
      // the adapter shows it as selectable and tied to the deal.
      dateSlots.get(i).setStatus(1);
      ArrayList<String> arrayList2 = dateSlots.get(i).getDealKeys();
      if (arrayList2 == null) arrayList2 = new ArrayList<>();
      if (bookingDetails.getDealId() != null && !bookingDetails.getDealId().equals("0")) {
        arrayList2.add(bookingDetails.getDealId());
      }
      dateSlots.get(i).setDealKeys(arrayList2);
      dataStore.dateSlots = dateSlots;

      // Points the existing adapter at the matched position and the current deal key and refreshes
      // just that row instead of rebuilding the list.
      DateSlotAdapter dateAdapter = (DateSlotAdapter) dateRecycler.getAdapter();
      String dealKey = selectedDealKey;
      dateAdapter.selectedPosition = i;
      dateAdapter.dealKey = dealKey;
      dateAdapter.dateSlots = BookingSlotManager.getInstance().dateSlots;
      dateAdapter.notifyItemChanged(i);
      break;
    }

    // The guest range sent to the date callback comes from the first date slot in the list, not
    // from the matched one, and selectedDate is passed whether or not a slot matched.
    MedioDataModel medioDataModel = new MedioDataModel();
    medioDataModel.setDate(selectedDate);
    medioDataModel.setMinGuestSize(dateSlots.get(0).getMinPartySize());
    medioDataModel.setMaxGuestSize(dateSlots.get(0).getMaxPartySize());
    dateSelectionCallback.onValue(medioDataModel);
    // Scrolls the matched date to the left edge only when one was found.
    if (index != -1)
      ((LinearLayoutManager) dateRecycler.getLayoutManager()).scrollToPositionWithOffset(index, 0);
  }

  /**
   * Reads the fragment arguments into fields and registers the add booking observer; it runs
   * before onViewInflated, so the modify flow state is ready when bindPersonalDetails first runs.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bookingViewModel =
        new ViewModelProvider(this, new BookingViewModelFactory()).get(BookingViewModel.class);
    // Clears the saved dates store each time a new instance of this screen is created.
    SavedDatesStore.clearSavedDates();
    diningPrefs = new DiningPreferenceLoader(new NoOpDiningPreferenceListener(this));
    arguments = getArguments();
    if (arguments != null) {
      if (arguments.containsKey(ARG_PREVIOUS_SEARCH_ID))
        previousSearchId = arguments.getString(ARG_PREVIOUS_SEARCH_ID);
      if (arguments.getSerializable(ARG_RESTAURANT) != null)
        restaurantData = (BookingItemModelData) arguments.getSerializable(ARG_RESTAURANT);
      isModifyFlow = arguments.getBoolean(ARG_MODIFY);
      isReserveAgain = arguments.getBoolean(ARG_REPLAY);
      isTableFinderFlow = arguments.getBoolean("table_finder_flow");
      // In the modify flow the static CheckAvailabilityActivity.pageTitle is overwritten, so it
      // changes for everything that reads it, not only for this fragment's eventSource.
      if (isModifyFlow) {
        CheckAvailabilityActivity.pageTitle = "Modify Booking V2- First View";
        eventSource = "Modify Booking V2- First View";
        bookingDetails = (BookingDetails) arguments.getSerializable(ARG_BOOKING_DETAILS);
        // The mapping is copied only when it has a non-null name, because the request builders
        // send mapping.getName() as the mapping key.
        if (bookingDetails != null
            && bookingDetails.getMapping() != null
            && bookingDetails.getMapping().getName() != null) {
          mapping = bookingDetails.getMapping();
        }

        if (bookingDetails != null && !TextUtils.isEmpty(bookingDetails.getNotes())) {
          notesText = bookingDetails.getNotes();
        }
        if (bookingDetails != null) {
          birthdayOccasion = bookingDetails.getIsBirthday();
          anniversaryOccasion = bookingDetails.getIsAnniversary();
          firstTimeOccasion = bookingDetails.getIsFirsttime();
        }
      }
    }
    // Created here so the time adapters built later in bindTimeSlots all share one deal slot
    // callback.
    dealSlotCallback = new SlotAdapterListener(this);
    bookingViewModel.getAddBookingLiveData().observe(this, new AddBookingObserver(this));
  }

  /**
   * Stores the user block of a config response in shared preferences and rebinds the personal
   * details; a null response or a null user changes nothing.
   */
  public final void applyConfigUser(ConfigResponse response) {
    if (response == null || response.getUser() == null) return;

    if (response.getUser().get_name() != null)
      SharedPrefs.putString2(BOOK_USER_NAME, response.getUser().get_name());
    if (response.getUser().get_phone() != null)
      SharedPrefs.putString2(BOOK_USER_PHONE, response.getUser().get_phone());

    // The verified flag is taken from the user only when the config says verification is required
    // (value 1); when the value is null or anything else it is stored as true. For example a
    // required value of 1 with an unverified user stores false.
    SharedPrefs.putBoolean2(
        BOOK_USER_PHONE_VERIFIED,
        response.getIsPhoneVerificationRequired() != null
                && response.getIsPhoneVerificationRequired() == 1
            ? response.getUser().isPhoneVerified()
            : true);
    if (response.getUser().getEmail() != null)
      SharedPrefs.putString2(BOOK_USER_EMAIL, response.getUser().getEmail());
    // Passing false lets the modify flow diner data override the values just stored.
    bindPersonalDetails(false);
  }

  /**
   * Static wrappers that let code holding only a fragment reference call these instance methods.
   */
  public static void refreshDiningPreferences(CheckAvailabilityFragment checkAvailabilityFragment) {
    checkAvailabilityFragment.bindDiningPreferences();
  }

  public static void toggleDummyOverlay(CheckAvailabilityFragment checkAvailabilityFragment, boolean b) {
    checkAvailabilityFragment.setDummyVisible(b);
  }

  public static void refreshNextButtonMargin(CheckAvailabilityFragment checkAvailabilityFragment) {
    checkAvailabilityFragment.updateNextButtonMargin();
  }

  /**
   * Dials the first phone in the given restaurant data when that list exists and its first entry
   * is non-empty; otherwise it does nothing.
   */
  public static void dialRestaurantPhone(CheckAvailabilityFragment checkAvailabilityFragment, BookingItemModelData bookingItemModelData) {
    if (bookingItemModelData != null
        && bookingItemModelData.getPhoneList() != null
        && bookingItemModelData.getPhoneList().size() > 0
        && !TextUtils.isEmpty(bookingItemModelData.getPhoneList().get(0)))
      new PhoneDialer(
              checkAvailabilityFragment,
              bookingItemModelData.getPhoneList().get(0),
              bookingItemModelData.getId())
          .dial(null);
  }

  /**
   * Reloads the diner's name, phone, email and verified flag from shared preferences, works out
   * whether booking can finish on this screen, and redraws the details row, page title, next
   * button, occasions, request box and dining preferences from that state.
   */
  public final void bindPersonalDetails(boolean isComingBackFromAddDetails) {
    userName = SharedPrefs.getString(BOOK_USER_NAME, "");
    userPhone = SharedPrefs.getString(BOOK_USER_PHONE, "");
    userEmail = SharedPrefs.getString(BOOK_USER_EMAIL, "");
    phoneVerified = SharedPrefs.getBoolean(BOOK_USER_PHONE_VERIFIED, false);

    // On first bind in the modify flow the stored diner replaces the preference values; after
    // returning from the details or verification screen (true) the preference values are kept.
    if (isModifyFlow && !isComingBackFromAddDetails) {
      userName =
          String.format(
              "%s %s", bookingDetails.getDinerFirstName(), bookingDetails.getDinerLastName());
      userEmail = bookingDetails.getDinerEmail();
      String dinerPhone = bookingDetails.getDinerPhone();
      // The stored verified flag is cleared both in memory and in preferences when the booking's
      // phone differs from the saved one.
      if (!userPhone.equals(dinerPhone)) {
        userPhone = dinerPhone;
        // A changed phone number has to be verified again
        if (phoneVerified) {
          SharedPrefs.putBoolean2(BOOK_USER_PHONE_VERIFIED, false);
          phoneVerified = false;
        }
      }
      countryCode = bookingDetails.getDinerCountryCodeNumeric();
      countryId = bookingDetails.getDinerCountryIdNumeric();
    }

    // Trimming is needed before the emptiness checks; userName, userPhone and userEmail must be
    // non-null here, since trim is called on them directly.
    userName = userName.trim();
    userPhone = userPhone.trim();
    userEmail = userEmail.trim();

    // Direct reservation needs all three values plus a verified phone; anything missing sends the
    // user to another screen instead.
    if (TextUtils.isEmpty(userName)
        || TextUtils.isEmpty(userPhone)
        || TextUtils.isEmpty(userEmail)
        || !phoneVerified) {
      isReserving = false;
      needsPhoneVerification =
          !TextUtils.isEmpty(userName)
              && !TextUtils.isEmpty(userEmail)
              && (TextUtils.isEmpty(userPhone) || !phoneVerified);
    } else {
      isReserving = true;
      needsPhoneVerification = false;
    }

    // The details row is shown when name and email are both present, even if the phone is missing;
    // tapping it goes to PersonalDetailsClickListener.
    View personalDetailsView = rootView.findViewById(R.id.personal_details_layout);
    if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userEmail)) {
      personalDetailsView.setVisibility(View.GONE);
    } else {
      personalDetailsView.setVisibility(View.VISIBLE);

      UserDetailsRvData personalDetailsData =
          new UserDetailsRvData(
              ResourceUtils.getString2(R.string.book_personal_details),
              userName + ", " + userPhone,
              userEmail,
              false);
      personalDetailsRow =
          new UserDetailsViewHolder(personalDetailsView, new PersonalDetailsClickListener(this));
      personalDetailsRow.bind(personalDetailsData);
    }

    PageHeaderViewHolder pageHeaderViewHolder =
        new PageHeaderViewHolder(rootView.findViewById(R.id.page_header_layout));
    PageHeaderItem pageHeaderItem = new PageHeaderItem();
    // Without a toolbar host the header is bound with an empty item; otherwise the title is
    // "reserve" for the table finder or ready-to-book case, "modify booking" for the modify flow,
    // and the step 1 title in all other cases.
    if (toolbarHost == null) {
      pageHeaderViewHolder.bind(pageHeaderItem);
    } else {
      if (isTableFinderFlow || isReserving) {
        pageHeaderItem.setPageTitle(ResourceUtils.getString2(R.string.reserve));
      } else if (isModifyFlow) {
        pageHeaderItem.setPageTitle(ResourceUtils.getString2(R.string.modify_booking));
      } else {
        pageHeaderItem.setPageTitle(
            ResourceUtils.getString2(R.string.book_step_1_2__select_date_time));
      }
      pageHeaderViewHolder.bind(pageHeaderItem);
    }

    // Button text follows the same split: "next" for the table finder, "next" with an add-details
    // hint when any detail is missing, and otherwise the config's heading and subheading, or
    // "confirm booking" before a config has arrived.
    if (isTableFinderFlow) {
      nextButton.setButtonPrimaryText(ResourceUtils.getString2(R.string.book_next));
    } else if (TextUtils.isEmpty(userName)
        || TextUtils.isEmpty(userPhone)
        || TextUtils.isEmpty(userEmail)) {
      nextButton.setButtonPrimaryText(ResourceUtils.getString2(R.string.book_next));
      nextButton.setButtonSubText(
          ResourceUtils.getString2(R.string.book_add_personal_details));
    } else {
      if (configResponse != null) {
        nextButton.setButtonPrimaryText(configResponse.getBookButtonHeading());
        nextButton.setButtonSubText(configResponse.getBookButtonSubheading());
      } else {
        nextButton.setButtonPrimaryText(
            ResourceUtils.getString2(R.string.confirm_booking));
      }
    }
    // A new click listener is set on every bind, so its behaviour follows the flags computed just
    // above.
    nextButton.setOnClickListener(new CheckAvailabilityClickListener(this));

    // The occasion header and options are shown only when occasions are enabled, but the
    // checkboxes are always synced from the stored values, which hold 1 for checked.
    int occasionMode = isOccasionEnabled ? View.VISIBLE : View.GONE;
    rootView.findViewById(R.id.spl_occasion_header).setVisibility(occasionMode);
    rootView.findViewById(R.id.spl_occasion_options).setVisibility(occasionMode);
    ZCheckLabel birthdayView = rootView.findViewById(R.id.spl_occasion_birthday);
    ZCheckLabel anniversaryView = rootView.findViewById(R.id.spl_occasion_anniversary);
    ZCheckLabel firstTimeView = rootView.findViewById(R.id.spl_occasion_first_time);

    birthdayView.setChecked(birthdayOccasion == 1);
    anniversaryView.setChecked(anniversaryOccasion == 1);
    firstTimeView.setChecked(firstTimeOccasion == 1);

    // The request and details block is hidden in the table finder flow; otherwise the special
    // request box is shown when no config has arrived yet or when the config asks for it.
    if (isTableFinderFlow) {
      requestAndDetailsLayout.setVisibility(View.GONE);
    } else {
      requestAndDetailsLayout.setVisibility(View.VISIBLE);
      boolean requestVisible =
          (configResponse != null && configResponse.isAdditionalRequestRequired())
              || configResponse == null;
      rootView.findViewById(R.id.request_header).setVisibility(requestVisible ? View.VISIBLE : View.GONE);
      requestEditText.setVisibility(requestVisible ? View.VISIBLE : View.GONE);
      if (!TextUtils.isEmpty(notesText)) {
        requestEditText.setText(notesText);
      }
    }

    bindDiningPreferences();
    // Bind ends by hiding the dummy overlay, so it never stays up after a rebind.
    setDummyVisible(false);
  }

  /**
   * The dummy view is made clickable only while visible, so it takes taps while shown and lets
   * them through when hidden.
   */
  public final void setDummyVisible(boolean visible) {
    rootView.findViewById(R.id.check_availability_dummy).setVisibility(visible ? View.VISIBLE : View.GONE);
    rootView.findViewById(R.id.check_availability_dummy).setClickable(visible);
  }

  /**
   * Returns the left offset that centers a date item on screen. For example a 1080 px screen and a
   * 200 px item give 540 - 100 = 440; an item wider than the screen gives a negative value, which
   * is clamped to 0.
   */
  public final int getDateScrollerOffset() {
    int width = ResourceUtils.getDimensionPixelOffset2(R.dimen.date_scroller_width);
    int offset = ViewUtils.getScreenWidth() / 2 - width / 2;
    if (offset < 0) offset = 0;

    return offset;
  }

  /**
   * Same centering rule as getDateScrollerOffset, for a caller-supplied item width; callers pass
   * the guest scroller dimension.
   */
  public final int getGuestScrollerOffset(int i) {
    int width = i;
    int offset = ViewUtils.getScreenWidth() / 2 - width / 2;
    if (offset < 0) offset = 0;

    return offset;
  }

  /**
   * Builds the model sent to the date callback, parsing the slot's yyyy-MM-dd string and copying
   * its guest range.
   */
  public final MedioDataModel toMedioDataModel(DateSlot slot) {
    MedioDataModel medioDataModel = new MedioDataModel();
    medioDataModel.setDate(DateFormatter.parseDate("yyyy-MM-dd", slot.getDateString()));
    medioDataModel.setMinGuestSize(slot.getMinPartySize());
    medioDataModel.setMaxGuestSize(slot.getMaxPartySize());
    return medioDataModel;
  }

  /**
   * Returns the on-screen x of the item view at index, or -1 when the manager is null or the item
   * has no laid-out view; in that case the exception from using the missing view is logged.
   * Callers then skip their scroll.
   */
  public final int getItemScreenX(LinearLayoutManager manager, int index) {
    int x = -1;
    if (manager != null) {
      try {
        View view = manager.findViewByPosition(index);
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        x = location[0];
      } catch (Exception e) {
        ZCrashLogger.logExceptionAsync(e);
      }
    }
    return x;
  }

  /**
   * Picks up the optional host roles from the context; each role is checked on its own, so a host
   * may provide any mix of them.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    if (context instanceof BookingNavigator) {
      this.activityHost = (BookingNavigator) context;
    }

    if (context instanceof ToolbarHost) {
      toolbarHost = (ToolbarHost) context;
    }

    // An existing hostCallback is kept; otherwise the activity host is reused as the callback.
    if (this.hostCallback == null && this.activityHost != null)
      this.hostCallback = (HostCallback) this.activityHost;

    if (context instanceof VisibilityLiveDataProvider) {
      loadingLiveData = ((VisibilityLiveDataProvider) context).getVisibilityLiveData();
    }
  }

  /**
   * Entry point after the lazy stub inflates the layout: it stores rootView, finds the views every
   * later method uses, binds personal details, starts loading, and sets up bottom sheet mode when
   * the argument asks for it.
   */
  @Override
  public void onViewInflated(View inflatedView, Bundle savedInstanceState) {
    // rootView must be set first, since every bind and show method looks views up through it.
    rootView = inflatedView;
    if (toolbarHost != null)
      toolbarHost.setupToolbar(
          inflatedView.findViewById(R.id.check_availability_toolbar), "", false, 0);
    else inflatedView.findViewById(R.id.check_availability_toolbar).setVisibility(View.GONE);

    scrollView = rootView.findViewById(R.id.scroll_view);
    collapsingToolbarLayout = rootView.findViewById(R.id.collapsingToolbarView);
    dateRecycler = rootView.findViewById(R.id.rv_dates);
    guestRecycler = rootView.findViewById(R.id.rv_guests);
    timeRecycler = rootView.findViewById(R.id.rv_timeslots);

    dateHeaderText = rootView.findViewById(R.id.tv_date_header);
    guestHeaderText = rootView.findViewById(R.id.tv_guest_header);
    timeHeaderText = rootView.findViewById(R.id.tv_time_header);
    dateEmptyText = rootView.findViewById(R.id.tv_date_empty);
    guestEmptyText = rootView.findViewById(R.id.tv_guest_empty);
    timeEmptyText = rootView.findViewById(R.id.tv_time_empty);
    if (timeEmptyText != null) timeEmptyText.setOnClickListener(new OptionsClickListener(this));

    loaderLayout = rootView.findViewById(R.id.layout_loader);
    nextButton = rootView.findViewById(R.id.button_next);

    dataStore = BookingSlotManager.getInstance();
    requestAndDetailsLayout = rootView.findViewById(R.id.request_and_personal_details_layout);
    requestEditText = rootView.findViewById(R.id.request_et);

    // The next button starts disabled and is enabled only when a time is picked in the time
    // callback.
    nextButton.setEnabled(false);

    // With no toolbar host, the button margin either follows the host's visibility LiveData or is
    // set once now.
    if (toolbarHost == null) {
      if (loadingLiveData != null) {
        loadingLiveData.observe(
            this,
            new BottomMarginObserver(this));
      } else {
        updateNextButtonMargin();
      }
    }

    // Personal details are bound before loading, because bindPersonalDetails sets the next button
    // text and click listener that the loaded slots rely on.
    bindPersonalDetails(false);
    if (NetworkUtils.isNetworkAvailable()) {
      loadContent();
    } else showNoContentState();

    // Bottom sheet mode swaps the fragment toolbar for the collapsing toolbar, wires its back and
    // more-info actions, and fills the restaurant header; restaurantData must be non-null here,
    // since its getters are called directly.
    if (getArguments() != null && getArguments().getBoolean(ARG_IS_BOTTOM_SHEET_MODE)) {
      rootView.findViewById(R.id.check_availability_bottom_house_sheet);

      View fragmentToolbar = rootView.findViewById(R.id.check_availability_toolbar);

      View collapsingToolbar = rootView.findViewById(R.id.collapsingToolbarView);
      collapsingToolbar.setVisibility(View.VISIBLE);

      if (collapsingToolbar.getRootView().findViewById(R.id.toolbar_action1) != null) {
        collapsingToolbar
            .getRootView()
            .findViewById(R.id.toolbar_action1)
            .setOnClickListener(new BackClickListener(this));
      }

      View resHeaderLayout = rootView.findViewById(R.id.res_header_layout);
      ZTextView resName = resHeaderLayout.findViewById(R.id.restaurantName);
      ZTextView resLocality = resHeaderLayout.findViewById(R.id.restaurantLocality);
      ZTextView resCuisine = resHeaderLayout.findViewById(R.id.restaurantCuisine);
      RatingSnippetItem ratingSnippetItem = resHeaderLayout.findViewById(R.id.ratingSnippetItem);

      // The header is shown when at least one of name, locality, cuisine or rating is present, and
      // each field is then shown or hidden by its own null check.
      if (restaurantData.getName() != null
          || restaurantData.getLocalityVerbose() != null
          || restaurantData.getCuisineType() != null
          || restaurantData.getDiningRating() != null) {
        resHeaderLayout.setVisibility(View.VISIBLE);

        if (restaurantData.getName() != null) {
          resName.setVisibility(View.VISIBLE);
          resName.setText(restaurantData.getName());
        } else resName.setVisibility(View.GONE);

        if (restaurantData.getLocalityVerbose() != null) {
          resLocality.setVisibility(View.VISIBLE);
          resLocality.setText(restaurantData.getLocalityVerbose());
        } else resLocality.setVisibility(View.GONE);

        if (restaurantData.getCuisineType() != null) {
          resCuisine.setVisibility(View.VISIBLE);
          resCuisine.setText(restaurantData.getCuisineType());
        } else resCuisine.setVisibility(View.GONE);

        if (restaurantData.getDiningRating() != null) {
          ratingSnippetItem.setVisibility(View.VISIBLE);
          RatingSnippetItem ratingSnippetItem2 = resHeaderLayout.findViewById(R.id.ratingSnippetItem);
          ratingSnippetItem2.bindRatingData(restaurantData.getDiningRating(), null);
        } else ratingSnippetItem.setVisibility(View.GONE);
      } else {
        resHeaderLayout.setVisibility(View.GONE);
      }

      // The second toolbar action is relabelled "more info" and opens ViewBookingClickListener.
      TextView viewBookings = collapsingToolbar.getRootView().findViewById(R.id.toolbar_action2);
      viewBookings.setText(
          ResourceUtils.getString2(R.string.collapsing_toolbar_more_info));

      TextView toolbarTitle = collapsingToolbar.getRootView().findViewById(R.id.toolbarTitle);
      toolbarTitle.setText(restaurantData.getName());

      collapsingToolbar
          .getRootView()
          .findViewById(R.id.toolbar_action2)
          .setOnClickListener(new ViewBookingClickListener(this));

      // Sets a light status bar only while attached to an activity, then hides the fragment
      // toolbar and adds top padding to the content.
      if (getActivity() != null) StatusBarUtils.setLightStatusBar(getActivity());
      fragmentToolbar.setVisibility(View.GONE);
      LinearLayout contentContainer = rootView.findViewById(R.id.content_container);
      contentContainer.setPadding(
          0, ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base), 0, 0);
    } else {
      rootView.setBackgroundColor(
          ResourceUtils.getColorById(R.color.z_color_background));
    }

    // Every scroll of the main scroll view is passed to ScrollToolbarListener.
    scrollView.setOnScrollChangeListener(new ScrollToolbarListener(this));
  }

  /**
   * Handles only request code 6; a grant dials the restaurant, and a denial with a named
   * permission asks again through PermissionDialogs with the same request code.
   */
  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 6) {
      if (grantResults.length > 0
          && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        dialRestaurantPhoneIfAllowed(restaurantData);
      } else if (permissions.length > 0) {
        PermissionInfo permissionInfo =
            new PermissionInfo(permissions[0], this.getActivity());
        PermissionDialogs.requestPermissionFromFragment(
            permissionInfo, this, requestCode, true, null);
      }
    }
  }

  /**
   * Routes three results: the details screen, the dining preference screen and phone verification
   * (300); only RESULT_OK is handled, and any other result leaves state unchanged.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // After the details screen the country id and ISD code are read back from preferences, with 0
    // when absent, and the rebind passes true so the stored diner data wins over the modify
    // booking.
    if (requestCode == REQUEST_CODE_ADD_BOOKING_DETAILS && resultCode == Activity.RESULT_OK) {
      countryId = SharedPrefs.getInt("pk_book_country_id", 0);
      countryCode =
          String.valueOf(SharedPrefs.getInt("pk_book_country_isd_code", 0));
      bindPersonalDetails(true);
    } else if (requestCode == REQUEST_CODE_SET_DINING_PREFERENCE
        && resultCode == Activity.RESULT_OK) {
      // A missing intent or extras returns without rebinding.
      if (data == null) return;
      Bundle bundle = data.getExtras();
      if (bundle == null) return;

      ArrayList<String> chosenOptions = bundle.getStringArrayList("chosen_dining_option");
      // An empty or missing chosen list keeps the previous selection, but the row is redrawn
      // either way.
      if (!ListUtils.isNullOrEmpty(chosenOptions)) {
        diningPrefs.selectedOptionIds = chosenOptions;
      }
      bindDiningPreferences();
    } else if (requestCode == 300
        && resultCode == Activity.RESULT_OK) {
      // Verification only counts when the extra is present and true; then the same country refresh
      // and rebind as for the details screen follow.
      if (data != null
          && data.getExtras() != null
          && data.getExtras().containsKey("phone_verification_complete")) {
        if (data.getExtras().getBoolean("phone_verification_complete", false)) {
          countryId = SharedPrefs.getInt("pk_book_country_id", 0);
          countryCode =
              String.valueOf(
                  SharedPrefs.getInt("pk_book_country_isd_code", 0));
          bindPersonalDetails(true);
        }
      }
    }

  }

  /**
   * Handles a date tap: it clears the chosen time, reports the date, scrolls the page to the top
   * and moves the tapped date into view.
   */
  public class DateSlotSelectedCallback implements ValueListener {
    private final LinearLayoutManager dateManager;

    public DateSlotSelectedCallback(LinearLayoutManager dateManager) {
      this.dateManager = dateManager;
    }

    @Override
    public void onValue(Object object) {
      // A null value is ignored; a value that is neither a MedioDataModel nor a Date falls back to
      // the current date.
      if (object == null) return;
      Date date = object instanceof MedioDataModel ? ((MedioDataModel) object).getDate()
              : object instanceof Date ? ((Date) object) : new Date();
      selectedTime = "";
      TableResAnalytics.trackTableResClickWithDetail(
              restaurantData,
              "dateSelection",
              DateFormatter.formatDate("yyyyMMdd", date),
              eventSource);
      availabilityListener.onDateSelected(date);
      // The page scroll runs before the list scroll, so the date list is in view while it moves.
      scrollView.fullScroll(NestedScrollView.FOCUS_UP);
      for (int i = 0; i < dataStore.dateSlots.size(); i++) {
        DateSlot dateSlot = dataStore.dateSlots.get(i);
        if (dateSlot.getDateString().equals(DateFormatter.formatDate("yyyy-MM-dd", date))) {
          // Without a toolbar host the list scrolls just enough to show the item; with one, it
          // scrolls so the item lands centered. For example an item at x = 700 with an offset of
          // 440 is scrolled by 260.
          if (toolbarHost == null) {
            dateRecycler.smoothScrollToPosition(i);
          } else {
            // A -1 position means the item has no laid-out view, so no centering scroll is made.
            int position = getItemScreenX(dateManager, i);
            if (position == -1) break;
            dateRecycler.smoothScrollBy(position - getDateScrollerOffset(), 0);
          }
          break;
        }
      }
    }
  }

  /**
   * Instance form of dialRestaurantPhone, also used after a phone permission grant; nothing
   * happens when there is no non-empty first phone.
   */
  public final void dialRestaurantPhoneIfAllowed(BookingItemModelData bookingItemModelData) {
    String phoneNumber = null;
    if (bookingItemModelData != null
        && bookingItemModelData.getPhoneList() != null
        && bookingItemModelData.getPhoneList().size() > 0) {
      if (!TextUtils.isEmpty(bookingItemModelData.getPhoneList().get(0))) {
        phoneNumber = bookingItemModelData.getPhoneList().get(0);
      }
    }

    if (phoneNumber != null)
      new PhoneDialer(this, phoneNumber, bookingItemModelData.getId()).dial(null);
  }

  @Deprecated
  public final void enableNextButton() {
    nextButton.setEnabled(true);
  }

  /**
   * Saves the occasion ticks and then either opens phone verification (request 300) and stops, or
   * fills the shared booking request with the chosen slot and opens the personal details screen.
   */
  public final void proceedToNextStep(boolean mShouldVerifyPhone) {
    saveOccasionSelections();
    // Verification is used only when bindPersonalDetails flagged it, the caller asks for it, and
    // the fragment is still attached.
    if (needsPhoneVerification && mShouldVerifyPhone && getContext() != null) {
      Intent intent = new Intent(getContext(), NitroBookVerificationActivity.class);
      Bundle bundle = CommonUtils.createBooleanBundle("PhoneVerificationFragment", true);
      bundle.putSerializable("res", restaurantData);
      bundle.putString("phone_number", userPhone);
      bundle.putBoolean("display_phone_no", true);
      bundle.putString("user_name", userName);
      // A null or non-numeric country code makes parseInt throw; the error is logged and the ISD
      // code extra is left out.
      try {
        bundle.putInt("country_isd_code", Integer.parseInt(countryCode));
      } catch (Exception e) {
        ZCrashLogger.logExceptionAsync(e);
      }
      bundle.putInt("country_id", countryId);
      intent.putExtras(bundle);
      startActivityForResult(intent, 300);
      return;
    }

    // The booking request lives in the static ZBaseBackActivity.addBookingRequest so later screens
    // share it; a new one is seeded with country and deal only when none exists yet.
    AddBookingRequest addBookingRequest;
    if (ZBaseBackActivity.addBookingRequest != null) {
      addBookingRequest = ZBaseBackActivity.addBookingRequest;
    } else {
      addBookingRequest = new AddBookingRequest();
      addBookingRequest.setIsoCode(countryCode);
      addBookingRequest.setCountryId(countryId);
      addBookingRequest.setDealKey(selectedDealKey);
    }

    // Slot fields are overwritten on every call, so the shared request always carries the latest
    // restaurant, party size, date, time, session and deal key.
    addBookingRequest.setResId(Integer.toString(restaurantData.getId()));
    addBookingRequest.setPartySize(Integer.toString(partySize));
    addBookingRequest.setDate(selectedDateString);
    addBookingRequest.setTime(selectedTime);
    addBookingRequest.setSessionId(slotSessionId);
    addBookingRequest.setDealKey(selectedDealKey);

    // When detached, this returns after the request was filled but before it is stored in the
    // static field or any screen is opened.
    if (getContext() == null) return;

    Intent personalIntent = new Intent(getContext(), AddBookingDetails.class);
    personalIntent.putExtra("res", restaurantData);
    personalIntent.putExtra("display_time", displayTime);
    if (configResponse != null) {
      personalIntent.putExtra("isPhoneVerificationRequired", configResponse.getIsPhoneVerificationRequired());
      personalIntent.putExtra("booking_sources", configResponse.getSourcesList());
    }
    personalIntent.putExtra("available_deal", availableDeal);
    personalIntent.putExtra("mapping", mapping);
    if (conditions != null) personalIntent.putExtra("conditions", conditions);
    if (diningNote != null && !diningNote.isEmpty())
      personalIntent.putExtra("note_dimmi", diningNote);

    // The deal slot's request params from the shared store are serialized to JSON with Gson,
    // logged and passed on as a string extra.
    DealSlot dealSlot = dataStore.dealSlot;
    if (dealSlot != null && dealSlot.getReqParams() != null) {
      String params = new Gson().toJson(dealSlot.getReqParams());
      RequestParamUtils.logEvent("req_params: ", params);
      personalIntent.putExtra("req_params", params);
    }

    // Reads the modify argument directly rather than isModifyFlow; both come from the same
    // argument.
    boolean isModification = arguments.getBoolean(ARG_MODIFY);
    if (isModification) {
      personalIntent.putExtra("source", ARG_MODIFY);
      personalIntent.putExtra("booking_details", bookingDetails);

      // The diner fields of the modify booking are copied only into a newly made request, so
      // details already entered on a later screen are not replaced.
      if (ZBaseBackActivity.addBookingRequest == null) {
        addBookingRequest.setFirstName(bookingDetails.getDinerFirstName());
        addBookingRequest.setLastName(bookingDetails.getDinerLastName());
        addBookingRequest.setEmail(bookingDetails.getDinerEmail());
        addBookingRequest.setPhoneNumber(bookingDetails.getDinerPhone());
        addBookingRequest.setCountryId(bookingDetails.getDinerCountryIdNumeric());
        addBookingRequest.setIsoCode(bookingDetails.getDinerCountryCodeNumeric());
        addBookingRequest.setDealKey(bookingDetails.getDealId());
        addBookingRequest.setBirthday(bookingDetails.getIsBirthday());
        addBookingRequest.setAnniversary(bookingDetails.getIsAnniversary());
        addBookingRequest.setFirstTime(bookingDetails.getIsFirsttime());
        addBookingRequest.setNotes(bookingDetails.getNotes());
      }
    }

    // Stored before starting the next screen, so that screen reads the same request object.
    ZBaseBackActivity.addBookingRequest = addBookingRequest;

    personalIntent.putExtra("table_finder_flow", isTableFinderFlow);
    personalIntent.putExtra("country_flag", countryFlag);

    // In the table finder flow the activity host starts the screen with request code 3456, so its
    // result goes to the host activity instead of this fragment's onActivityResult.
    if (isTableFinderFlow && activityHost != null) {
      activityHost.startActivityForResult(
          personalIntent,
          3456);
    } else {
      startActivityForResult(personalIntent, REQUEST_CODE_ADD_BOOKING_DETAILS);
    }

    // The next tap is tracked only after a screen has been started, not in the verification or
    // detached cases.
    TableResAnalytics.trackTableResClick(
        restaurantData, "nextButton", eventSource);
  }

  /**
   * Builds a booking from this screen's data and sends it through the view model; its result
   * reaches AddBookingObserver, which onCreate registered.
   */
  public final void submitReservation() {
    saveOccasionSelections();
    // The full name is split by BookingTextUtils into a first name part and a last word.
    String fName = BookingTextUtils.removeLastWord(userName);
    String lName = BookingTextUtils.getLastWord(userName);
    String additionalNotes = requestEditText.getText().trim();
    AddBookingRequest addBookingRequest;
    // A shared request that already exists keeps its own deal key, since setDealKey runs only for
    // a new one.
    if (ZBaseBackActivity.addBookingRequest != null) {
      addBookingRequest = ZBaseBackActivity.addBookingRequest;
    } else {
      addBookingRequest = new AddBookingRequest();
      addBookingRequest.setIsoCode(countryCode);
      addBookingRequest.setCountryId(countryId);
      addBookingRequest.setDealKey(selectedDealKey);
    }

    // Every diner, slot, note, preference and occasion field below overwrites the shared request,
    // so the values on this screen take priority over earlier screens.
    addBookingRequest.setPhoneNumber(userPhone);
    addBookingRequest.setFirstName(fName);
    addBookingRequest.setLastName(lName);
    addBookingRequest.setEmail(userEmail);
    addBookingRequest.setDate(selectedDateString);
    addBookingRequest.setTime(selectedTime);
    addBookingRequest.setResId(Integer.toString(restaurantData.getId()));
    addBookingRequest.setPartySize(Integer.toString(partySize));
    addBookingRequest.setNotes(additionalNotes);
    addBookingRequest.setSessionId(slotSessionId);
    addBookingRequest.setMedioSupport(restaurantData.isMedioSupport());
    addBookingRequest.setSelectedPrefs(diningPrefs.selectedOptionIds);
    addBookingRequest.setBirthday(birthdayOccasion);
    addBookingRequest.setAnniversary(anniversaryOccasion);
    addBookingRequest.setFirstTime(firstTimeOccasion);
    addBookingRequest.setPreviousSearchId(previousSearchId);

    // The mapping key and value are added only when a mapping was chosen or taken from the modify
    // booking.
    if (mapping != null) {
      addBookingRequest.setMappingKey(mapping.getName());
      addBookingRequest.setMappingValue(mapping.getOptionValue());
    }
    bookingViewModel.addBooking(addBookingRequest);
    TableResAnalytics.trackTableResClick(
        restaurantData, "reserveTable", eventSource);
  }

  /**
   * Called first by each submit path so the occasion fields match the checkboxes; when occasions
   * are disabled all three become 0, even if the modify booking had them set.
   */
  public final void saveOccasionSelections() {
    if (!isOccasionEnabled) {
      birthdayOccasion = 0;
      anniversaryOccasion = 0;
      firstTimeOccasion = 0;
      return;
    }
    ZCheckLabel birthdayView = rootView.findViewById(R.id.spl_occasion_birthday);
    ZCheckLabel anniversaryView = rootView.findViewById(R.id.spl_occasion_anniversary);
    ZCheckLabel firstTimeView = rootView.findViewById(R.id.spl_occasion_first_time);
    birthdayOccasion = birthdayView.checked ? 1 : 0;
    anniversaryOccasion = anniversaryView.checked ? 1 : 0;
    firstTimeOccasion = firstTimeView.checked ? 1 : 0;
  }

  /**
   * Builds an availability request for the given stage from the current selection fields and sends
   * it through the view model.
   */
  public final void fetchAvailability(CheckAvailabilityCallType type) {
    CheckAvailabilityRequest checkAvailabilityRequest = new CheckAvailabilityRequest(type);
    checkAvailabilityRequest.setResId(Integer.toString(restaurantData.getId()));
    checkAvailabilityRequest.setPreviousSearchId(previousSearchId);
    if (isModifyFlow && bookingDetails != null) {
      checkAvailabilityRequest.setOrderId(bookingDetails.getOrderId());
    }
    // Each call type also sends every parameter of the types below it
    switch (type) {
      // Cases fall through. For example PARTY sets party size and then date; SESSION adds the
      // session id first; DATESLOTS matches no case and so sends only the restaurant, search id,
      // order id and mapping.
      case TIME:
        checkAvailabilityRequest.setTime(selectedTime);
      case TIMESLOTS:
        checkAvailabilityRequest.setTime(selectedTime);
      case SESSION:
        // A null session id is skipped, but an empty string is still sent.
        if (slotSessionId != null) checkAvailabilityRequest.setSlotSessionId(slotSessionId);
      case PARTY:
        checkAvailabilityRequest.setPartySize(String.valueOf(partySize));
      case DATE:
        checkAvailabilityRequest.setDate(selectedDateString);
        break;
      default:
        break;
    }

    // The mapping is attached for every call type when present.
    if (mapping != null) {
      checkAvailabilityRequest.setMappingKey(mapping.getName());
      checkAvailabilityRequest.setMappingValue(mapping.getOptionValue());
    }

    bookingViewModel.checkAvailability(checkAvailabilityRequest);
  }

  /**
   * Sends a modify request built from this screen plus the original booking; it returns at once
   * unless the modify argument is set.
   */
  public final void submitModifyBooking() {
    if (!arguments.getBoolean(ARG_MODIFY)) return;

    String additionalNotes = requestEditText.getText().trim();
    saveOccasionSelections();
    String fName = BookingTextUtils.removeLastWord(userName);
    String lName = BookingTextUtils.getLastWord(userName);
    // A new request is built each time; the shared static booking request is not used here.
    ModifyBookingRequest modifyBookingRequest = new ModifyBookingRequest();

    modifyBookingRequest.setFirstName(fName);
    modifyBookingRequest.setLastName(lName);
    modifyBookingRequest.setEmail(userEmail);
    modifyBookingRequest.setTime(selectedTime);
    modifyBookingRequest.setDate(selectedDateString);
    modifyBookingRequest.setPartySize(Integer.toString(partySize));
    modifyBookingRequest.setNotes(additionalNotes);
    modifyBookingRequest.setBirthday(birthdayOccasion);
    modifyBookingRequest.setAnniversary(anniversaryOccasion);
    modifyBookingRequest.setFirstTime(firstTimeOccasion);
    modifyBookingRequest.setSelectedPrefs(diningPrefs.selectedOptionIds);

    modifyBookingRequest.setPhoneNumber(userPhone);
    modifyBookingRequest.setIsoCode(countryCode);
    modifyBookingRequest.setCountryId(countryId);
    // Restaurant id, deal key and order id come from the original booking rather than
    // restaurantData or selectedDealKey, so a modify keeps its original restaurant and deal.
    modifyBookingRequest.setResId(Integer.toString(bookingDetails.getResId()));
    modifyBookingRequest.setDealKey(bookingDetails.getDealId());
    modifyBookingRequest.setMedioSupport(restaurantData.isMedioSupport());
    modifyBookingRequest.setOrderId(bookingDetails.getOrderId());

    if (mapping != null) {
      modifyBookingRequest.setMappingKey(mapping.getName());
      modifyBookingRequest.setMappingValue(mapping.getOptionValue());
    }

    bookingViewModel.modifyBooking(modifyBookingRequest);
  }

  /**
   * Rebuilds the date list from the shared store; an empty or missing list shows the empty text
   * and returns before any adapter is set.
   */
  public final void bindDateSlots() {
    dateHeaderText.setVisibility(View.VISIBLE);

    if (dataStore.dateSlots != null && !dataStore.dateSlots.isEmpty()) {
      dateRecycler.setVisibility(View.VISIBLE);
      dateEmptyText.setVisibility(View.GONE);
    } else {
      dateRecycler.setVisibility(View.GONE);
      dateEmptyText.setVisibility(View.VISIBLE);
      return;
    }
    // When detached, the views are already shown but no adapter is attached.
    if (getContext() == null) return;
    LinearLayoutManager dateManager =
        new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    dateRecycler.setLayoutManager(dateManager);
    dateRecycler.setHasFixedSize(true);
    // A new date callback bound to this layout manager replaces the old one, so scroll math uses
    // the manager that is actually on the recycler.
    dateSelectionCallback = new DateSlotSelectedCallback(dateManager);
    dateRecycler.setAdapter(new DateSlotAdapter(selectedDealKey, dateSelectionCallback));
    notifyParentLayoutChanged();
    // Initial position: with no deal, the first date with status 1; with a deal, the first date
    // whose deal keys contain it. Nothing scrolls when none match.
    for (int i = 0; i < dataStore.dateSlots.size(); i++) {
      DateSlot dateSlot = dataStore.dateSlots.get(i);
      if (selectedDealKey == null) {
        if (dateSlot.getStatus() == 1) {
          dateManager.scrollToPositionWithOffset(i, 0);
          break;
        }
      }
      // Position on relevant deal date
      else {
        if (dateSlot.getDealKeys() != null && dateSlot.getDealKeys().contains(selectedDealKey)) {
          dateManager.scrollToPositionWithOffset(i, 0);
          break;
        }
      }
    }
  }

  /**
   * Sets the next button's bottom margin to the container dimension plus the parent's step count,
   * or plus 0 when no StepCountProvider is found.
   */
  public final void updateNextButtonMargin() {
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) nextButton.getLayoutParams();
    int redContainerHeight = ResourceUtils.getDimensionPixelOffset2(R.dimen.red_container_width);
    StepCountProvider stepCountProvider = getFromParent(StepCountProvider.class);
    lp.bottomMargin = redContainerHeight + (stepCountProvider != null ? stepCountProvider.getStepCount() : 0);
    nextButton.setLayoutParams(lp);
  }

  /**
   * Rebuilds the guest list from partySlots, which must be set before calling; an empty or null
   * list shows the empty text and stops.
   */
  public final void bindGuestSlots() {
    guestHeaderText.setVisibility(View.VISIBLE);

    // Returning here leaves any previous adapter on the hidden recycler.
    if (partySlots == null || partySlots.isEmpty()) {
      guestRecycler.setVisibility(View.GONE);
      guestEmptyText.setVisibility(View.VISIBLE);
      return;
    } else {
      guestRecycler.setVisibility(View.VISIBLE);
      guestEmptyText.setVisibility(View.GONE);
    }
    if (getContext() == null) return;
    final LinearLayoutManager partyManager =
        new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    guestRecycler.setLayoutManager(partyManager);
    guestRecycler.setHasFixedSize(true);
    // On a guest tap the party size is stored, tracked, scrolled into view, reported to
    // availabilityListener and the page is scrolled to the top.
    partySelectionCallback =
        new ValueListener() {
          @Override
          public void onValue(Object object) {
            PartySlot partySlot = (PartySlot) object;
            partySize = partySlot.getSize();
            TableResAnalytics.trackTableResClickWithDetail(
                restaurantData,
                "guestsSelection",
                String.valueOf(partySize),
                eventSource);

            for (int i = 0; i < partySlots.size(); i++) {
              PartySlot slot = partySlots.get(i);
              if (slot.getSize() == partySize) {
                if (toolbarHost == null) {
                  guestRecycler.smoothScrollToPosition(i);
                } else {
                  // Centers with the guest scroller width and skips the scroll when the item has
                  // no laid-out view; the loop stops at the first slot of that size.
                  int position = getItemScreenX(partyManager, i);
                  if (position != -1)
                    guestRecycler.smoothScrollBy(
                        position
                            - getGuestScrollerOffset(
                                ResourceUtils.getDimensionPixelOffset2(R.dimen.guest_scroller_width)),
                        0);
                }
                break;
              }
            }
            availabilityListener.onPartySlotSelected(partySlot);
            scrollView.fullScroll(NestedScrollView.FOCUS_UP);
          }
        };

    // The adapter's phone callback dials the restaurant through the static helper.
    PartySlotAdapter.PartySlotListener partySlotListener = new PartySlotAdapter.PartySlotListener() {
      @Override
      public void onSlotSelected(BookingItemModelData bookingItemModelData) {
        dialRestaurantPhone(CheckAvailabilityFragment.this, bookingItemModelData);
      }
    };
    PartySlotAdapter partyAdapter = new PartySlotAdapter(partySlots, selectedDealKey, restaurantData, partySelectionCallback, partySlotListener);
    guestRecycler.setAdapter(partyAdapter);
    notifyParentLayoutChanged();
    // Initial position follows the same rule as the date list: first slot with status 1, or first
    // slot listing the selected deal key.
    for (int i = 0; i < partySlots.size(); i++) {
      PartySlot slot = partySlots.get(i);

      if (selectedDealKey == null) {
        if (slot.getStatus() == 1) {
          partyManager.scrollToPositionWithOffset(i, 0);
          break;
        }
      }
      // Position on relevant party slot
      else {
        if (slot.getDealKeys() != null && slot.getDealKeys().contains(selectedDealKey)) {
          partyManager.scrollToPositionWithOffset(i, 0);
          break;
        }
      }
    }
  }

  /**
   * Rebuilds the time list for one party slot; with no deal slots it shows the empty state,
   * offering the restaurant phone when one exists, and stops.
   */
  public final void bindTimeSlots(final PartySlot partySlot) {
    timeHeaderText.setVisibility(View.VISIBLE);
    // Stays true until the previously chosen time is found with status 1; only then is the
    // first-available fallback skipped.
    boolean slotFound = true;
    int timePosition = NO_SLOT_SELECTED;

    if (partySlot.getDealSlots() == null || partySlot.getDealSlots().isEmpty()) {
      timeRecycler.setVisibility(View.GONE);
      showTimeEmptyState(true); // No slots available on this date
      return;
    } else {
      timeRecycler.setVisibility(View.VISIBLE);
      showTimeEmptyState(false);
    }
    if (getContext() == null) return;
    final LinearLayoutManager timeManager =
        new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    timeRecycler.setLayoutManager(timeManager);
    timeRecycler.setHasFixedSize(true);
    // Deal slot count is captured once for both the callback and the positioning loop.
    final int dealSlotsSize = partySlot.getDealSlots().size();
    timeSelectionCallback =
        new ValueListener() {
          @Override
          public void onValue(Object object) {
            DealSlot slot = (DealSlot) object;
            selectedTime = slot.getTime();
            displayTime = slot.getDisplayTime();
            // The chosen time is parsed as HH:mm:ss and its millisecond value is tracked as the
            // detail.
            Date date = DateFormatter.parseDate("HH:mm:ss", selectedTime);
            TableResAnalytics.trackTableResClickWithDetail(
                restaurantData,
                "timeSelection",
                String.valueOf(date.getTime()),
                eventSource);

            for (int i = 0; i < dealSlotsSize; i++) {
              if (!partySlot.getDealSlots().get(i).getTime().equals(selectedTime)) continue;
              if (toolbarHost == null) {
                timeRecycler.smoothScrollToPosition(i);
              } else {
                int position = getItemScreenX(timeManager, i);
                if (position != -1) timeRecycler.smoothScrollBy(position - getDateScrollerOffset(), 0);
              }
              break;
            }

            // A time tap is what enables the next button, so the button stays off until a time is
            // chosen.
            enableNextButton();
            availabilityListener.onDealSlotSelected(slot);
            scrollView.fullScroll(NestedScrollView.FOCUS_UP);
          }
        };

    DealSlotAdapter adapter = new DealSlotAdapter(partySlot, selectedDealKey, timeSelectionCallback, dealSlotCallback);
    timeRecycler.setAdapter(adapter);

    notifyParentLayoutChanged();
    // One pass finds both the earlier chosen time, if still bookable, and the first slot with
    // status 1.
    for (int i = 0; i < dealSlotsSize; i++) {
      DealSlot slot = partySlot.getDealSlots().get(i);
      if (slot.getTime().equals(selectedTime) && slot.getStatus() == 1) {
        slotFound = false;
        // The chosen time is scrolled to two places from the left so earlier times stay visible.
        // For example index 5 scrolls to 3; index 2 gives 0, which is not above 0, so it scrolls
        // to 2 itself.
        if (i - 2 > 0) timeManager.scrollToPositionWithOffset(i - 2, 0);
        else timeManager.scrollToPositionWithOffset(i, 0);
        break;
      }
      if (slot.getStatus() == 1 && timePosition == NO_SLOT_SELECTED) {
        timePosition = i;
      }
    }
    // If original slot not found, position on the first available time if any
    if (slotFound && timePosition != NO_SLOT_SELECTED) timeManager.scrollToPositionWithOffset(timePosition, 0);
  }

  /**
   * Shows or hides the "no time slots" text; with a non-blank first restaurant phone it shows a
   * clickable call message, otherwise a plain, non-clickable no-slots text.
   */
  public void showTimeEmptyState(boolean show) {
    try {
      // The view is looked up again when missing, so this also works before onViewInflated has
      // stored it.
      if (timeEmptyText == null)
        timeEmptyText = rootView.findViewById(R.id.tv_time_empty);
      // When show is true but the restaurant has no phone list, the text is hidden rather than
      // shown.
      if (show
          && restaurantData != null
          && restaurantData.getPhoneList() != null
          && restaurantData.getPhoneList().size() > 0) {
        String phone = restaurantData.getPhoneList().get(0);
        if (!Strings.isBlank(phone)) {
          showEmptySlotsMessage(phone);
          timeEmptyText.setClickable(true);
        } else {
          timeEmptyText.setText(ResourceUtils.getString2(R.string.no_slots));
          timeEmptyText.setClickable(false);
        }
        timeEmptyText.setVisibility(View.VISIBLE);
      } else timeEmptyText.setVisibility(View.GONE);
    } catch (Exception e) {
      ZCrashLogger.logExceptionAsync(e);
    }
  }

  /**
   * Any visibility other than VISIBLE, including INVISIBLE, hides the loader as GONE.
   */
  public final void setLoaderVisible(int visibility) {
    if (visibility == View.VISIBLE) {
      loaderLayout.setVisibility(View.VISIBLE);
    } else loaderLayout.setVisibility(View.GONE);
  }

  /**
   * Shows the seating preference row only when the loaded preference has questions, with the
   * chosen options as its description; tapping it opens the preference screen whose result returns
   * with REQUEST_CODE_SET_DINING_PREFERENCE.
   */
  public final void bindDiningPreferences() {
    if (!diningPrefs.hasQuestions) {
      rootView.findViewById(R.id.dining_pref_layout).setVisibility(View.GONE);
      return;
    }

    rootView.findViewById(R.id.dining_pref_layout).setVisibility(View.VISIBLE);
    String title = ResourceUtils.getString2(R.string.book_kit_seating_preferences);
    // Comma separated display texts of all chosen dining options
    StringBuilder builder = new StringBuilder();
    // Order follows the selected ids, not the questions. For example ids "3" and "7" mapping to
    // "Indoor" and "Window" give "Indoor, Window"; an id matched by options in two questions is
    // appended twice.
    int size = diningPrefs.selectedOptionIds.size();
    for (int i = 0; i < size; i++) {
      for (QuestionInfo questionInfo : diningPrefs.diningPreference.getQuestionInfoArrayList()) {
        for (DiningOption option : questionInfo.getDiningOptionList()) {
          // Ids are stored as strings and parsed for each option compared, so each one must be a
          // number.
          if (option.getOptionId() == Integer.parseInt(diningPrefs.selectedOptionIds.get(i))) {
            if (builder.length() != 0) {
              builder.append(", ");
            }
            builder.append(option.getDisplayText());
          }
        }
      }
    }
    String description = builder.toString();
    UserDetailsRvData data = new UserDetailsRvData(title, description, "", false);
    View rowLayout = rootView.findViewById(R.id.dining_pref_layout);
    personalDetailsRow =
        new UserDetailsViewHolder(
            rowLayout,
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                JumboFacade.trackUserAction(
                    "seating_preference_page",
                    "check_availability_page",
                    "",
                    "",
                    "button_tap");
                DiningPrefActivity.launchForResult(
                    CheckAvailabilityFragment.this, diningPrefs.diningPreference);
              }
            });
    personalDetailsRow.bind(data);
  }

  /**
   * Builds the empty-slots text as the message, the suffix (a space by default) and the phone,
   * with only the phone in bold. For example a 10 character phone is bolded from length - 10 to
   * length.
   */
  public final void showEmptySlotsMessage(String phone) {
    final String phoneMessage = ResourceUtils.getString2(R.string.empty_slots) + emptySlotsSuffix;
    try {
      SpannableStringBuilder ssb = new SpannableStringBuilder(phoneMessage);
      ssb.append(phone);
      ssb.setSpan(
          new StyleSpan(Typeface.BOLD), ssb.length() - phone.length(), ssb.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      timeEmptyText.setMovementMethod(LinkMovementMethod.getInstance());
      timeEmptyText.setText(ssb, TextView.BufferType.SPANNABLE);
    } catch (Exception e) {
      ZCrashLogger.logExceptionAsync(e);
    }
  }

  /**
   * Shows the restaurant notice with a read-more link after 120 characters and "..."; an empty or
   * null notice leaves the layout hidden.
   */
  public final void showResNotice(String resNotice) {
    if (TextUtils.isEmpty(resNotice)) return;

    LinearLayout resNoticeLayout = rootView.findViewById(R.id.layout_res_notice);
    resNoticeLayout.setVisibility(View.VISIBLE);

    ((ZTextView) rootView.findViewById(R.id.res_notice_label))
        .setTextColor(
            ResourceUtils.getColorById(R.color.sushi_blue_500));
    ((ZTextView) rootView.findViewById(R.id.res_notice_label))
        .setTextColor(r0.L1(rootView.getContext()));
    ((NitroTextView) rootView.findViewById(R.id.res_notice_text))
        .setClickableText(
            resNotice,
            ResourceUtils.getString2(R.string.book_read_more),
            120,
            "...",
            null);
  }

  /**
   * Needs a network, else shows a no-network message and returns; it also needs the bottom sheet
   * view in this fragment's layout, since getView() is used directly.
   */
  public final void showBookingProgressSheet() {
    if (!NetworkUtils.isNetworkAvailable()) {
      ActivityUtils.showNoNetworkMessage();
      return;
    }
    // Shows a non-cancelable bottom sheet while a progress bar fills over 5 s. When the animation
    // ends, the sheet closes and onBookingConfirmed runs; pressing cancel dismisses the sheet and
    // stops the animation without confirming.
    final ZBottomSheetHouse bottomSheet =
        (ZBottomSheetHouse) getView().findViewById(R.id.check_availability_bottom_house_sheet);
    View pgView = LayoutInflater.from(getContext()).inflate(R.layout.cart_bottom_sheet_layout, null);
    final ProgressBar pgBar = (ProgressBar) pgView.findViewById(R.id.cancel_progress_view);
    ZButton cancelBtn = (ZButton) pgView.findViewById(R.id.cancel_progress_cancel_button);
    // A one-item array serves as a mutable flag that both the cancel listener and the animation
    // listener can capture and change.
    final boolean[] cancelled = {false};
    cancelBtn.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            cancelled[0] = true;
            pgBar.clearAnimation();
            bottomSheet.setInterceptContentTouch(true);
            bottomSheet.dismiss();
          }
        });
    NitroTextView textView = (NitroTextView) pgView.findViewById(R.id.pay_amount_text);
    textView.setText(
        ResourceUtils.getString2(R.string.book_wait_while_booking_confirmed));
    NitroTextView textView1 = (NitroTextView) pgView.findViewById(R.id.sending_order_tv);
    textView1.setText(ResourceUtils.getString2(R.string.book_sending_your_booking));
    // The sheet cannot be dismissed by the user and does not intercept content touches while
    // shown; cancel turns interception back on before dismissing.
    bottomSheet.cancelable = false;
    bottomSheet.setInterceptContentTouch(false);
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    pgView.setLayoutParams(layoutParams);
    bottomSheet.show(pgView);

    // Fills the bar from 0 to 1 over 5000 ms with ease-in and ease-out.
    final ProgressAnimation progressAnimation = new ProgressAnimation(pgBar, 0f, 1f);
    progressAnimation.setDuration(5000);
    progressAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
    progressAnimation.setAnimationListener(
        new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {}

          @Override
          public void onAnimationEnd(Animation animation) {
            // After cancel, the end of the animation neither dismisses again nor confirms the
            // booking.
            if (cancelled[0]) return;
            bottomSheet.dismiss();
            onBookingConfirmed();
          }

          @Override
          public void onAnimationRepeat(Animation animation) {}
        });
    // The bar is reset to 0 and the animation starts 30 ms later through a post on the sheet view.
    pgBar.setProgress(0);
    pgView.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            pgBar.startAnimation(progressAnimation);
          }
        },
        30);
  }

  /**
   * Called only when the progress animation ends without the user pressing cancel.
   */
  public abstract void onBookingConfirmed();
}
