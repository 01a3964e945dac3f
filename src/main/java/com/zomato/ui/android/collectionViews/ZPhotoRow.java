/*
 * Shows up to five URLs as rounded image slots in a ConstraintLayout, with a count label for
 * photos past the last visible slot. Attributes set how many slots are used, whether empty slots
 * collapse, and whether the count is a text label or a circular overlay. bindPhotos hides unused
 * slots, loads each URL, wires click callbacks and places the count on the last slot. Click
 * callbacks read clickListener and clickOffset when a tap happens, so those setters work before or
 * after binding. fillLayout is read during binding, so it must be set first.
 */
package com.zomato.ui.android.collectionViews;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.zimageloader.ZImageLoader;

import app.callbacks3.ItemClickListener;
import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.resources2.Styleable;
import app.ui.util.CommonUtils;

import java.util.List;

/**
 * Row of up to five photos. Stays hidden until {@link #bindPhotos(List, int)} is called
 * with a non-empty list; the last slot can show a count of the photos that did not fit.
 */
public class ZPhotoRow extends LinearLayout {

    /**
     * Must stay within 1 to 5. readAttributes clamps it, but setMaxPhotos does not, and bindPhotos
     * indexes the five-element photoSlots with it.
     */
    public int maxPhotos = 5;
    public boolean fillLayout = false;
    /**
     * 1 selects the circular overlay_count view over the last slot. Any other value selects the
     * overflow_count text view.
     */
    public int overflowType = 0;
    public PhotoViews views;
    public ItemClickListener clickListener;
    /**
     * Added to the slot index in each callback position, except for the overlay count view.
     */
    public int clickOffset;

    public ConstraintLayout container;
    /**
     * Slots are in image1 to image5 order, so index i matches the photo at position i.
     */
    public View[] photoSlots;

    /**
     * Attributes are read before initViews because overflowType picks which count view is bound.
     */
    public ZPhotoRow(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes) {
        super(context, attributeSet, defStyle, defStyleRes);
        readAttributes(attributeSet);
        initViews();
    }

    public ZPhotoRow(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        readAttributes(attributeSet);
        initViews();
    }

