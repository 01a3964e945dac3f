/*
 * An ImageView whose scale type, fixed size and corner radius come from a preset type, chosen by
 * the XML attribute image_type or by setImageViewType. readAttributes maps the attribute to a
 * type, applyTypeConfig loads the matching dimensions from resources, and onMeasure forces them
 * onto the view. Bitmaps are given rounded corners on the way in, except for two types, and
 * resource images are decoded so that they take the same path. setCountryFlag fetches a country by
 * id and loads its flag URL, acting only on the most recent request.
 */
package com.zomato.ui.android.imageViews;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zomato.ui.android.countrychooser.network.CountriesResponse;
import com.zomato.ui.android.helpers.Country;
import com.zomato.ui.android.utils.ViewUtils;

import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.Styleable;
import app.ui.binding.ViewBindings;
import app.resources3.ListUtils;
import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import countries.network.CountryApi;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ZImageView extends ImageView {

    /**
     * Stays 0 for types that set none (DEFAULT, RESTAURANT_NORMAL, USER, EMPTY_CASE), both at
     * construction and after setImageViewType resets it.
     */
    public int cornerRadius;

    /**
     * Pixel sizes from getDimension, truncated to int; for example 47.9 becomes 47.
     */
    public int viewWidth;

    /**
     * Not set for EMPTY_CASE or DEFAULT, neither of which uses it in onMeasure.
     */
    public int viewHeight;

    public ZImageViewType imageViewType = ZImageViewType.DEFAULT;
    /**
     * The latest flag request; callbacks compare themselves to it so that answers to older
     * requests are dropped.
     */
    private Call<CountriesResponse> flagCall;

    /**
     * Without attributes the type stays DEFAULT, for which applyTypeConfig loads nothing.
     */
    public ZImageView(Context context) {
        super(context);
        applyTypeConfig();
    }

    public ZImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        applyTypeConfig();
    }

    public ZImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        applyTypeConfig();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ZImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        applyTypeConfig();
    }

    public final void readAttributes(Context context,AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ZImageView);
        // A missing attribute yields -1. That value, 5 and any other unlisted integer all fall
        // through to DEFAULT.
        int type = a.getInt(Styleable.ZImageView_image_type, -1);
        if(type == 0) {
            imageViewType = ZImageViewType.USER;
        } else if(type == 1) {
            imageViewType = ZImageViewType.RESTAURANT_BIG;
        } else if(type == 2) {
            imageViewType = ZImageViewType.RESTAURANT_NORMAL;
        } else if(type == 3) {
            imageViewType = ZImageViewType.RESTAURANT_SMALL;
        } else if(type == 4) {
            imageViewType = ZImageViewType.USER_SMALL;
        } else if(type == 6) {
            imageViewType = ZImageViewType.EMPTY_CASE;
        } else if(type == 7) {
            imageViewType = ZImageViewType.USER_CIRCULAR;
        } else if (type ==8){
            imageViewType = ZImageViewType.USER_CIRCULAR_BIG;
        }else {
            imageViewType = ZImageViewType.DEFAULT;
        }
        a.recycle();
    }

    public final void applyTypeConfig() {
        // In the layout editor resource lookups are skipped, so sizes and radius keep their
        // current values.
        if(isInEditMode()) return;
        if(imageViewType == ZImageViewType.RESTAURANT_SMALL) {
            setScaleType(ScaleType.CENTER_CROP);
            viewWidth = (int) getResources().getDimension(DimenRes.zimageview_restaurant_small_width);
            viewHeight = (int) getResources().getDimension(DimenRes.zimageview_restaurant_small_height);
            // The small and big restaurant types both reuse the normal corner-radius dimension.
            cornerRadius = (int)getResources().getDimension(DimenRes.zimageview_restaurant_normal_corner_radius);
        } else if(imageViewType == ZImageViewType.RESTAURANT_NORMAL) {
            setScaleType(ScaleType.CENTER_CROP);
            viewWidth = (int) getResources().getDimension(DimenRes.zimageview_restaurant_normal_width);
            viewHeight = (int) getResources().getDimension(DimenRes.zimageview_restaurant_normal_height);
        } else if(imageViewType == ZImageViewType.RESTAURANT_BIG) {
            setScaleType(ScaleType.CENTER_CROP);
            viewWidth = (int) getResources().getDimension(DimenRes.zimageview_restaurant_big_width);
            viewHeight = (int) getResources().getDimension(DimenRes.zimageview_restaurant_big_height);
            cornerRadius = (int)getResources().getDimension(DimenRes.zimageview_restaurant_normal_corner_radius);
        } else if(imageViewType == ZImageViewType.USER) {
            setScaleType(ScaleType.FIT_XY);
            viewWidth = (int) getResources().getDimension(DimenRes.zimageview_user_width);
            viewHeight = (int) getResources().getDimension(DimenRes.zimageview_user_height);
        } else if(imageViewType== ZImageViewType.USER_CIRCULAR) {
            setScaleType(ScaleType.FIT_XY);
            viewWidth = (int) getResources().getDimension(DimenRes.zimageview_user_width);
            viewHeight = (int) getResources().getDimension(DimenRes.zimageview_user_height);
            // The radius is twice the width dimension; a width of 40px gives 80.
            cornerRadius = (int) getResources().getDimension(DimenRes.zimageview_user_width)*2;
        } else if(imageViewType== ZImageViewType.USER_CIRCULAR_BIG) {
            setScaleType(ScaleType.FIT_XY);
            viewWidth = (int) getResources().getDimension(DimenRes.ziamgeview_user_circular_big_width);
            viewHeight = (int) getResources().getDimension(DimenRes.ziamgeview_user_circular_big_height);
            cornerRadius = (int) getResources().getDimension(DimenRes.ziamgeview_user_circular_big_width)*2;
        } else if(imageViewType == ZImageViewType.USER_SMALL) {
            setScaleType(ScaleType.FIT_XY);
            viewWidth = (int) getResources().getDimension(DimenRes.zimageview_user_small_width);
            viewHeight = (int) getResources().getDimension(DimenRes.zimageview_user_small_height);
            cornerRadius = (int) getResources().getDimension(DimenRes.zimageview_user_small_width)*2;
        } else if(imageViewType == ZImageViewType.EMPTY_CASE) {
            setScaleType(ScaleType.FIT_CENTER);
            // Only the width is set, because this type is measured by a maximum width rather than
            // a fixed size.
            viewWidth = (int) getResources().getDimension(DimenRes.image_emptycase_size);

        }
    }

    public ZImageViewType getImageViewType() {
        return imageViewType;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // DEFAULT keeps whatever size super.onMeasure computed.
        if(this.imageViewType == ZImageViewType.DEFAULT) return;
        if(this.imageViewType==ZImageViewType.EMPTY_CASE) {
            // Caps the width and lets adjustViewBounds derive the height from the image's aspect
            // ratio; requestLayout schedules another layout pass.
            setMaxWidth(viewWidth);
            setAdjustViewBounds(true);
            requestLayout();
        } else {
            // Fixed size that ignores the parent's measure specs.
            setMeasuredDimension(viewWidth, viewHeight);
        }
    }

    public void setCountryFlag(int countryId){
        // Non-positive ids are ignored: no request is made and the current image stays.
        if(countryId <=0)
            return;

        if (flagCall != null) {
            // Cancels the earlier request so that only the newest id's result can apply.
            flagCall.cancel();
        }

        // Shows the placeholder, via an empty URL, while the request is in flight.
        ViewBindings.loadImage(this,"", DrawableRes.icon_ads_place_holder);

        CountryApi countriesRepo = ApiClients.create(CountryApi.class);
        final Call<CountriesResponse> flagRequest = countriesRepo.getCountry(countryId, NetworkUtils.getLanguageParams());
        flagCall = flagRequest;
        flagRequest.enqueue(
            new ApiCallback<CountriesResponse>() {
                @Override
                public void onFailureImpl(Call<CountriesResponse> call, Throwable t) {
                    // A newer setCountryFlag call has replaced flagCall, so this stale result is
                    // dropped.
                    if (flagRequest != flagCall) {
                        return;
                    }
                    ViewBindings.loadImage(ZImageView.this,"", DrawableRes.icon_ads_place_holder);
                }

                @Override
                public void onResponseImpl(Call<CountriesResponse> call,
                                           Response<CountriesResponse> response) {
                    if (flagRequest != flagCall) {
                        return;
                    }
                    if(response.isSuccessful() && response.body() != null) {

                        if("success".equals(response.body().getStatus())) {
                            ArrayList<Country> countryList = response.body().getCountries();
                            if (ListUtils.isNullOrEmpty(countryList)) {
                                // An empty list, a non-"success" status, an unsuccessful HTTP
                                // response and a null body are all handed to onFailure as
                                // failures.
                                onFailure(call, new Throwable("Invalid API response"));
                            } else {
                                // Only the first country in the list is used.
                                Country countryObj = countryList.get(0);
                                String countryFlagUrl = "";
                                if(countryObj!=null){
                                    countryFlagUrl = countryObj.getCountryFlagUrl();
                                }
                                // The view is made visible only for a non-empty URL; nothing here
                                // ever hides it.
                                if(!TextUtils.isEmpty(countryFlagUrl))
                                    ZImageView.this.setVisibility(VISIBLE);

                                // An empty or null URL is still passed on, together with the
                                // placeholder.
                                ViewBindings.loadImage(ZImageView.this,countryFlagUrl, DrawableRes.icon_ads_place_holder);

                            }
                        } else {
                            onFailure(call, new Throwable("Invalid API response"));
                        }
                    } else {
                        onFailure(call, new Throwable("Invalid API response"));
                    }
                }
            }
        );
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Plain user and normal restaurant images are shown without rounded corners
        Bitmap bitmap = bm;
        // Every other type, DEFAULT included, is rounded with cornerRadius, which may be 0.
        if(imageViewType!=ZImageViewType.USER &&
                imageViewType!=ZImageViewType.RESTAURANT_NORMAL) {
            bitmap = ViewUtils.getRoundedCornerBitmap(bm, this.cornerRadius);
        }
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageResource(int resId) {
        // decodeResource returns null for resources that are not bitmaps, such as XML or vector
        // drawables; those go straight to the ImageView default without rounding.
        Bitmap bm = BitmapFactory.decodeResource(this.getResources(), resId );
        if (bm == null) {
            super.setImageResource(resId);
            return;
        }
        setImageBitmap(bm);
    }

    /**
     * Reapplies the preset sizes and lays the view out again; the corner radius of the previous
     * type is cleared, so a type that sets none rounds with 0.
     */
    public void setImageViewType(ZImageViewType type) {
        imageViewType = type;
        cornerRadius = 0;
        applyTypeConfig();
        requestLayout();
    }

    /**
     * The declaration order does not match the XML integers; readAttributes holds that mapping.
     */
    public enum ZImageViewType {
        DEFAULT,
        RESTAURANT_SMALL,
        RESTAURANT_NORMAL,
        RESTAURANT_BIG,
        USER,
        USER_CIRCULAR,
        USER_CIRCULAR_BIG,
        USER_SMALL,
        EMPTY_CASE

    }
}
