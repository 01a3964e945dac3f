/*
 * Input field that shows a country's flag image and name, and can also show a down-arrow glyph
 * before or after them. The country name and code come from layout attributes or from setCountry,
 * and both paths end in fetchCountryFlag. That method shows a placeholder at once, asks the
 * country API for the flag URL and hands that URL to the image loader. Each time a flag drawable
 * is set, buildDisplayText rebuilds the whole text from the current countryName, showArrow and
 * arrowOnRight. The flagCall field ties callbacks to the latest request so that older responses
 * are dropped.
 */
package com.zomato.ui.android.nitro.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zomato.ui.android.countrychooser.network.CountriesResponse;
import com.zomato.ui.android.helpers.Country;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.zimageloader.ZImageLoader;

import app.snippet.misc.TypefaceSpan;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.StringRes;
import app.resources2.Styleable;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import countries.network.CountryApi;
import d.b.b.b.q0.edittext.EditTextImageLoadListener;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;

public class IsdEditText extends ZEditTextFinal {

    public String countryName;
    public String countryFlagUrl = "";
    public boolean showArrow = false;
    public int countryCode;
    public boolean arrowOnRight = false;
    /**
     * The request in flight for the current country. Callbacks compare themselves against it, so
     * only the latest request may update the view.
     */
    private Call<CountriesResponse> flagCall;

