/*
 * Checks SingleServeCartDataModel.getMenuCartModel: an affix of "PREFIX" gives isPrefix true and
 * resId 42, "suffix" gives false, and all-null arguments give false with resId 0.
 */
package com.library.zomato.ordering.home.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.library.zomato.ordering.menucart.models.MenuCartInitModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The single-serve cart payload opens the menu cart: the affix "prefix" (any case) puts the currency before the amount. */
@RunWith(RobolectricTestRunner.class)
public class SingleServeCartDataModelTest {

    @Test
    public void prefixAffixInAnyCaseSetsIsPrefixAndOtherAffixesDoNot() {
        // The affix is upper case here, so the prefix match must ignore case.
        MenuCartInitModel prefixed = new SingleServeCartDataModel("$", "PREFIX", 42, "pb", null, 1, null).getMenuCartModel();
        assertTrue(prefixed.isPrefix());
        assertEquals(42, prefixed.getResId());

        assertFalse(new SingleServeCartDataModel("Rs", "suffix", 42, null, null, 1, null).getMenuCartModel().isPrefix());
        // Every argument null: the mapping must neither throw nor set the prefix flag.
        MenuCartInitModel bare = new SingleServeCartDataModel(null, null, null, null, null, null, null).getMenuCartModel();
        assertFalse(bare.isPrefix());
        // A null restaurant id comes out as 0.
        assertEquals(0, bare.getResId());
    }
}
