/*
 * Checks how LocationMapper.Companion.toZomatoLocation turns a UserAddress into a location. Each
 * address sets only the fields under test: the entity name comes from alias and delivery subzone,
 * and a null entity type and a bare city id give the entity type and the city.
 */
package location.mapper;

import static org.junit.Assert.assertEquals;

import com.library.zomato.ordering.data.UserAddress;
import com.library.zomato.ordering.location.model.ZomatoLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a saved address becomes the app's location: its name, its entity type and its city. */
@RunWith(RobolectricTestRunner.class)
public class LocationMapperTest {

    @Test
    public void nameJoinsAliasAndSubzoneOnlyWhenBothAreGiven() {
        UserAddress both = new UserAddress();
        both.setAlias("Home");
        both.setDeliverySubzoneName("Sector 5");
        assertEquals("Home - Sector 5", LocationMapper.Companion.toZomatoLocation(both).getEntityName());

        UserAddress noAlias = new UserAddress();
        noAlias.setDeliverySubzoneName("Sector 5");
        // A subzone with no alias gives an empty name, not the subzone on its own.
        assertEquals("", LocationMapper.Companion.toZomatoLocation(noAlias).getEntityName());
    }

    @Test
    public void missingEntityTypeBecomesEmptyAndCityCarriesOnlyItsId() {
        UserAddress address = new UserAddress();
        address.setEntityType(null);
        address.setCityId(7);
        ZomatoLocation location = LocationMapper.Companion.toZomatoLocation(address);
        assertEquals("", location.getEntityType());
        // The city is built from the id alone, so 7 goes in and 7 comes back through
        // getCity().getId().
        assertEquals(7, location.getCity().getId());
    }
}
