/*
 * Fetches dining preferences for a restaurant, date and time and keeps the selected option ids
 * consistent with them. loadDiningPreferences cancels any call in flight and enqueues a new
 * request; both callbacks end in updateSelectionState. That method recomputes hasQuestions, resets
 * the selection to the preference's preselected options when the selection is empty or names an
 * unknown option, and asks the fragment to refresh its dining-preference view. The listener passed
 * to the constructor receives success and error and also supplies the fragment for that refresh.
 */
package app.book.checkavailability.observers;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.models.DiningOption;
import com.zomato.android.book.models.DiningPreference;
import com.zomato.android.book.models.QuestionInfo;

import app.booking.api.BookingApi;
import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.resources3.ListUtils;

import app.lib.ui.kit.common.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

public class DiningPreferenceLoader extends BaseRequest {

    /**
     * Kept so that a newer request can cancel the older one before replacing this field.
     */
    public retrofit2.Call<DiningPreference.Container> diningPrefsCall;
    public boolean hasQuestions; // true when the loaded preference has questions
    public DiningPreference diningPreference;
    public DiningPreferenceListener listener;
    public ArrayList<String> selectedOptionIds; // option ids kept as strings

    public DiningPreferenceLoader(DiningPreferenceListener listener) {
        this.listener = listener;
        selectedOptionIds = new ArrayList<>();
    }

    /**
     * With no loaded preference, hasQuestions becomes false and the selection is left as is, but
     * the fragment refresh still runs.
     */
    public static void updateSelectionState(DiningPreferenceLoader loader) {
        if (loader.diningPreference == null) {
            loader.hasQuestions = false;
        } else {
            loader.hasQuestions = !ListUtils.isNullOrEmpty(loader.diningPreference.getQuestionInfoArrayList());
        }

        // fall back to the preselected options when the current selection is empty
        // or doesn't match the offered options
        if (loader.diningPreference != null) {
            // found means the selection must be replaced. E.g. with options 5 and 7 offered, a
            // selection of ["5"] is kept, while ["9"] or an empty list is swapped for the
            // preselected options.
            boolean found = false;
            if (ListUtils.isNullOrEmpty(loader.selectedOptionIds)) { // empty case
                found = true;
            }
            for (String answerId : loader.selectedOptionIds) {
                List<QuestionInfo> questionInfos = loader.diningPreference.getQuestionInfoArrayList();
                // nothing to match the selection against
                if (ListUtils.isNullOrEmpty(questionInfos)) {
                    // No questions to match against, so any non-empty selection is reverted.
                    found = true;
                    break;
                }

                // look for the option in each question
                boolean found2 = false;
                for (QuestionInfo questionInfo : questionInfos) {
                    List<DiningOption> options = questionInfo.getDiningOptionList();
                    // A question with no options is skipped, and options in later questions are
                    // still checked.
                    if (ListUtils.isNullOrEmpty(options)) {
                        continue;
                    }

                    for (DiningOption option : options) {
                        if (String.valueOf(option.getOptionId()).equals(answerId)) {
                            found2 = true;
                            break;
                        }
                    }
                }

                // A single id that is absent from every question is enough to revert the whole
                // selection.
                if (!found2) {
                    found = true;
                    break;
                }
            }


            if (found) {
                loader.selectedOptionIds.clear(); // revert
                // Preselected ids are ints, stored as strings so they match the String.valueOf
                // comparison above.
                for (int option : loader.diningPreference.getPreselectedOptionList()) {
                    loader.selectedOptionIds.add(String.valueOf(option));
                }
            }
        }

        if (loader.listener != null) {
            // The listener is cast to NoOpDiningPreferenceListener to reach its fragment, so any
            // non-null listener must be of that type.
            CheckAvailabilityFragment.refreshDiningPreferences(((NoOpDiningPreferenceListener) loader.listener).fragment);
        }
    }

    public void loadDiningPreferences(BookingDetails bookingDetails, String date, String time, int resId) {
        // At most one request stays in flight: the previous call is cancelled before the field is
        // replaced.
        if (diningPrefsCall != null) {
            diningPrefsCall.cancel();
        }
        // The booking's order id must be a decimal integer string, or parseInt throws
        // NumberFormatException; with no booking details, 0 is sent.
        int orderId = bookingDetails != null ? Integer.parseInt(bookingDetails.getOrderId()) : 0;
        diningPrefsCall = ApiClients.create(BookingApi.class).getDiningPreferences(resId, date, time, orderId, NetworkUtils.getLanguageParams());
        diningPrefsCall.enqueue(new ApiCallback<DiningPreference.Container>() {
            @Override
            public void onFailureImpl(retrofit2.Call<DiningPreference.Container> call, Throwable t) {
                if (listener != null) {
                    listener.onError();
                }

                // diningPreference is not cleared on failure, so the selection is reconciled
                // against whatever the field already held.
                updateSelectionState(DiningPreferenceLoader.this);
            }

            @Override
            public void onResponseImpl(retrofit2.Call<DiningPreference.Container> call, retrofit2.Response<DiningPreference.Container> response) {
                DiningPreference.Container body = response.body();
                // A missing body, or a body without a preference, is routed to onFailure, so
                // onSuccess and the update below are skipped on this path.
                if (body == null) {
                    onFailure(call, new Throwable("Response body null"));
                    return;
                }

                diningPreference = body.getDiningPreference();
                if (diningPreference == null) {
                    onFailure(call, new Throwable("Dining pref body null"));
                    return;
                }

                if (listener != null) {
                    listener.onSuccess();
                }

                updateSelectionState(DiningPreferenceLoader.this);
            }
        });
    }

    /**
     * Adds no methods; it names the listener type that this loader accepts.
     */
    public interface DiningPreferenceListener extends BaseRequest.Listener {
    }
}
