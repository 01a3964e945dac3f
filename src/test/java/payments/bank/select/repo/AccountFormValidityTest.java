/*
 * Feeds three MutableLiveData booleans into AccountFormValidity and checks its value after each
 * source changes. The form is observed forever so it stays active while its sources are set.
 */
package payments.bank.select.repo;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The add bank account form: valid only while the name, the number and the bank are all valid. */
@RunWith(RobolectricTestRunner.class)
public class AccountFormValidityTest {

    @Test
    public void validOnlyWhenAllThreeFieldsAreValidAndNullLeavesAFieldAsItWas() {
        MutableLiveData<Boolean> name = new MutableLiveData<>();
        MutableLiveData<Boolean> number = new MutableLiveData<>();
        MutableLiveData<Boolean> bankSelected = new MutableLiveData<>();
        AccountFormValidity form = new AccountFormValidity(name, number, bankSelected);
        List<Boolean> seen = new ArrayList<>();
        form.observeForever(seen::add);

        name.setValue(true);
        number.setValue(true);
        // The bank has never been set, so it counts as not valid and two valid fields still give
        // false.
        assertEquals(Boolean.FALSE, form.getValue());

        bankSelected.setValue(true);
        assertEquals(Boolean.TRUE, form.getValue());

        number.setValue(null);
        // A null source keeps its last value of true, so the form stays valid.
        assertEquals(Boolean.TRUE, form.getValue());

        name.setValue(false);
        assertEquals(Boolean.FALSE, form.getValue());
        // The first value observed was false, recorded before the bank was chosen.
        assertEquals(Boolean.FALSE, seen.get(0));
    }
}
