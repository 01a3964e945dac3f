/*
 * Calls BankSelectionActivity's static returnSelectedBank with banks that differ only in status,
 * then inspects whether the activity is finishing and what result it set. Each test builds a fresh
 * activity taken only through onCreate and sets its sourceType, which is the key the picked bank
 * is stored under in the result.
 */
package com.zomato.library.payments.banks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zomato.library.payments.paymentmethods.model.data.PaymentMethodType;

import app.resources3.ResourceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bank picker hands back only an active bank (status 1), under the key of the list it showed;
 * an inactive one keeps the picker open.
 */
@RunWith(RobolectricTestRunner.class)
public class BankSelectionActivityTest {
    private BankSelectionActivity activity;

    @Before
    public void setUp() {
        // ResourceUtils reads resources through this static context, so it is set before the
        // activity is created.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(BankSelectionActivity.class, new Intent()).create().get();
        // The result intent is expected to hold the bank under this key.
        activity.sourceType = "saved_bank";
    }

    /**
     * Id 7 makes the returned bank recognisable; only status changes between tests.
     */
    private static ZBank bank(int status) {
        ZBank bank = new ZBank(PaymentMethodType.BANK);
        bank.setId(7);
        bank.setStatus(status);
        return bank;
    }

    @Test
    public void activeBankIsReturned() {
        BankSelectionActivity.returnSelectedBank(activity, bank(1));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Read back under the sourceType key set in setUp.
        ZBank picked = (ZBank) shadowOf(activity).getResultIntent().getSerializableExtra("saved_bank");
        assertEquals(7, picked.getId());
    }

    @Test
    public void inactiveBankKeepsThePickerOpen() {
        BankSelectionActivity.returnSelectedBank(activity, bank(0));

        // With no finish, the user can still pick another bank.
        assertFalse(activity.isFinishing());
    }
}
