/*
 * Binds an EventItemViewModel to an event snippet row: the date block, timing, restaurant name,
 * event title, a location line with a bold distance and an icon, a row of event-type tags, and a
 * click handler on the root. Setters and change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later copies and clears those bits under the object lock. If bit 0x1
 * (model set or changed) or bit 0x2 (invalidateAll) is set, it recomputes every value from the
 * model and writes all views, so any change rewrites the whole row.
 */
package app.ui.binding3;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.home.EventItemClickHandler;
import app.events.home.EventItemViewModel;
import app.resources3.ResourceUtils;
import app.restaurant.header.ResDataViewModel;
import app.restaurant.models.TagsItem;
import app.ui.binding.ViewBindings;
import ui.click.DelayedClickView;
import app.ui.color.SpannableTextUtils;

import com.application.zomato.R;
import com.google.android.flexbox.FlexboxLayout;
import com.zomato.ui.lib.atom.ZIconSupportTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ZEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public class LayoutEventSnippetBinding extends EventSnippetBinding
{
    /**
     * Maps the view with id date_container to slot 9 of the array mapBindings returns; the
     * constructor casts that slot to LinearLayout for the superclass.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static
    {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.date_container, 9);
    }

    public final ZTextView dateText;

    public final ZTextView monthText;

    public final ZTextView suffixText;

    public final ZTextView timingText;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public LayoutEventSnippetBinding(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings fills 10 slots, indices 0 to 9, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }

    private LayoutEventSnippetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 1 is the number of observable local fields; slot 0 is the one updateRegistration
        // uses for the view model.
        super(bindingComponent, root, 1, (LinearLayout) bindings[9], (ZIconSupportTextView) bindings[4], (ZTextView) bindings[3], (FlexboxLayout) bindings[2], (ZTextView) bindings[1]);

        this.iconText.setTag(null);
        this.layoutRoot = ( androidx.constraintlayout.widget.ConstraintLayout )bindings[0];
        this.layoutRoot.setTag(null);
        this.timingText = (ZTextView ) bindings[5];
        this.timingText.setTag(null);
        this.dateText = (ZTextView ) bindings[6];
        this.dateText.setTag(null);
        this.monthText = (ZTextView ) bindings[7];
        this.monthText.setTag(null);
        this.suffixText = (ZTextView ) bindings[8];
        this.suffixText.setTag(null);
        this.titleText.setTag(null);

        this.tagLayout.setTag(null);

        this.footerText.setTag(null);

        setRootTag(root);
        // This first call leaves bit 0x2 set, so the first executeBindings writes every view even
        // before a model is set.
        invalidateAll();
    }

    /**
     * Bit 0x1 means the model was set or reported a change, and bit 0x2 means invalidateAll. The
     * -1 start value is replaced by the constructor's invalidateAll call, and later reads and
     * writes happen inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs, since 0x2 alone already makes executeBindings rebuild
            // everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Only variable id 832 is handled; its value is cast to EventItemViewModel, so a value of
        // another type throws ClassCastException, and any other id returns false without touching
        // state.
        if (832 == variableId)
        {
            setEventSnippetData((EventItemViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventSnippetData(EventItemViewModel EventSnippetData)
    {
        // Moves the change listener in local slot 0 to the new model before the field is stored.
        updateRegistration(0, EventSnippetData);
        this.eventSnippetData = EventSnippetData;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                EventItemViewModel viewModel = ( EventItemViewModel ) object;
                return handleFieldChange(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the row dirty; a change reported under any other property id returns
     * false, so the row is not rebuilt for it.
     */
    public final boolean handleFieldChange(int fieldId)
    {
        switch (fieldId)
        {

            case 0:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copying and clearing the flags inside the lock means a change that arrives while views are
     * being written sets fresh bits for another pass instead of being lost.
     */
    @Override public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EventItemViewModel EventSnippetData = this.eventSnippetData;
        EventItemClickHandler eventHandler = null;

        String eventDate = null;
        String eventTiming = null;
        String eventMonth = null;
        String event_date_suffix = null;
        String restaurantName = null;
        RestaurantCompact restaurant = null;
        int[] iconColors = null;
        String eventTitle = null;
        String distanceString = null;
        float[] iconSizes = null;
        String[] icons = null;
        SpannableStringBuilder footerSpannableStr = null;
        ZEvent.DisplayDate zEventDisplayDate = null;
        DelayedClickView delayedClickView = null;
        ArrayList<ResDataViewModel> tintCards = null;
        int tagsVisibility = 0;
        CharSequence locationString = null;
        // With a null model this block is skipped, so the writes below receive nulls, a null tag
        // list and tagsVisibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0 && EventSnippetData != null)
        {
            // Colors
            iconColors = new int[]{ ResourceUtils.getColorById( R.color.sushi_orange_300) };


            // read Model data
            eventHandler = new EventItemClickHandler(EventSnippetData);
            // The click wrapper is rebuilt around the current model on each pass and attached to
            // the root view below.
            delayedClickView = new DelayedClickView(eventHandler);
            // Date, suffix and month all come from the event's display date object; a missing
            // event or display date leaves them null, so their views get null text.
            if(EventSnippetData.getEvent() != null)
            {
                zEventDisplayDate = EventSnippetData.getEvent().getDisplayDateObj();
            }
            if(zEventDisplayDate != null)
            {
                eventDate = zEventDisplayDate.date;
            }
            if(EventSnippetData.getEvent() != null)
            {
                ZEvent.DisplayDate displayDateObj = EventSnippetData.getEvent().getDisplayDateObj();
                if(displayDateObj != null)
                {
                    event_date_suffix = displayDateObj.suffix;
                }
            }
            if(EventSnippetData.getEvent() != null)
            {
                eventTitle = EventSnippetData.getEvent().getTitle();
            }

            // bold the distance inside the location label
            String locationText = String.valueOf(EventSnippetData.getLocationLabel());
            distanceString = EventSnippetData.getDistanceLabel();
            footerSpannableStr = new SpannableStringBuilder(locationText);
            // start is the first match of the distance label inside the location label; for "Main
            // St · 2 km" and "2 km" it is 10, so the bold span covers characters 10 to 13.
            int start = locationText.indexOf(distanceString);
            footerSpannableStr.setSpan(new StyleSpan(Typeface.BOLD), start, start +  distanceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            locationString = EventSnippetData.getLocationLabel();
            iconSizes = new float[]{ ResourceUtils.getDimensionPixelSize(R.dimen.textview_highlighter_big) };
            icons = new String[]{ ResourceUtils.getString(R.string.icon_font_location_fill) };

            if(EventSnippetData.getEvent() != null)
            {
                zEventDisplayDate = EventSnippetData.getEvent().getDisplayDateObj();
            }
            if(zEventDisplayDate != null)
            {
                eventMonth = zEventDisplayDate.month;
            }
            // Upper-casing uses the device's default locale, so "jan" becomes "JAN" and results
            // can differ by locale, such as a dotted capital İ under Turkish rules.
            if(eventMonth != null)
            {
                Locale locale = Locale.getDefault();
                eventMonth = eventMonth.toUpperCase(locale);
            }
            if(EventSnippetData.getEvent() != null)
            {
                restaurant = EventSnippetData.getEvent().getRestaurant();
            }
            if(restaurant != null)
            {
                restaurantName = restaurant.getName();
            }
            if(EventSnippetData.getEvent() != null)
            {
                Iterable<ZEvent.EventType> eventTypes = EventSnippetData.getEvent().getEventTypes();
                if(eventTypes != null)
                {
                    // collectionSizeOrDefault gives the real size when eventTypes is a Collection
                    // and 10 otherwise, used only as the initial capacity.
                    ArrayList<ResDataViewModel> tagsItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventTypes, 10));
                    for (ZEvent.EventType eventType : eventTypes)
                    {
                        // Each event type becomes one tag, in the same order, with its name and
                        // its color string passed through SpannableTextUtils.parseColorOrZero.
                        TagsItem.TagEntry newTag = new TagsItem.TagEntry(eventType.name, SpannableTextUtils.parseColorOrZero(eventType.color));
                        tagsItems.add(new ResDataViewModel(newTag));
                    }
                    tintCards = tagsItems;
                }
            }
            // The tags row starts as 8 (View.GONE) and becomes 0 (View.VISIBLE) only for a
            // non-empty type list; an empty list still yields an empty tintCards bound to a hidden
            // layout.
            tagsVisibility = 8;
            if(EventSnippetData.getEvent() != null)
            {
                Collection<ZEvent.EventType> eventTypeList = EventSnippetData.getEvent().getEventTypes();
                if(eventTypeList != null && !eventTypeList.isEmpty())
                {
                    tagsVisibility = 0;
                }
            }
            if(EventSnippetData.getEvent() != null)
            {
                eventTiming = EventSnippetData.getEvent().getFriendlyTiming();
            }
        }
        // Views are written whenever bit 0x1 or 0x2 is set, even with a null model, so the text
        // views then receive null instead of keeping old values.
        if ((dirtyFlags & 0x3L) != 0)
        {

            // location label with its icon
            if (footerSpannableStr != null)
            {
                // The plain setText is skipped only when the spannable is null, which happens only
                // when the model is null.
                this.iconText.setText(footerSpannableStr);
            }
            // This runs after the spannable is set and receives the bolded label, with one icon,
            // one color and one size in its arrays.
            this.iconText.applyIconText(footerSpannableStr, icons, iconColors, iconSizes);

            // layout root
            this.layoutRoot.setOnClickListener(delayedClickView);
            TextViewBindingAdapter.setText(this.timingText, eventTiming);
            TextViewBindingAdapter.setText(this.dateText, eventDate);
            TextViewBindingAdapter.setText(this.monthText, eventMonth);
            TextViewBindingAdapter.setText(this.suffixText, event_date_suffix);
            // titleText receives the restaurant name, while footerText, at the end, receives the
            // event title.
            TextViewBindingAdapter.setText(this.titleText, restaurantName);
            this.tagLayout.setVisibility(tagsVisibility);
            // tintCards is null when the model, event or type list is null; it goes with the tag
            // item layout to ViewBindings.bindItemViews, after visibility from the same type list
            // is set.
            ViewBindings.bindItemViews(this.tagLayout, tintCards, R.layout.layout_tag_event_listing);
            TextViewBindingAdapter.setText(this.footerText, eventTitle);
        }
    }
}
