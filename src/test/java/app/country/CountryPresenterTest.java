/*
 * Puts a fixed list of three countries into CountryPresenter.countries and calls filterCountries
 * with no query, a partial upper-case name and a name that matches nothing. Each result starts
 * with one header row of type 0, followed by the matching countries as rows of type 1, in list
 * order.
 */
package app.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zomato.ui.android.countrychooser.recyclerview.CountryItemData;
import com.zomato.ui.android.helpers.Country;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import java.util.Arrays;
import java.util.List;

import app.resources3.ResourceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The country chooser's list: a header row, then the countries whose name holds the query, in any case. */
@RunWith(RobolectricTestRunner.class)
public class CountryPresenterTest {

    /**
     * Builds a Country with its id, name and ISD code set through setters.
     */
    private static Country country(int id, String name, int isd) {
        Country c = new Country();
        c.setCountryId(id);
        c.setCountryName(name);
        c.setCountryIsdCode(isd);
        return c;
    }

    @Test
    public void filtersCountriesByNameIgnoringCase() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        // No view is passed, because filterCountries is called directly.
        CountryPresenter presenter = new CountryPresenter(null);
        presenter.countries = Arrays.asList(country(1, "India", 91), country(2, "Chile", 56), country(3, "Indonesia", 62));

        List<CustomRecyclerViewData> all = presenter.filterCountries(null);
        assertEquals(4, all.size());
        assertTrue(all.get(0) instanceof HeaderRvData);
        assertEquals(0, all.get(0).getType());

        // "IND" matches India and Indonesia but not Chile, giving the header plus two rows.
        // getCountryCode returns the ISD code, which is 62 for Indonesia.
        List<CustomRecyclerViewData> found = presenter.filterCountries("IND");
        assertEquals(3, found.size());
        assertEquals("India", ((CountryItemData) found.get(1)).countryName);
        assertEquals(62, ((CountryItemData) found.get(2)).getCountryCode());
        assertEquals(1, found.get(2).getType());

        // With no match, only the header row remains.
        assertEquals(1, presenter.filterCountries("xyz").size());
    }
}
