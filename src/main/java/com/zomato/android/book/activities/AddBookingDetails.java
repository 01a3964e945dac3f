/*
 * Collects a diner's name, email, phone and, in the table-finder flow, notes for a table
 * reservation, then submits them as a new booking or as a change to an existing one. onCreate
 * rebuilds the public fields from the saved-state bundle or the launch extras through
 * readBundleArguments. For a new booking it fills empty name, phone and email from SharedPrefs,
 * then binds the page header, the date/time summary and the form. The static helpers take the
 * screen as a parameter: continueBooking chooses between submitBooking and startPhoneVerification,
 * and submitBooking runs validateInputs before passing a request to the BookingViewModel.
 * onActivityResult handles the verification result (request code 300) and the date/time change
 * result (request code 3000), updating the same fields and rebinding the views.
 */
package com.zomato.android.book.activities;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.booking.R;
import booking.listeners.AddBookingResultObserver;
import app.booking.listeners.BookingConfirmClickListener;
import booking.listeners.BookingSubmitClickListener;
import app.booking.listeners.PhoneSectionClickListener;
import app.booking.util.BookingLogger;
import app.booking.util.BookingTextUtils;
import app.booking.util.DateFormatter;
import app.booking.util.TableResAnalytics;
import app.booking.viewmodel.BookingViewModelFactory;
import app.resources3.Callback;
import app.resources3.KeyboardPaddingHelper;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import com.zomato.ui.android.nitro.pageheader.holder.PageHeaderViewHolder;
import d.b.b.b.q0.header.view.SectionViewHolder;
import d.b.b.b.q0.titleaction.TitleActionViewHolder;

import com.zomato.android.book.data.BookingItemModelData;
import com.zomato.android.book.models.AddBookingRequest;
import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.models.Mapping;
import com.zomato.android.book.models.ModifyBookingRequest;
import com.zomato.android.book.models.Sources;
import com.zomato.android.book.models.TableFinderData;
import com.zomato.android.book.nitro.verification.NitroBookVerificationActivity;
import com.zomato.android.book.viewmodels.BookingViewModel;
import com.zomato.commons.helpers.Strings;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.nitro.detailslayout.DetailsLayoutRvData;
import com.zomato.ui.android.nitro.editText.IsdEditText;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.scrollView.ObservableScrollView;

import java.util.ArrayList;

/**
 * Form state is kept in public fields that the static helpers at the end of the class read and
 * write through the screen reference. Most string fields start as "" so that TextUtils checks and
 * string concatenation have a value before readBundleArguments runs.
 */
public class AddBookingDetails extends ZBaseBackActivity {

    public ObservableScrollView scrollView;
    public ZEditTextFinal firstNameField;
    public ZEditTextFinal lastNameField;
    public ZEditTextFinal phoneField;
    public ZEditTextFinal emailField;
    public ZEditTextFinal notesField;
    public IsdEditText countryCodeField;
    public ZUKButton bookButton;
    /**
     * Restaurant id as text, taken from BookingItemModelData.getId() when the "res" extra is
     * present; it stays "" otherwise.
     */
    public String resId = "";
    public int countryId;
    /**
     * Booking date in dd/MM/yyyy form, which is the pattern bindDateTimeSection uses to parse it.
     */
    public String date = "";
    /**
     * Party size as text. In bindDateTimeSection, "1" picks the singular guest string and "-1"
     * leaves the guest count out of the summary.
     */
    public String partySize = "";
    /**
     * Read from SharedPrefs in onCreate and set to true after a successful verification result.
     * continueBooking lets an unchanged phone skip verification when this is true.
     */
    public boolean phoneVerified;

    /**
     * Raw time sent in the request, while displayTime is the text shown in the date/time summary.
     */
    public String time = "";
    public String displayTime = "";
    public String orderId = "";
    public String phone = "";
    public String firstName = "";
    public String lastName = "";
    public String email = "";
    public String notes = "";
    public String isoCode = "";
    public String countryFlag = "";
    public String sessionId = "";
    public String reqParams = "";
    /**
     * String form of the int extra "isPhoneVerificationRequired". A missing extra reads as 0 and
     * becomes "0", and continueBooking treats "0" as no verification needed for an unchanged
     * phone.
     */
    public String phoneVerificationRequired = "";
    /**
     * birthday, anniversary and firstTime are taken as ints from the request or the booking
     * details and passed unchanged into the outgoing request.
     */
    public int birthday;
    public int anniversary;
    public int firstTime;
    public String dealKey;

