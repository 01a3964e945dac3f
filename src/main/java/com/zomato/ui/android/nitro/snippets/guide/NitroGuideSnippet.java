/*
 * Custom frame view that shows a guide snippet made of a tag text, a title and an image URL, kept
 * in a three-string holder that the inflated layout binding uses as its view model. The XML
 * constructor fills the holder from styled attributes before it inflates the layout, so the first
 * bind already sees those values. The code-only constructor binds an empty holder. The getters and
 * setters read and write the holder's fields directly; the view keeps no reference to the binding,
 * and no setter here sets the item again.
 */
package com.zomato.ui.android.nitro.snippets.guide;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.resources2.Styleable;
import app.core.ui.android.databinding.GuideSnippetBinding;
import app.data.StringTriple;

public class NitroGuideSnippet extends FrameLayout {

    /**
     * The constructors and accessors fix the field order: first is the tag text, second the title
     * and third the image URL.
     */
    public final StringTriple guideData = new StringTriple();


    public NitroGuideSnippet(Context context) {
        super(context);
        GuideSnippetBinding binding = GuideSnippetBinding.inflateView(LayoutInflater.from(context),this,true);
        binding.setViewModel(guideData);
    }

    public NitroGuideSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, Styleable.NitroGuideSnippet, 0, 0);
        try{
            guideData.first = (ta.getString(Styleable.NitroGuideSnippet_ngs_tag_text));
            guideData.second = (ta.getString(Styleable.NitroGuideSnippet_ngs_title_text));
            guideData.third = (ta.getString(Styleable.NitroGuideSnippet_ngs_image_url));

        }

        finally {
            // This runs even when reading an attribute throws, so the typed array is always
            // released before the layout is inflated.
            ta.recycle();
        }

        GuideSnippetBinding binding = GuideSnippetBinding.inflateView(LayoutInflater.from(context),this,true);
        binding.setViewModel(guideData);
    }


    public String getImageUrl() {
        return guideData.third;
    }

    public String getTagText() {
        return guideData.first;
    }

    public String getTitleText() {
        return guideData.second;
    }

    public void setImageUrl(String imageUrl) {
        guideData.third = imageUrl;
    }

    public void setTagText(String tagText) {
        guideData.first = tagText;
    }

    public void setTitleText(String titleText) {
        guideData.second = titleText;
    }
}
