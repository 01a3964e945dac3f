/*
 * Builds SocialCount values for several social types and checks their label text, with
 * ResourceUtils.context assigned before each test.
 */
package app.feed.review;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources3.ResourceUtils;

/** The label of a feed post's social count: singular only at 1, none for a negative count or an unknown type. */
@RunWith(RobolectricTestRunner.class)
public class SocialCountTest {

    @Before
    public void setUp() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void countsTakeTheSingularOnlyAtOneAndNoLabelBelowZero() {
        // A count of 1 takes the singular "like", while 0 and 12 take plural labels.
        assertEquals("1 like", new SocialCount(SocialCount.SOCIAL_TYPE_LIKE, 1).toString());
        assertEquals("0 likes", new SocialCount(SocialCount.SOCIAL_TYPE_LIKE, 0).toString());
        assertEquals("12 comments", new SocialCount(SocialCount.SOCIAL_TYPE_COMMENT, 12).toString());
        assertEquals("1 follower", new SocialCount(SocialCount.SOCIAL_TYPE_FOLLOW, 1).toString());
        // A count of -1 yields an empty count text rather than a negative label.
        assertEquals("", new SocialCount(SocialCount.SOCIAL_TYPE_COMMENT, -1).getCountText());
        // "share" is a type string that SocialCount does not label, so the text is empty even for
        // a positive count of 5.
        assertEquals("", new SocialCount("share", 5).getCountText());
    }

    @Test
    public void aLevelPutsItsLabelBeforeTheNumberWhateverItsSign() {
        // For the level type, the word comes first, and negative numbers keep their sign, as in
        // "Level -2".
        assertEquals("Level 3", new SocialCount(SocialCount.SOCIAL_TYPE_LEVEL, 3).toString());
        assertEquals("Level -2", new SocialCount(SocialCount.SOCIAL_TYPE_LEVEL, -2).toString());
    }
}