    public ZPhotoRow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(attributeSet);
        initViews();
    }

    /**
     * With no attributes, the defaults stay: 5 slots, fillLayout false, overflowType 0.
     */
    public ZPhotoRow(Context context) {
        super(context);
        initViews();
    }

    public final void readAttributes(AttributeSet attributeSet) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, Styleable.ZPhotoRow);
        maxPhotos = typedArray.getInteger(Styleable.ZPhotoRow_zphotorow_maxphotos, 5);
        fillLayout = typedArray.getBoolean(Styleable.ZPhotoRow_zphotorow_fillLayout, false);
        overflowType = typedArray.getInt(Styleable.ZPhotoRow_zphotorow_overflowtype, 0);
        typedArray.recycle();
        // Out-of-range values fall back to 5, so 0 or 7 both become 5.
        if (maxPhotos < 1 || maxPhotos > 5) {
            maxPhotos = 5;
        }
    }

    public final void initViews() {
        // The row stays hidden until bindPhotos receives a non-empty list.
        setVisibility(GONE);
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(LayoutRes.photo_row_layout, this, true);
        container = findViewById(ResourceIds.constraintlayout);
        views = new PhotoViews();
        views.image1 = findViewById(ResourceIds.image1);
        views.image1.setCornerRadius(getResources().getDimensionPixelOffset(DimenRes.corner_radius_small));
        views.image2 = findViewById(ResourceIds.image2);
        views.image2.setCornerRadius(getResources().getDimensionPixelOffset(DimenRes.corner_radius_small));
        views.image3 = findViewById(ResourceIds.image3);
        views.image3.setCornerRadius(getResources().getDimensionPixelOffset(DimenRes.corner_radius_small));
        views.image4 = findViewById(ResourceIds.image4);
        views.image4.setCornerRadius(getResources().getDimensionPixelOffset(DimenRes.corner_radius_small));
        views.image5 = findViewById(ResourceIds.image5);
        views.image5.setCornerRadius(getResources().getDimensionPixelOffset(DimenRes.corner_radius_small));
        views.countView = findViewById(overflowType == 1 ? ResourceIds.overlay_count : ResourceIds.overflow_count);

        if(overflowType == 1) {
            // Clips the overlay count to an oval filling its bounds, which is a circle when the
            // view is square.
            views.countView.setOutlineProvider(new ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setOval(0,0,view.getWidth(),view.getHeight());
                }
            });
            views.countView.setClipToOutline(true);
        }


        photoSlots = new View[]{views.image1, views.image2, views.image3, views.image4, views.image5};


    }

    public void setMaxPhotos(int maxPhotos) {
        this.maxPhotos = maxPhotos;
    }

    /**
     * Returns the id of the last slot in use: maxPhotos 3 gives image3, and 5 or any unmatched
     * value gives image5.
     */
    private int getLayoutIDForStartAnchor() {
        int resId = ResourceIds.image5;

        switch (this.maxPhotos) {
            case 1: resId = ResourceIds.image1; break;
            case 2: resId = ResourceIds.image2; break;
            case 3: resId = ResourceIds.image3; break;
            case 4: resId = ResourceIds.image4; break;
            default: break;
        }

        return resId;
    }

    public void bindPhotos(List<String> photos, int totalPhotoCount) {

        // A null or empty list hides the whole row, including any earlier photos.
        if (photos == null || photos.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // Slots past maxPhotos are always GONE. For example, maxPhotos 3 hides slots 3 and 4.
        for (int i = maxPhotos; i < 5; ++i) {
            photoSlots[i].setVisibility(GONE);
        }
        // Uses the caller's total rather than photos.size(). A total of 12 with maxPhotos 5 gives
        // 7; a total of 3 gives 0.
        final int overflowCount = Math.max(totalPhotoCount - maxPhotos, 0);

        if(views.countView != null) {
            // Hidden on each bind, so a rebind with no overflow clears a count left from before.
            views.countView.setVisibility(GONE);
        }

        for (int i = 0; i < maxPhotos; i++) {
            if (i < photos.size()) {
                photoSlots[i].setClickable(true);
                photoSlots[i].setVisibility(VISIBLE);

                final int index = i;
                RoundedImageView imageView = null;
                switch (index) {
                    case 0: imageView = views.image1; break;
                    case 1: imageView = views.image2; break;
                    case 2: imageView = views.image3; break;
                    case 3: imageView = views.image4; break;
                    case 4: imageView = views.image5; break;
                    default: break;
                }
                if (imageView != null) {
                    ZImageLoader.loadUrlWithProgress(imageView, null, photos.get(i));
                    setOnImageClickCallbackForSingleRow(i);
                }

                // The count is placed only when the last slot actually has a photo. With 2 photos
                // and maxPhotos 5, no count appears even if the total is 20.
                if (i == maxPhotos - 1) {
                    if (overflowCount > 0) {
                        if(views.countView != null) {
                            views.countView.setVisibility(VISIBLE);
                        }

                        try {
                            // Anchors the count to the last used slot. The overlay is pinned to
                            // start, end, top and bottom so it sits over that slot, while the text
                            // label is only start-aligned with it.
                            if(views.countView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) views.countView.getLayoutParams();
                                int anchorResId = getLayoutIDForStartAnchor();
                                if (overflowType == 1) {
                                    layoutParams.endToEnd = anchorResId;
                                    layoutParams.topToTop = anchorResId;
                                    layoutParams.bottomToBottom = anchorResId;
                                }
                                layoutParams.startToStart = anchorResId;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        if(views.countView.getVisibility() != VISIBLE) {
                            views.countView.setVisibility(VISIBLE);
                        }
                        // The overlay shows the number with a plus, for example 7 gives "7+". The
                        // text label uses photo_all_caps for exactly one extra photo and otherwise
                        // formats photos_all_caps with the count.
                        views.countView.setText(overflowType == 1 ?
                                CommonUtils.concat("", overflowCount, "+") :
                                (overflowCount == 1 ?
                                        CommonUtils.newBuilder("")
                                                .append(getContext()
                                                        .getString(StringRes.photo_all_caps))
                                                .toString() :
                                        CommonUtils.newBuilder("")
                                                .append(getContext()
                                                        .getString(StringRes.photos_all_caps,
                                                                overflowCount))
                                                .toString())
                        );
                    }
                }
            } else {
                photoSlots[i].setClickable(false);
                // INVISIBLE keeps an empty slot's space in the row. GONE, when fillLayout is set,
                // lets the other slots take that space.
                photoSlots[i].setVisibility(fillLayout ? GONE : INVISIBLE);
            }
        }

        // Posted so that image1's width is read on a later pass rather than during binding. It
        // gives the count view the width of one slot, and it runs even when the count stays
        // hidden.
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = views.countView.getLayoutParams();
                lp.width = views.image1.getWidth();
                views.countView.setLayoutParams(lp);
            }
        });
    }

    /**
     * Can be used if this PhotoRow is showing photos from a list fetched by the parent.
     * For Example : PhotoRow 1 shows photos 0-5 and PhotoRow 2 shows photos 6-10. In that
     * case for PhotoRow 2, callback's position param should be 6-10
     * @param offset Index of first photo item in this row.
     */
    public void setClickOffset(int offset) {
        // For example, with offset 6, a tap on slot 2 reports position 8.
        clickOffset = offset;
    }

    /**
     * Setting this to true means - if no data is present, PhotoSlot will be set to {@link View#GONE}.
     * Otherwise it will be set to {@link View#INVISIBLE}
     */
    public void setFillLayout(boolean b) {
        fillLayout = b;
    }

    public void setOnImageClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * For the last slot with the overlay style, the listener goes on the count view that covers it
     * and reports maxPhotos - 1 without clickOffset. Every other slot reports clickOffset + index.
     * clickListener is read at tap time, so a null listener simply ignores taps.
     */
    private void setOnImageClickCallbackForSingleRow(final int index) {
        RoundedImageView v = null;
        switch (index) {
            case 0: v = views.image1; break;
            case 1: v = views.image2; break;
            case 2: v = views.image3; break;
            case 3: v = views.image4; break;
            case 4: v = views.image5; break;
            default: break;
        }
        if(v != null)  {
            final RoundedImageView slot = v;

           if(index == maxPhotos - 1 && overflowType == 1) {
                views.countView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(clickListener != null) {
                            clickListener.onItemClick(maxPhotos - 1, slot);
                        }
                    }
                });
            } else {
                slot.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(clickListener != null) {
                            clickListener.onItemClick(clickOffset + index, slot);
                        }
                    }
                });
            }

        }

    }

    /**
     * Holds the five image slots and whichever count view overflowType selected.
     */
    public class PhotoViews {
        public RoundedImageView image1;
        public RoundedImageView image2;
        public RoundedImageView image3;
        public RoundedImageView image4;
        public RoundedImageView image5;
        public TextView countView;
    }
}
