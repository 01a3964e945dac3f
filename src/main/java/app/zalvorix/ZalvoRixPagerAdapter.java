package app.zalvorix;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zomato.ui.android.zalvorix.ZalvoRixData;
import com.zomato.zimageloader.ZImageLoader;

import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.resources3.ResourceUtils;

import d.k.d.j.e.k.r0;

import java.util.ArrayList;

/**
 * Pager adapter that backs the zalvorix pages with the items list.
 */
public class ZalvoRixPagerAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<ZalvoRixData> items = new ArrayList<>();

    public ZalvoRixPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning -2 marks every page as changed, so the pager rebuilds all pages whenever it is
        // notified.
        return -2;
    }

    /**
     * Creates or reuses the page view for a position and binds that item's data to it.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        final ZalvoRixData zalvoRixData = items.get(position);

        // Page views are tagged with their position. An existing child with the same tag is
        // reused, so a position is never added to the container twice.
        if (container.findViewWithTag(position) == null) {
            view = LayoutInflater.from(context).inflate(LayoutRes.layout_zalvorix_item, null);
            view.setTag(position);
            container.addView(view);
        }else{
            view = container.findViewWithTag(position);
        }
        int count = getCount();
        final ZalvoRixViewHolder zalvoRixViewHolder = new ZalvoRixViewHolder(view);

        // The flag lives on the data object, so the impression is sent only once per item even
        // though pages are rebound.
        if(!zalvoRixData.isEventCaptured) {
            zalvoRixData.isEventCaptured = true;

            // Analytics
            AnalyticsEvent.EventBuilder analyticsEventBuilder = AnalyticsEvent.newBuilder();
            analyticsEventBuilder.eventName = "zalvorix_impression";
            analyticsEventBuilder.variable1 = String.valueOf(zalvoRixData.getItemPositionInStack());
            analyticsEventBuilder.variable2 = String.valueOf(zalvoRixData.getId());
            JumboFacade.postEvent(analyticsEventBuilder.build(), "");
        }

        // Image precedence: an image URL first, then a resource id (0 means none), otherwise
        // hidden. A non-empty Lottie URL below overrides both and hides the static image.
        if (!TextUtils.isEmpty(zalvoRixData.getImageUrl())) {
            zalvoRixViewHolder.iconImage.setVisibility(View.VISIBLE);
            ZImageLoader.loadUrlWithDrawable(zalvoRixViewHolder.iconImage, null, zalvoRixData.getImageUrl(), 0, app.ui.util2.r0.D1(null, zalvoRixViewHolder.iconImage, false));
            if (zalvoRixData.getType() == 5 ) {
                zalvoRixViewHolder.iconImage.setBackground(ResourceUtils.getDrawable(DrawableRes.circular_yellow_bg));
            }
        } else if (zalvoRixData.getImageResourceId() != 0) {
            zalvoRixViewHolder.iconImage.setVisibility(View.VISIBLE);
            zalvoRixViewHolder.iconImage.setImageResource(zalvoRixData.getImageResourceId());
        } else {
            zalvoRixViewHolder.iconImage.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(zalvoRixData.getLottieUrl())){
            zalvoRixViewHolder.iconImage.setVisibility(View.GONE);
            zalvoRixViewHolder.animatedImage.setVisibility(View.VISIBLE);
            zalvoRixViewHolder.animatedImage.setAnimationFromUrl(zalvoRixData.getLottieUrl());
        }else {
            zalvoRixViewHolder.animatedImage.setVisibility(View.GONE);
        }


        // Show progress
        zalvoRixViewHolder.progressBar.setVisibility(View.VISIBLE);

        zalvoRixViewHolder.titleView.setText(zalvoRixData.getTitle());
        zalvoRixViewHolder.subtextView.setText(zalvoRixData.getSubtitle());

        final ZalvoRixDataListener clickListener = zalvoRixData.getZalvoRixClickListener();

        if (!TextUtils.isEmpty(zalvoRixData.getLeftActionText())) {
            if (zalvoRixData.canShowLeftIconAction()) {
                zalvoRixViewHolder.leftTextAction.setVisibility(View.GONE);
                zalvoRixViewHolder.leftIconAction.setVisibility(View.VISIBLE);
                zalvoRixViewHolder.leftIconAction.setText(zalvoRixData.getLeftActionText());
                zalvoRixViewHolder.leftIconAction.setOnClickListener(new LeftActionClickListener(zalvoRixViewHolder, clickListener, zalvoRixData));
            } else {
                zalvoRixViewHolder.leftIconAction.setVisibility(View.GONE);
                zalvoRixViewHolder.leftTextAction.setVisibility(View.VISIBLE);
                zalvoRixViewHolder.leftTextAction.setText(zalvoRixData.getLeftActionText());
                zalvoRixViewHolder.leftTextAction.setOnClickListener(new RightActionClickListener(zalvoRixViewHolder, clickListener, zalvoRixData));
            }
        } else {
            zalvoRixViewHolder.leftTextAction.setVisibility(View.GONE);
            zalvoRixViewHolder.leftIconAction.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(zalvoRixData.getRightActionText())) {
            if (zalvoRixData.canShowRightIconAction()) {
                zalvoRixViewHolder.rightIconAction.setVisibility(View.VISIBLE);
                r0.g4(zalvoRixViewHolder.rightIconAction,zalvoRixData.getRightIconTalkBackText());
                zalvoRixViewHolder.rightTextAction.setVisibility(View.GONE);
                zalvoRixViewHolder.rightIconAction.setText(zalvoRixData.getRightActionText());
                zalvoRixViewHolder.rightIconAction.setContentDescription(zalvoRixData.getRightActionTackbackText());
                zalvoRixViewHolder.rightIconAction.setOnClickListener(new LeftDismissClickListener(zalvoRixViewHolder, clickListener, zalvoRixData));
            } else {
                zalvoRixViewHolder.rightIconAction.setVisibility(View.GONE);
                zalvoRixViewHolder.rightTextAction.setVisibility(View.VISIBLE);
                zalvoRixViewHolder.rightTextAction.setContentDescription(zalvoRixData.getRightActionTackbackText());
                zalvoRixViewHolder.rightTextAction.setText(zalvoRixData.getRightActionText());
                zalvoRixViewHolder.rightTextAction.setOnClickListener(new RightDismissClickListener(zalvoRixViewHolder, clickListener, zalvoRixData));
            }
        } else {
            zalvoRixViewHolder.rightTextAction.setVisibility(View.GONE);
            zalvoRixViewHolder.rightIconAction.setVisibility(View.GONE);
        }

        // The action container is hidden only when both action texts are empty.
        if (TextUtils.isEmpty(zalvoRixData.getRightActionText()) && TextUtils.isEmpty(zalvoRixData.getLeftActionText())) {
            zalvoRixViewHolder.actionContainer.setVisibility(View.GONE);
        } else {
            zalvoRixViewHolder.actionContainer.setVisibility(View.VISIBLE);
        }

        zalvoRixViewHolder.rootView.setOnClickListener(view1 -> {
                ZalvoRixViewHolder.onContainerClick(clickListener, zalvoRixData,  view1);
        });

        // This replaces the unconditional VISIBLE set earlier, so the item's own flag decides the
        // final state.
        if(zalvoRixData.isShowProgress()) zalvoRixViewHolder.progressBar.setVisibility(View.VISIBLE);
        else  zalvoRixViewHolder.progressBar.setVisibility(View.GONE);

        // Return view
        return view;
    }
}
