/*
 * Signs in through ServerScreens and resolves the payment settings deep link to its activity class
 * through the package manager. It then drives PaymentOptionsActivity by finding views by their
 * text. The first test follows "Add new card" into the add-card activity started for a result,
 * fills and submits the form, and hands the result back to the page by hand; after that, the new
 * card's masked number must be listed. The second test removes a card from its overflow popup menu
 * while recording every value of the view model's error LiveData.
 */
package payments.zomato.paymentkit.paymentmethodsv2;

import static com.application.zomato.app.ServerScreens.await;
import static com.application.zomato.app.ServerScreens.find;
import static com.application.zomato.app.ServerScreens.settle;
import static com.application.zomato.app.ServerScreens.signIn;
import static com.application.zomato.app.ServerScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import com.application.zomato.R;
import com.library.zomato.zcardkit.views.activities.ZomatoAddCardActivity;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;

/**
 * The payment settings page (the side menu's link zomato://payment_settings): the user's saved cards; a card added
 * there (tokenized at the vault, then saved) is listed, and a wrong number is refused on the form itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentSettingsStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /**
     * Writes straight into the inner EditText of the ZEditTextFinal with that id, and setText
     * fires its text watchers just as typing would.
     */
    private static void type(Activity form, int field, String text) {
        ((ZEditTextFinal) form.findViewById(field)).views.editText.setText(text);
    }

    @Test
    public void aCardAddedOnThePageIsListed() throws InterruptedException {
        signIn("11");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zomato://payment_settings"));
        // Copies the link intent, keeping its action and data URI, and sets its component to the
        // activity the package manager resolves the link to.
        Intent opened = new Intent(link).setClassName(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        PaymentOptionsActivity page = Robolectric.buildActivity(PaymentOptionsActivity.class, opened).setup().get();
        settle();
        View root = page.getWindow().getDecorView();
        // Waits for the card already saved on the account to appear, so the list has loaded before
        // "Add new card" is tapped.
        assertNotNull(await(root, "HDFC Bank Visa"));

        tap(root, "Add new card");
        // The page starts the form for a result, but Robolectric only records that intent, so the
        // test builds the form from it by hand.
        ShadowActivity.IntentForResult toForm = shadowOf(page).getNextStartedActivityForResult();
        ActivityController<ZomatoAddCardActivity> controller = Robolectric.buildActivity(ZomatoAddCardActivity.class, toForm.intent).setup();
        ZomatoAddCardActivity form = controller.get();
        settle();
        type(form, R.id.edit_text_name_on_card, "Ana Rao");
        // This number differs from the valid one below only in its last digit, and the form shows
        // the invalid-number error as soon as it is typed.
        type(form, R.id.edit_text_card_number, "4111111111111112");
        assertEquals(form.getString(R.string.payments_invalid_card_number), form.cardNumberField.views.errorTextView.getText().toString());
        type(form, R.id.edit_text_card_number, "4111111111111111");
        type(form, R.id.edit_text_expiry_date, "12/29");
        type(form, R.id.edit_text_cvv, "123");
        form.payButton.performClick();
        settle();

        // The form reports success to its caller before the page learns anything.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // receiveResult looks up the request code of the recorded intent and passes RESULT_OK to
        // the page's onActivityResult with it.
        shadowOf(page).receiveResult(toForm.intent, Activity.RESULT_OK, null);
        settle();
        // The new card is listed by its last four digits behind a masked prefix.
        assertNotNull(await(root, "•••• 1111"));
    }

    @Test
    public void removingACardShowsNoErrorState() throws InterruptedException {
        signIn("11");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zomato://payment_settings"));
        Intent opened = new Intent(link).setClassName(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        PaymentOptionsActivity page = Robolectric.buildActivity(PaymentOptionsActivity.class, opened).setup().get();
        settle();
        View root = page.getWindow().getDecorView();
        assertNotNull(await(root, "HDFC Bank Visa"));

        List<Boolean> errorStates = new ArrayList<>();
        // Every emission is recorded, not just the last, so an error state that appears and clears
        // again during removal still fails the test.
        page.getViewModel().getHasErrorLive().observeForever(errorStates::add);
        // The vertical ellipsis is the card's overflow menu button.
        tap(root, "\u22EE");
        // The card's menu is a popup window: its list clicks the "Remove" row.
        View row = null;
        // The popup has its own window outside the activity's view tree, so every window root is
        // searched for the "Remove" text.
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            if (row == null) row = find(WindowManagerGlobal.getInstance().getRootView(name), "Remove");
        }
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> menu = (AdapterView<?>) row.getParent();
        // performItemClick calls the list's item click listener with the row's position and id,
        // which a plain click on the text view would not do.
        menu.performItemClick(row, menu.getPositionForView(row), menu.getItemIdAtPosition(menu.getPositionForView(row)));
        settle();
        assertFalse(errorStates.contains(Boolean.TRUE));
    }
}
