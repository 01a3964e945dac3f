/*
 * Calls MenuFilterMatcher.INSTANCE.isItemAllowed with dishes that carry only tag slugs and with
 * filters built by the filter helper. The helper's AND or OR option and its code-to-values map
 * decide which tags a dish needs, and the third argument makes matching compare tags with the
 * map's values instead of its codes.
 */
package menu.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.menucart.models.MenuFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;

/** Which dishes the menu's filters let through: every AND group must match, OR filters match as one group. */
public class MenuFilterMatcherTest {

    private static ZMenuItem dish(String... tags) {
        ZMenuItem item = new ZMenuItem();
        item.tagSlugs = new ArrayList<>(Arrays.asList(tags));
        return item;
    }

    /**
     * Builds one FilterDTO for each code, and every one maps its code to the same value list; the
     * MenuFilter's first list stays empty and its flag stays false.
     */
    private static MenuFilter filter(MenuFilter.FilterOptions option, String[] codes, String... values) {
        HashSet<MenuFilter.FilterDTO> set = new HashSet<>();
        for (String code : codes) {
            HashMap<String, ArrayList<String>> map = new HashMap<>();
            map.put(code, new ArrayList<>(Arrays.asList(values)));
            set.add(new MenuFilter.FilterDTO(option, map));
        }
        return new MenuFilter(new ArrayList<>(), set, false);
    }

    private static boolean allowed(ZMenuItem item, MenuFilter filter, boolean matchValues) {
        return MenuFilterMatcher.INSTANCE.isItemAllowed(item, filter, matchValues);
    }

    @Test
    public void everyAndGroupMustMatch_orFiltersNeedAnyOne() {
        MenuFilter and = filter(MenuFilter.FilterOptions.AND, new String[]{"veg", "spicy"});
        assertTrue(allowed(dish("veg", "spicy"), and, false));
        // A dish tagged only "veg" misses the "spicy" group, so it is refused.
        assertFalse(allowed(dish("veg"), and, false));

        MenuFilter or = filter(MenuFilter.FilterOptions.OR, new String[]{"veg", "egg"});
        assertTrue(allowed(dish("egg"), or, false));
        // Neither OR code matches "chicken", so the dish is refused.
        assertFalse(allowed(dish("chicken"), or, false));

        // A null filter set lets any dish through.
        assertTrue(allowed(dish("chicken"), new MenuFilter(new ArrayList<>(), null, false), false));
    }

    @Test
    public void matchValuesComparesTagsWithTheRecommendedValuesInsteadOfTheCodes() {
        MenuFilter byType = filter(MenuFilter.FilterOptions.AND, new String[]{"dish_type"}, "biryani", "pulao");
        assertTrue(allowed(dish("pulao"), byType, true));
        // Without matchValues the tag "pulao" is compared with the code "dish_type" and fails, and
        // the next line shows that a dish tagged with the code itself passes.
        assertFalse(allowed(dish("pulao"), byType, false));
        assertTrue(allowed(dish("dish_type"), byType, false));
    }
}
