/*
 * Checks two behaviours of the review draft model. copy() must give the copy its own maps, lists
 * and photo list, so that edits to one side never reach the other, while keeping plain values such
 * as the restaurant id and dropping the rating colour. equals() must compare only restaurant id
 * and experience, so drafts with different text match and an object of another type never does.
 */
package com.zomato.library.garsario.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData;
import com.zomato.ui.lib.data.ColorData;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

/** Review drafts: copies that do not share containers, and equality by restaurant and experience. */
public class DraftTest {

    @Test
    public void copyHasItsOwnContainersAndDropsTheRatingColour() {
        Draft draft = new Draft();
        draft.setResid(42);
        // The tag-review map is set before use, while the review-tags map and photo list are used
        // without being set, so a new draft already holds them.
        draft.setTagReviewMap(new HashMap<>());
        draft.getTagReviewMap().put(1, "tasty");
        ArrayList<ReviewTagItemData> tags = new ArrayList<>();
        tags.add(new ReviewTagItemData(7, "ambience", null));
        draft.getReviewTags().put("good", tags);
        draft.ratingColorData = new ColorData("red", "400", null, null, null);

        Draft copy = draft.copy();
        // Both the outer map and a list inside a map are changed on the copy, so the checks below
        // tell a shallow copy from one that also copies the inner lists.
        copy.getTagReviewMap().put(2, "slow");
        copy.getReviewTags().get("good").clear();

        assertEquals(1, draft.getTagReviewMap().size());
        assertEquals(1, draft.getReviewTags().get("good").size());
        assertNotSame(draft.getSelectedPhotos(), copy.getSelectedPhotos());
        assertTrue(copy.getSelectedPhotos().isEmpty());
        assertNull(copy.ratingColorData);
        assertEquals(42, copy.getResid());
    }

    @Test
    public void draftsAreEqualByRestaurantAndExperienceOnly() {
        Draft a = new Draft();
        a.setResid(5);
        a.setExperience("dining");
        a.setText("great");
        Draft b = new Draft();
        b.setResid(5);
        b.setExperience("dining");
        b.setText("awful");
        Draft other = new Draft();
        // Same restaurant, different experience: these must not match.
        other.setResid(5);
        other.setExperience("delivery");

        assertEquals(a, b);
        assertNotEquals(a, other);
        // A string equal to the experience is still not a draft.
        assertFalse(a.equals("dining"));
    }
}
