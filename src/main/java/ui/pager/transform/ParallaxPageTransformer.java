package ui.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/*
    This class is for inner parallax scrolling of the content
 */

public class ParallaxPageTransformer implements ViewPager.PageTransformer {
    public float parallaxFactor;
    public int pageId;

    public ParallaxPageTransformer(float parallaxFactor, float streamCardRatio, int pageId) {
        this.parallaxFactor = parallaxFactor;
        this.pageId = pageId;
    }

    @Override
    public void transformPage(View page, float position) {

        // The inner view moves against the swipe by position times parallaxFactor of the page
        // width. With factor 0.5, width 1000 and position 0.2, it shifts by -100 px.
        int pageWidth = page.getWidth();

        float translationX = parallaxFactor * pageWidth;

        // Find the inner view and offset it by the desired amount
        View image = page.findViewById(pageId);
        // Pages without a view matching pageId are left untouched.
        if (image != null) {
            image.setTranslationX(position * translationX * -1);
        }
    }
}