    public BookingViewModel viewModel;
    public BookingItemModelData bookingItemModelData;
    /**
     * Set to true only when the "source" extra equals "modify". It changes the analytics screen
     * name, skips the SharedPrefs prefill and source validation, and makes submitBooking build a
     * ModifyBookingRequest.
     */
    public boolean modifyFlow;
    public Mapping mapping;
    public ArrayList<Sources> bookingSources;
    /**
     * In the table-finder flow the notes field is shown and the book button confirms through
     * BookingConfirmClickListener.
     */
    public boolean tableFinderFlow = false;
    public TableFinderData tableFinderData;
    public String source = "";
    /**
     * -1 means no booking source is chosen, and validateInputs rejects a new booking while the
     * value stays -1.
     */
    public int sourceId = -1;

    // analytics screen name
    public String screenName = "Add Booking - Second View";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_booking_details);

        // The provider scopes the view model to this activity, so it survives configuration
        // changes along with the LiveData observed at the end of onCreate.
        viewModel = new ViewModelProvider(this, new BookingViewModelFactory()).get(BookingViewModel.class);

        // "activity_bundle" holds the launch extras stored by onSaveInstanceState. After
        // recreation the fields are rebuilt from the original arguments, not from what was typed.
        if (savedInstanceState != null && savedInstanceState.containsKey("activity_bundle")) {
            readBundleArguments(savedInstanceState.getBundle("activity_bundle"));
        } else {
            readBundleArguments(getIntent().getExtras());
        }

        setToolbarTitleAndIcon("", true, 0, null);

        // For a new booking, each empty field falls back to the details saved by an earlier
        // booking. A modification keeps the diner data read from booking_details or
        // addBookingRequest.
        if (modifyFlow) {
            screenName = "Modify Booking - Second View";
        } else {
            if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName)) {
                // savePreferences stores the name as first name, a space, then last name, and
                // these two helpers split that stored string back into the two name fields.
                String userName = SharedPrefs.getString("book_user_name", "");
                firstName = BookingTextUtils.removeLastWord(userName);
                lastName = BookingTextUtils.getLastWord(userName);
            }
            if (TextUtils.isEmpty(phone)) {
                phone = SharedPrefs.getString("book_user_phone", "");
            }

            if (TextUtils.isEmpty(email)) {
                email = SharedPrefs.getString("book_user_email", "");
            }
        }

        // Read for both flows. continueBooking uses this flag together with whether the phone text
        // has changed.
        phoneVerified = SharedPrefs.getBoolean("book_user_phone_verified", false);

        // bind header
        PageHeaderViewHolder headerVH = new PageHeaderViewHolder(findViewById(R.id.add_booking_details_page_header));
        PageHeaderItem item = new PageHeaderItem();
        item.setPageTitle(bookingItemModelData.getName());
        item.setPageSubtitle(bookingItemModelData.getLocalityVerbose());
        headerVH.bind(item);

        // title bind
        View titleView = findViewById(R.id.add_booking_details_section_header);
        titleView.setPadding(ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding), 0,
            ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding), 0);
        SectionViewHolder sectionViewHolder = new SectionViewHolder(titleView);

        // The review heading is used only when at least one name part, the email and the phone are
        // all known. For example, a first name with an empty last name, plus an email and a phone,
        // still gives the review heading.
        if ((!TextUtils.isEmpty(firstName) || !TextUtils.isEmpty(lastName))
            && !TextUtils.isEmpty(email) && !TextUtils.isEmpty(phone)) {
            sectionViewHolder
                .bindTexts(ResourceUtils.getString(R.string.review_enter_details),
                    "");
        } else {
            sectionViewHolder
                .bindTexts(ResourceUtils.getString(R.string.title_activity_make_booking), "");
        }
        sectionViewHolder.separator.setVisibility(View.GONE);

        if (bookingItemModelData != null) {
            scrollView = findViewById(R.id.add_booking_scroll_view);

            bindDateTimeSection();

            firstNameField = findViewById(R.id.first_name);
            lastNameField = findViewById(R.id.last_name);
            emailField = findViewById(R.id.email);

            // With no sources to choose from, or when modifying, sourceId is set to 0 so that the
            // -1 check in validateInputs passes.
            if (bookingSources == null || bookingSources.isEmpty() || modifyFlow) {
                sourceId = 0;
            } else {
                if (sourceId != -1) {
                    for (int i = 0; i < bookingSources.size(); i++) {
                        if (sourceId == bookingSources.get(i).getSourceId()) {
                            break;
                        }
                    }
                }
            }

            phoneField = findViewById(R.id.phone_number);
            // The phone cannot be typed here. Taps reach PhoneSectionClickListener through the
            // dummy view laid over the phone section, and a new number comes back through the
            // verification result in onActivityResult.
            phoneField.setFocusable(false);
            phoneField.disableInput();
            countryCodeField = findViewById(R.id.tv_isd_code);
            // "+" alone is a placeholder, and validateInputs treats it as no country selected.
            countryCodeField.setText("+");

            findViewById(R.id.phone_section_dummy_view).setOnClickListener(new PhoneSectionClickListener(this));

            if (phone != null) {
                phoneField.setText(phone);
            }

            // The country is set only when isoCode is non-empty; its label is the country_code
            // string resource filled with isoCode.
            if (isoCode != null && isoCode.length() > 0) {
                countryCodeField.setCountry(countryId, ResourceUtils.getStringWithArgs(R.string.country_code, isoCode), false);
            }

            NitroTextView personalPreferencesHeader = findViewById(R.id.personal_preferences_header);
            notesField = findViewById(R.id.personal_preferences);
            // The notes input is shown only in the table-finder flow. validateInputs and
            // onBackPressed still read notesField in every flow.
            if (tableFinderFlow) {
                personalPreferencesHeader.setVisibility(View.VISIBLE);
                notesField.setVisibility(View.VISIBLE);
                if (notes != null) {
                    notesField.setText(notes);
                }
            } else {
                personalPreferencesHeader.setVisibility(View.GONE);
                notesField.setVisibility(View.GONE);
            }
            // Names are trimmed before display, and an empty part leaves its field untouched.
            if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                firstNameField.setText(firstName.trim());
                lastNameField.setText(lastName.trim());
            } else if (!TextUtils.isEmpty(firstName)) {
                firstNameField.setText(firstName.trim());
            } else if (!TextUtils.isEmpty(lastName)) {
                lastNameField.setText(lastName.trim());
            }
            if (email != null) {
                emailField.setText(email);
            }

            bookButton = findViewById(R.id.btn_book);
            // The flow picks both the button text and its click listener.
            if (tableFinderFlow) {
                bookButton.setButtonPrimaryText(ResourceUtils.getString(R.string.confirm_booking));
                bookButton.setOnClickListener(new BookingConfirmClickListener(this));
            } else {
                bookButton.setButtonPrimaryText(ResourceUtils.getString(R.string.book_save_changes));
                bookButton.setOnClickListener(new BookingSubmitClickListener(this));
            }
        }

        // The observer is tied to this activity's lifecycle, so LiveData delivers add-booking
        // results only while the screen is at least started.
        viewModel.getAddBookingLiveData().observe(this, new AddBookingResultObserver(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh keyboard callback is installed on every start. The button is hidden while the
        // keyboard shows and made visible again 300 ms after it hides.
        setKeyboardListener(new Callback() {
            @Override
            public void onShow() {
                bookButton.setVisibility(View.GONE);
            }

            @Override
            public void onHide() {
                bookButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bookButton.setVisibility(View.VISIBLE);
                    }
                }, 300L);
            }
        });

    }

    /**
     * Joins the formatted date, the guest count and the display time, putting ", " only between
     * parts that are non-empty, and binds the result into the date/time row. For example,
     * partySize "4" with a date and a displayTime gives the formatted date, the guests string for
     * 4 and the time, separated by commas. An empty date with partySize "1" and no time gives just
     * the singular guest string.
     */
    public final void bindDateTimeSection() {
        TitleActionViewHolder dateTimeVH = new TitleActionViewHolder(findViewById(R.id.booking_date_time_layout),
            null, null);
        String people = "";

        if (partySize.equals("1")) {
            people = getResources().getString(R.string.guest, partySize);
        } else if (!partySize.equals("-1")) {
            people = getResources().getString(R.string.guests, partySize);
        }

        String formattedDate = "";
        if (!TextUtils.isEmpty(date)) {
            // Turns a dd/MM/yyyy date into the short "EEE d MMM" form: weekday, day number and
            // month abbreviation.
            formattedDate = DateFormatter.formatDate("EEE d MMM", DateFormatter.parseDate("dd/MM/yyyy", date));
        }

        String datePeoplePlaceHolder =
            formattedDate
                + (!TextUtils.isEmpty(formattedDate) && !TextUtils.isEmpty(people) ? ", " : "") + people;

        datePeoplePlaceHolder = datePeoplePlaceHolder
            + (!TextUtils.isEmpty(datePeoplePlaceHolder) && !TextUtils.isEmpty(displayTime) ? ", " : "") + displayTime;

        // The whole row is hidden when all three parts are empty.
        if (TextUtils.isEmpty(datePeoplePlaceHolder)) {
            findViewById(R.id.booking_date_time_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.booking_date_time_layout).setVisibility(View.VISIBLE);
        }

        DetailsLayoutRvData.DetailsLayoutRvDataBuilder builder = new DetailsLayoutRvData.DetailsLayoutRvDataBuilder();
        // Only title, subtitle and showDivider are set on the builder. The label, extraText and
        // extraUrl branches below read whatever the built data holds.
        builder.title = ResourceUtils.getString(R.string.book_selected_date_and_time);
        builder.subtitle = datePeoplePlaceHolder;
        builder.showDivider = true;
        DetailsLayoutRvData data = new DetailsLayoutRvData(builder);

        if (TextUtils.isEmpty(data.title)) {
            dateTimeVH.titleView.setVisibility(View.GONE);
        } else {
            dateTimeVH.titleView.setVisibility(View.VISIBLE);
            dateTimeVH.titleView.setText(data.title);
        }
        if (TextUtils.isEmpty(data.subtitle)) {
            dateTimeVH.textView.setVisibility(View.GONE);
        } else {
            dateTimeVH.textView.setVisibility(View.VISIBLE);
            dateTimeVH.textView.setText(data.subtitle);
        }

        if (TextUtils.isEmpty(data.label)) {
            dateTimeVH.descriptionView.setVisibility(View.GONE);
        } else {
            dateTimeVH.descriptionView.setVisibility(View.VISIBLE);
            dateTimeVH.descriptionView.setText(data.label);
        }
        // showDivider is true here, so this sets a green tick on the left icon. The calendar block
        // at the end then replaces the icon's text and colour.
        if (data.showDivider) {
            dateTimeVH.leftIcon.setVisibility(View.VISIBLE);
            dateTimeVH.leftIcon.setText(ResourceUtils.getString(app.ui.R.string.iconfont_tick_in_circle_fill_thick));
            dateTimeVH.leftIcon.setTextColor(ResourceUtils.getColorById(app.ui.R.color.z_color_green));
        } else {
            dateTimeVH.leftIcon.setVisibility(View.GONE);
        }

        if (dateTimeVH.clickListener == null) {
            dateTimeVH.rightActionButton.setVisibility(View.GONE);
        } else {
            dateTimeVH.rightActionButton.setVisibility(View.VISIBLE);
            dateTimeVH.rightActionButton.setOnClickListener(dateTimeVH.clickListener);
        }

        if (!TextUtils.isEmpty(data.extraText)) {
            dateTimeVH.errorView.setVisibility(View.VISIBLE);
            dateTimeVH.errorView.setText(data.extraText);
        } else {
            dateTimeVH.errorView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.extraUrl) && dateTimeVH.secondaryClickListener != null) {
            dateTimeVH.button.setVisibility(View.VISIBLE);
            dateTimeVH.button.setText(data.extraUrl);
            dateTimeVH.button.setOnClickListener(dateTimeVH.secondaryClickListener);
        } else {
            dateTimeVH.button.setVisibility(View.GONE);
        }

        //calendar icon
        int iconFontId = R.string.iconfont_calendar_new;
        int colorId = R.color.color_absolute_black;
        // Runs last, so the left icon always ends up as a black calendar, whatever the branches
        // above chose.
        dateTimeVH.leftIcon.setVisibility(View.VISIBLE);
        dateTimeVH.leftIcon.setText(ResourceUtils.getString(iconFontId));
        dateTimeVH.leftIcon.setTextColor(ResourceUtils.getColorById(colorId));
    }

    /**
     * Reading bundle arguments received from previous screens
     *
     * @param args {@link Bundle}
     */
    public final void readBundleArguments(Bundle args) {

        // A null bundle leaves every field at its default, and only the resId log line runs.
        if (args != null) {

            if (args.getSerializable("res") != null) {
                bookingItemModelData = (BookingItemModelData) args.getSerializable("res");
                if (bookingItemModelData != null) {
                    resId = Integer.toString(bookingItemModelData.getId());
                }
            }
            // table_finder_data is read only when a "source" extra exists. Without it,
            // tableFinderData stays null and the table-finder branch below cannot use it.
            if (args.containsKey("source")) {
                source = args.getString("source");
                if (args.containsKey("table_finder_data")) {
                    tableFinderData = ((TableFinderData) args.getSerializable("table_finder_data"));
                }
            }


            // A missing country_flag is stored as "" rather than null.
            countryFlag = args.getString("country_flag");
            if (countryFlag == null) {
                countryFlag = "";
            }
            tableFinderFlow = args.getBoolean("table_finder_flow");
            // If the table-finder data carries a saved AddBookingRequest, every diner and booking
            // field comes from that request. Otherwise only the party size and selected date are
            // taken, and the rest keeps its defaults.
            if (tableFinderFlow && tableFinderData != null) {
                if (tableFinderData.getAddBooking() != null) {
                    AddBookingRequest addBookingRequest = tableFinderData.getAddBooking();
                    partySize = addBookingRequest.getPartySize();
                    firstName = addBookingRequest.getFirstName();
                    lastName = addBookingRequest.getLastName();
                    email = addBookingRequest.getEmail();
                    phone = addBookingRequest.getPhoneNumber();
                    countryId = addBookingRequest.getCountryId();
                    isoCode = addBookingRequest.getIsoCode();
                    birthday = addBookingRequest.isBirthday();
                    anniversary = addBookingRequest.isAnniversary();
                    firstTime = addBookingRequest.isFirstTime();
                    notes = addBookingRequest.getNotes();
                    date = addBookingRequest.getDate();
                    time = addBookingRequest.getTime();
                    dealKey = addBookingRequest.getDealKey();
                    sessionId = addBookingRequest.getSessionId();
                    sourceId = addBookingRequest.getSourceId();
                } else {
                    partySize = tableFinderData.getPartySize();
                    date = tableFinderData.getSelectedDate();
                }
            } else {
                //reads bundle persistent query
                if (addBookingRequest != null) {
                    partySize = addBookingRequest.getPartySize();
                    if (!Strings.isBlank(partySize)) {
                        if (tableFinderData != null) {
                            partySize = tableFinderData.getPartySize();
                        }
                    }
                    firstName = addBookingRequest.getFirstName();
                    lastName = addBookingRequest.getLastName();
                    email = addBookingRequest.getEmail();
                    phone = addBookingRequest.getPhoneNumber();
                    countryId = addBookingRequest.getCountryId();
                    isoCode = addBookingRequest.getIsoCode();
                    birthday = addBookingRequest.isBirthday();
                    anniversary = addBookingRequest.isAnniversary();
                    firstTime = addBookingRequest.isFirstTime();
                    notes = addBookingRequest.getNotes();
                    date = addBookingRequest.getDate();
                    time = addBookingRequest.getTime();
                    dealKey = addBookingRequest.getDealKey();
                    sessionId = addBookingRequest.getSessionId();
                    sourceId = addBookingRequest.getSourceId();
                }
            }

            // display_time and req_params replace the "" defaults only when present, so the fields
            // never become null from a missing key.
            if (args.getString("display_time") != null) {
                displayTime = args.getString("display_time");
            }

            if (args.getString("req_params") != null) {
                reqParams = args.getString("req_params");
            }

            phoneVerificationRequired = Integer.toString(args.getInt("isPhoneVerificationRequired"));

            if (args.getSerializable("mapping") != null) {
                mapping = (Mapping) args.getSerializable("mapping");
            }

            if (args.getSerializable("booking_sources") != null) {
                bookingSources = (ArrayList<Sources>) args.getSerializable("booking_sources");
            }

            // "source" is read again here so a modify booking is detected whatever the
            // table-finder state is.
            if (args.getString("source") != null) {
                source = args.getString("source");
                if ("modify".equals(source)) {
                    modifyFlow = true;
                    BookingDetails bookingDetails = (BookingDetails) args.getSerializable("booking_details");
                    // Diner fields come from booking_details only when addBookingRequest is null,
                    // so entries saved by onBackPressed win over the stored booking. The country
                    // code and id are overwritten only when the booking has a non-null code and a
                    // non-zero id.
                    if (addBookingRequest == null) {
                        if (bookingDetails.getDinerCountryCodeNumeric() != null) {
                            isoCode = bookingDetails.getDinerCountryCodeNumeric();
                        }
                        if (bookingDetails.getDinerCountryIdNumeric() != 0) {
                            countryId = bookingDetails.getDinerCountryIdNumeric();
                        }
                        firstName = bookingDetails.getDinerFirstName();
                        lastName = bookingDetails.getDinerLastName();
                        email = bookingDetails.getDinerEmail();
                        phone = bookingDetails.getDinerPhone();
                        birthday = bookingDetails.getIsBirthday();
                        anniversary = bookingDetails.getIsAnniversary();
                        firstTime = bookingDetails.getIsFirsttime();
                        notes = bookingDetails.getNotes();
                    }
                    // The order id is always taken from the booking. It identifies which booking
                    // ModifyBookingRequest changes.
                    orderId = bookingDetails.getOrderId();
                }
                BookingLogger.log("bookTable", new StringBuilder("source: ").append(
                    source).toString());
            }
        }

        BookingLogger.log("bookTable",
            new StringBuilder("Bundle strings resId: ").append(resId).toString());

    }

    /**
     * Stores the trimmed name as "first last", the email and the country for the next booking's
     * prefill, then finishes with RESULT_OK and an empty intent. The phone is not stored here.
     */
    public final void savePreferences() {
        Intent intent = new Intent();
        SharedPrefs.putString("book_user_name", firstNameField.getText().trim() + " " + lastNameField
            .getText().trim());
        SharedPrefs.putString("book_user_email", emailField.getText().trim());
        SharedPrefs.putInt("pk_book_country_id", countryId);
        SharedPrefs.putInt("pk_book_country_isd_code", Integer.parseInt(isoCode));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Uses the view's y position on screen as the scroll view's target offset.
     */
    public void translateView(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        scrollView.smoothScrollTo(0, location[1]);
    }

    /**
     * Copies the trimmed text of every input into the fields and marks each failing input with an
     * error. It scrolls at most once, to the first failing input that is fully off screen, because
     * the scrolled flag blocks later scrolls. The country code is checked only when all else
     * passed, and any failure stops the button's loading state.
     */
    public final boolean validateInputs() {
        boolean isFormValid = true;

        firstName = firstNameField.getText().trim();
        lastName = lastNameField.getText().trim();
        email = emailField.getText().trim();
        phone = phoneField.getText().trim();
        notes = notesField.getText().trim();

        boolean scrolled = false;

        String errorText = getResources().getString(R.string.mandatory_field_message);
        if (firstName == null || firstName.isEmpty()) {
            isFormValid = false;
            firstNameField.setError(errorText);
        }

        if (!isFormValid && !scrolled) {
            Rect scrollBounds = new Rect();
            scrollView.getHitRect(scrollBounds);
            // getLocalVisibleRect returns false when the view is entirely clipped, so the screen
            // scrolls only when the field cannot be seen at all.
            if (!firstNameField.getLocalVisibleRect(scrollBounds)) {
                translateView(firstNameField);
                scrolled = true;
            }

        }

        boolean isLastNameEmpty = lastName == null || lastName.isEmpty();
        if (isLastNameEmpty) {
            isFormValid = false;
            lastNameField.setError(errorText);
        }

        if (isLastNameEmpty && !scrolled) {
            Rect scrollBounds = new Rect();
            scrollView.getHitRect(scrollBounds);
            if (!lastNameField.getLocalVisibleRect(scrollBounds)) {
                translateView(lastNameField);
                scrolled = true;
            }
        }

        boolean isEmailInvalid = !(email != null && !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email)
            .matches());

        if (isEmailInvalid) {
            isFormValid = false;
            String invalidEmail = getResources().getString(R.string.invalid_email);
            emailField.setError(invalidEmail);
        }

        if (!isFormValid && !scrolled && isEmailInvalid) {
            Rect scrollBounds = new Rect();
            scrollView.getHitRect(scrollBounds);
            if (!emailField.getLocalVisibleRect(scrollBounds)) {
                translateView(emailField);
                scrolled = true;
            }
        }

        boolean isPhoneEmpty = phone == null || phone.isEmpty();
        if (isPhoneEmpty) {
            isFormValid = false;
            phoneField.setError(errorText);

        }

        if (isPhoneEmpty && !scrolled) {
            Rect scrollBounds = new Rect();
            scrollView.getHitRect(scrollBounds);
            if (!phoneField.getLocalVisibleRect(scrollBounds)) {
                translateView(phoneField);
                scrolled = true;
            }
        }

        // the source is not validated when modifying a booking
        if (!modifyFlow) {
            // An unchosen source fails the form without setting an error on any field.
            boolean nullOrEmptySourceId = (sourceId == -1);
            if (nullOrEmptySourceId) {
                isFormValid = false;
            }

            if (!isFormValid && !scrolled && nullOrEmptySourceId) {
                Rect scrollBounds = new Rect();
                scrollView.getHitRect(scrollBounds);
            }
        }

        // The country code is checked only after every other check passes. An empty code or the
        // bare "+" placeholder fails with a toast and an empty error on the code field.
        if (isFormValid) {
            if (!TextUtils.isEmpty(countryCodeField.getText()) && !countryCodeField.getText().equals("+")) {
                // do nothing
            } else {
                isFormValid = false;
                countryCodeField.setError("");
                Toast.makeText(this, ResourceUtils.getString(R.string.select_country_code),
                    Toast.LENGTH_SHORT).show();
            }
        }

        // Stopping the loading state lets the button be pressed again after the user corrects the
        // form.
        if (!isFormValid) {
            resetBookButton();
        }

        return isFormValid;
    }

    public final void resetBookButton() {
        // Ends the button's loading state. validateInputs and a cancelled verification call this.
        bookButton.setLoading(false);
    }

    /**
     * Opens the verification screen with the phone text, the combined trimmed name, the country id
     * and the numeric ISD code. The result comes back to onActivityResult under request code 300.
     */
    public final void startPhoneVerification() {
        String guestPhone = phoneField.getText();
        Intent intent = new Intent(this, NitroBookVerificationActivity.class);
        Bundle extras = new Bundle();
        extras.putBoolean("PhoneVerificationFragment", true);
        extras.putSerializable("res", bookingItemModelData);
        extras.putString("phone_number", guestPhone);
        extras.putBoolean("display_phone_no", true);
        extras.putString("user_name",
            firstNameField.getText().trim() + " " + lastNameField.getText().trim());
        // A non-numeric isoCode is logged, and country_isd_code is left out so the screen still
        // opens.
        try {
            extras.putInt("country_isd_code", Integer.parseInt(isoCode));
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
        extras.putInt("country_id", countryId);
        intent.putExtras(extras);
        startActivityForResult(intent, 300);
    }

    public final void submitBooking() {

        // validateInputs also refreshes firstName, lastName, email, phone and notes from the
        // inputs, so the requests below use what is on screen.
        if (!validateInputs()) {
            return;
        }

        if (modifyFlow) {
            // A modification is keyed by orderId and carries no sessionId, reqParams or sourceId,
            // which only the add request sends.
            ModifyBookingRequest modifyBookingRequest = new ModifyBookingRequest();
            modifyBookingRequest.setOrderId(orderId);
            modifyBookingRequest.setTime(time);
            modifyBookingRequest.setEmail(email);
            modifyBookingRequest.setDate(date);
            modifyBookingRequest.setResId(resId);
            modifyBookingRequest.setPhoneNumber(phone);
            modifyBookingRequest.setFirstName(firstName);
            modifyBookingRequest.setLastName(lastName);
            modifyBookingRequest.setAnniversary(anniversary);
            modifyBookingRequest.setBirthday(birthday);
            modifyBookingRequest.setFirstTime(firstTime);
            modifyBookingRequest.setPartySize(partySize);
            modifyBookingRequest.setNotes(notes);
            modifyBookingRequest.setIsoCode(isoCode);
            modifyBookingRequest.setCountryId(countryId);
            modifyBookingRequest.setDealKey(dealKey);
            modifyBookingRequest.setMedioSupport(bookingItemModelData.isMedioSupport());
            if (mapping != null) {
                modifyBookingRequest.setMappingKey(mapping.getName());
                modifyBookingRequest.setMappingValue(mapping.getOptionValue());
            }
            viewModel.modifyBooking(modifyBookingRequest);
        } else {
            AddBookingRequest addBookingRequest = new AddBookingRequest();
            addBookingRequest.setPhoneNumber(phone);
            addBookingRequest.setFirstName(firstName);
            addBookingRequest.setLastName(lastName);
            addBookingRequest.setEmail(email);
            addBookingRequest.setDate(date);
            addBookingRequest.setTime(time);
            addBookingRequest.setResId(resId);
            addBookingRequest.setAnniversary(anniversary);
            addBookingRequest.setBirthday(birthday);
            addBookingRequest.setFirstTime(firstTime);
            addBookingRequest.setPartySize(partySize);
            addBookingRequest.setNotes(notes);
            addBookingRequest.setIsoCode(isoCode);
            addBookingRequest.setCountryId(countryId);
            addBookingRequest.setSessionId(sessionId);
            addBookingRequest.setReqParams(reqParams);
            addBookingRequest.setDealKey(dealKey);
            addBookingRequest.setSourceId(sourceId);
            addBookingRequest.setMedioSupport(bookingItemModelData.isMedioSupport());
            if (mapping != null) {
                addBookingRequest.setMappingKey(mapping.getName());
                addBookingRequest.setMappingValue(mapping.getOptionValue());
            }
            viewModel.addBooking(addBookingRequest);
            // Analytics are tracked only for new bookings, after the add request is dispatched.
            TableResAnalytics
                .trackTableResClick(bookingItemModelData, "reserveTable",
                    screenName);
        }
        // The keyboard is hidden in both flows after the request is handed to the view model.
        KeyboardPaddingHelper.hideSoftKeyboard(AddBookingDetails.this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null && getIntent() != null) {
            // The launch extras are saved rather than the typed values, so onCreate restores the
            // original arguments after recreation.
            outState.putBundle("activity_bundle", getIntent().getExtras());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 300 matches the request code used in startPhoneVerification.
        if (requestCode == 300) {
            if (resultCode == RESULT_OK) {
                // Both the returned phone_verification_complete flag and the stored verified flag
                // must be true. The phone and country are then read from SharedPrefs, defaulting
                // to the current phone and to 0, and the phone is marked verified.
                if (data != null && data.getExtras() != null && data
                    .getExtras().containsKey("phone_verification_complete")
                    && data.getExtras().getBoolean("phone_verification_complete", false)
                    && SharedPrefs.getBoolean("book_user_phone_verified", false)) {

                    phone = SharedPrefs.getString("book_user_phone", phone);
                    phoneField.setText(phone);

                    countryId = SharedPrefs.getInt("pk_book_country_id",
                        0);
                    isoCode = String.valueOf(SharedPrefs
                        .getInt("pk_book_country_isd_code",
                            0));
                    countryCodeField.setCountry(countryId, new StringBuilder().append('+').append(isoCode).toString(),
                        false);
                    countryCodeField.setGravity(Gravity.CENTER_VERTICAL);
                    phoneVerified = true;
                }
            } else {
                // A cancelled or failed verification stops the button's loading state so the user
                // can try again.
                resetBookButton();
            }
        } else if (requestCode == 3000) {
            // 3000 returns a changed date, party size, time or display time. Only the keys present
            // are applied, and the summary row is rebound.
            if (resultCode == RESULT_OK && data != null) {
                Bundle args = data.getExtras();
                if (args != null) {
                    if (args.containsKey("tr_change_date")) {
                        date = args.getString("tr_change_date");
                    }

                    if (args.containsKey("tr_change_party_size")) {
                        // The party size arrives as an int and is stored as text, so 4 becomes
                        // "4".
                        partySize = String.valueOf(args.getInt("tr_change_party_size"));
                    }

                    if (args.containsKey("tr_change_time")) {
                        time = args.getString("tr_change_time");
                    }

                    if (args.containsKey("tr_change_display_time")) {
                        displayTime = args.getString("tr_change_display_time");
                    }

                    bindDateTimeSection();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        TableResAnalytics.trackTableResClick(bookingItemModelData, "backButton",
            screenName);

        // The current entries are stored in addBookingRequest before leaving, so reopening the screen
        // can restore what was typed.
        firstName = firstNameField.getText().trim();
        lastName = lastNameField.getText().trim();
        phone = phoneField.getText().trim();
        email = emailField.getText().trim();
        notes = notesField.getText().trim();
        // An existing request is reused, so fields not set here, such as date, time, party size,
        // deal key and session id, keep their earlier values.
        AddBookingRequest request = addBookingRequest;
        if (request == null) {
            request = new AddBookingRequest();
        }
        request.setFirstName(firstName);
        request.setLastName(lastName);
        request.setPhoneNumber(phone);
        request.setEmail(email);
        request.setCountryId(countryId);
        request.setIsoCode(isoCode);
        request.setBirthday(birthday);
        request.setAnniversary(anniversary);
        request.setFirstTime(firstTime);
        request.setNotes(notes);
        request.setSourceId(sourceId);
        addBookingRequest = request;
        // The keyboard is hidden after the default back handling runs.
        super.onBackPressed();
        KeyboardPaddingHelper.hideSoftKeyboard(AddBookingDetails.this);
    }

    /**
     * Static entry points that take the screen as a parameter and call its instance methods
     * directly.
     */
    public static void openPhoneVerification(AddBookingDetails screen) {
        screen.startPhoneVerification();
    }

    public static boolean isFormValid(AddBookingDetails screen) {
        return screen.validateInputs();
    }

    public static void continueBooking(AddBookingDetails screen) {
        // Compares the phone text now shown with the phone field value, ignoring case, to detect a
        // number changed since it was last set.
        boolean phoneNumberChanged = !screen.phoneField.getText().equalsIgnoreCase(screen.phone);
        // Submission goes ahead directly when verification is not required ("0") or when the phone
        // is already verified, as long as the number is unchanged. In every other case the
        // verification screen opens and the event is tracked. For example, with required "1",
        // phoneVerified false and an unchanged number, verification opens.
        if (screen.phoneVerificationRequired.equals("0") && !phoneNumberChanged) {
            screen.submitBooking();
        } else {
            if (screen.phoneVerified && !phoneNumberChanged) {
                screen.submitBooking();
            } else {
                screen.startPhoneVerification();
                TableResAnalytics
                    .trackTableResClick(screen.bookingItemModelData, "phoneBookingVerification",
                        screen.screenName);
            }
        }
    }

    public static void setDummyViewVisible(AddBookingDetails screen, boolean visible) {
        // Visibility and clickability follow the same flag, so the dummy view is clickable only
        // while it is visible.
        screen.findViewById(R.id.add_booking_dummy).setVisibility(visible ? View.VISIBLE : View.GONE);
        screen.findViewById(R.id.add_booking_dummy).setClickable(visible);
    }
}