    private void setCountryFlagDrawable(Drawable drawable) {
        if (drawable != null) {
            // The flag is sized to two thirds of 35x24 dp. At 3 px per dp that is 105x72 px, which
            // gives bounds of 70x48. Multiplying before dividing keeps integer truncation to a
            // single step.
            int width = ViewUtils.convertDpToPixel(getContext(), 35.0F);
            int height = ViewUtils.convertDpToPixel(getContext(), 24.0F);
            drawable.setBounds(0, 0, (width*2/3), (height*2/3));
            views.editText.setText(buildDisplayText(drawable), TextView.BufferType.SPANNABLE);

        } else {
            // With no drawable the text is still rebuilt, and the flag slot stays a plain space.
            views.editText.setText( buildDisplayText(drawable), TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Builds the label from spaces and the country name. One leading space is the flag slot and is
     * replaced by an ImageSpan. When showArrow is set, the arrow glyph is drawn in the icon font.
     * A null or empty countryName becomes an empty string.
     */
    public final SpannableStringBuilder buildDisplayText(Drawable drawable) {
        SpannableString displayText;
        if(showArrow) {
            String downArrow = ResourceUtils.getString(StringRes.iconfont_thick_down);
            String lengthString;
            if(arrowOnRight) {
                // flag, country name, then the arrow icon
                lengthString = " " + downArrow;
                String text = "  " + (!TextUtils.isEmpty(countryName) ? countryName : "");
                String arrowString = text + lengthString;
                displayText = new SpannableString(arrowString);
                // The span covers only the arrow glyph at the end. With countryName "India" and a
                // one-character arrow, text is "  India" (7 characters) and lengthString is 2
                // long, so the span runs from 8 to 9 of the 9-character string.
                displayText.setSpan(new TypefaceSpan(FontWrapper.getTypeface(FontWrapper.Fonts.IconFont), ResourceUtils.getColorById(ColorRes.z_text_color), ResourceUtils.getDimension(DimenRes.textview_descriptors)), text.length() + lengthString.length() - downArrow.length(), text.length() + lengthString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                if (drawable != null) {
                    // The flag replaces the first of the two leading spaces.
                    displayText.setSpan(new ImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }

            }
            else {
                // arrow icon first, then the flag and the country name
                lengthString = " " + downArrow + "  ";
                String text = "  " + (!TextUtils.isEmpty(countryName) ? countryName : "");
                String arrowString = lengthString + text;
                displayText = new SpannableString(arrowString);
                // The glyph starts after the single leading space, so the span runs from 1 to 1
                // plus the arrow length.
                displayText.setSpan(new TypefaceSpan(FontWrapper.getTypeface(FontWrapper.Fonts.IconFont), ResourceUtils.getColorById(ColorRes.z_text_color), ResourceUtils.getDimension(DimenRes.textview_descriptors)), 1, downArrow.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                if (drawable != null) {
                    // The flag takes the first space after the arrow block. With a one-character
                    // arrow, lengthString is 4 long, so the span is 4 to 5, just before one more
                    // space and the name.
                    displayText.setSpan(new ImageSpan(drawable), lengthString.length(), lengthString.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }

        } else {
            String text = "    " + (!TextUtils.isEmpty(countryName) ? countryName : "");
            displayText = new SpannableString(text);
            if (drawable != null) {
                // The flag takes the second of the four leading spaces, leaving one space before
                // it and two after.
                displayText.setSpan(new ImageSpan(drawable), 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(displayText);
        return spannableStringBuilder;
    }

    /**
     * Reads the name, code and arrow side from layout attributes. A missing code becomes 0, which
     * later stops the flag request. showArrow is not read here, so it stays false until setCountry
     * sets it.
     */
    public final void readAttributes2(Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, Styleable.IsdEditText);
        countryName = attributeArray.getString(Styleable.IsdEditText_iet_text);
        countryCode = attributeArray.getInteger(Styleable.IsdEditText_iet_country_code, 0);
        arrowOnRight = attributeArray.getBoolean(Styleable.IsdEditText_selector_is_right, false);
        attributeArray.recycle();
    }

    public final void fetchCountryFlag() {
        // The old call is cancelled and the field cleared first, so a late callback from that call
        // fails the identity check below.
        if (flagCall != null) {
            flagCall.cancel();
            flagCall = null;
        }

        // The placeholder is shown before any check, so an earlier flag does not stay visible
        // while loading or when there is no valid code.
        setCountryFlagDrawable(ResourceUtils.getDrawable(DrawableRes.icon_ads_place_holder));

        // Zero or negative codes, including the attribute default, skip the network request and
        // keep the placeholder.
        if (countryCode <= 0) {
            return;
        }


        final Call<CountriesResponse> flagRequest = ApiClients.create(CountryApi.class).getCountry(countryCode, NetworkUtils.getLanguageParams());
        flagCall = flagRequest;
        flagRequest.enqueue(new ApiCallback<CountriesResponse>() {
            @Override
            public void onFailureImpl(Call<CountriesResponse> call, Throwable t) {
                // Ignores failures from a request that has since been replaced or cancelled.
                if (flagRequest != flagCall) {
                    return;
                }
                updateCountryFlag(IsdEditText.this, ResourceUtils.getDrawable(DrawableRes.icon_ads_place_holder));
            }

            @Override
            public void onResponseImpl(Call<CountriesResponse> call, Response<CountriesResponse> response) {
                if (flagRequest != flagCall) {
                    return;
                }
                // A non-successful response, an empty body, a status other than "success" or an
                // empty country list are all handed to onFailure.
                if ((!response.isSuccessful()) || (response.body() == null)) {
                    onFailure(call, new Throwable("Invalid API response"));
                    return;
                }
                if (!"success".equals(response.body().getStatus())) {
                    onFailure(call, new Throwable("Invalid API response"));
                    return;
                }
                ArrayList<Country> countries = response.body().getCountries();
                if (ListUtils.isNullOrEmpty(countries)) {
                    onFailure(call, new Throwable("Invalid API response"));
                    return;
                }
                // Only the first country is used, and a null entry gives an empty URL.
                Country country = countries.get(0);
                countryFlagUrl = country != null ? country.getCountryFlagUrl() : "";
                ZImageLoader.loadImageWithListener(getContext(), countryFlagUrl, new EditTextImageLoadListener(IsdEditText.this));
            }
        });
    }


    /**
     * All three display fields are updated before the refetch, because the text rebuilt for the
     * placeholder reads them.
     */
    public void setCountry(int countryCode, String countryName, boolean showArrow) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.showArrow = showArrow;
        fetchCountryFlag();
    }

    /**
     * Static entry point used by the failure callback to reach the private flag setter.
     */
    public static void updateCountryFlag(IsdEditText isdEditText, Drawable drawable) {
        isdEditText.setCountryFlagDrawable(drawable);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The inner edit text is made non-focusable so that a tap goes to the listener instead of
        // the field taking focus for typing. The listener is set on both the inner edit text and
        // this view.
        views.editText.setFocusable(false);
        views.editText.setOnClickListener(listener);
        super.setOnClickListener(listener);
    }

    /**
     * Shared tail of every constructor. It starts the flag fetch, blocks focus, and sets the
     * inherited rightAction to 0 before calling setupRightAction.
     */
    public final void init2() {
        fetchCountryFlag();
        views.editText.setFocusable(false);
        rightAction = 0;
        setupRightAction();
    }

    /**
     * No attributes are read here, so countryCode stays 0 and only the placeholder shows until
     * setCountry is called.
     */
    public IsdEditText(Context context) {
        super(context);
        init2();
    }

    public IsdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before init2 so that fetchCountryFlag sees the code from the
        // layout.
        readAttributes2(context, attrs);
        init2();
    }

    public IsdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes2(context, attrs);
        init2();
    }

    public IsdEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes2(context, attrs);
        init2();
    }
}
