/*
 * Backs one booking summary row that shows a title and a square image built from a URL template.
 * The image URL stays empty until onLayoutChange records a nonzero height, so the image is hidden
 * before the first layout. Image, copy, deeplink and row clicks go through the listener, which is
 * cast to MapOpenListener. Its viewModel field supplies the BookingSummaryViewModel whose
 * callbacks, cast to NitroBookingSummaryActivity.SummaryCallbacks, carry out the copy and deeplink
 * actions. The remaining ItemContract getters return null, false or 0, so the row reports no
 * subtitle, description, action or divider.
 */
package app.booking.summary;

import android.text.TextUtils;

import com.zomato.android.book.nitro.summary.view.NitroBookingSummaryActivity;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.booking.ResourceDrawables;
import app.utils.ActivityUtils;
import app.resources3.ResourceUtils;
import app.ui.color.SpannableTextUtils;
import app.ui.identifiers.ItemContract;

public class SummaryItemViewModel extends ViewModel implements ItemContract {

	public interface Listener {
		void openMap();
	}

	public String template;
	public String title;
	public SummaryItemViewModel.Listener listener;

	public boolean enabled;
	
	/**
	 * Laid-out height; 0 means no layout has been seen yet, and it keeps getImageUrl returning an
	 * empty string.
	 */
	public int height = 0;
	
	public SummaryItemViewModel(String title, String rectImageUrl, SummaryItemViewModel.Listener listener, boolean enabled) {
		this.listener = listener;
		this.title = title;
		// The rectImageUrl argument is kept as the template that getImageUrl sizes later.
		this.template = rectImageUrl;
		this.enabled = enabled;
	}
	
	// The image URL is sized from the laid-out height, so a height change refreshes the bindings.
	@Override
	public void onLayoutChange(int left, int top, int right, int bottom) {
		if(bottom - top != height) {
			height = bottom - top;
			notifyChange();
		}
	}

	@Override
	public String getImageUrl() {
		// Height is passed as both width and height, giving a square image: a row 120 high
		// requests buildImageUrl(template, 120, 120).
		return height == 0 ? "" : SpannableTextUtils.buildImageUrl(template, height, height);
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public boolean isImageVisible() {
		// Visibility follows getImageUrl, so it becomes true only after a nonzero height is laid
		// out and the built URL is non-empty.
		return !TextUtils.isEmpty(this.getImageUrl());
	}

	@Override
	public void onImageClick() {
		MapOpenListener mapOpenListener;
		if (this.listener != null) {
			// Tapping the image and tapping the row (onItemClick) both end in openMap.
			mapOpenListener = (MapOpenListener) this.listener;
			mapOpenListener.openMap();
		}
	}

	@Override
	public void onCopyClick() {
		MapOpenListener mapOpenListener;
		if (this.listener != null) {
			mapOpenListener = (MapOpenListener) this.listener;
			// The copied address and the callbacks both come from the summary view model held by
			// the listener; nothing is copied while callbacks is null.
			BookingSummaryViewModel viewModel = mapOpenListener.viewModel;
			BookingSummaryViewModel.BookingSummaryCallbacks callbacks = viewModel.callbacks;
			if (callbacks != null) {
				String copyItem = viewModel.address;
				ActivityUtils.copyToClipboard(((NitroBookingSummaryActivity.SummaryCallbacks) callbacks).activity, copyItem, ResourceUtils.getString(ResourceDrawables.copied_to_clipboard));
			}
		}
	}

	@Override
	public void onDeeplinkClick() {
		// Casting a null listener yields null, so the null check after the cast still covers the
		// no-listener case.
		MapOpenListener mapOpenListener = (MapOpenListener) this.listener;
		if (mapOpenListener != null) {
			BookingSummaryViewModel viewModel = mapOpenListener.viewModel;
			BookingSummaryViewModel.BookingSummaryCallbacks callbacks = viewModel.callbacks;
			if (callbacks != null) {
				String publicDeeplink = viewModel.bookingSummaryData.getPublicDeeplink();
				// The restaurant id travels with the public deeplink to the callbacks'
				// openDeeplink.
				int resId = mapOpenListener.viewModel.bookingSummaryData.getRestaurantId();
				((NitroBookingSummaryActivity.SummaryCallbacks) callbacks).openDeeplink(publicDeeplink, resId);
			}
		}
	}

	@Override
	public void onItemClick() {
		MapOpenListener mapOpenListener = (MapOpenListener) this.listener;
		if (mapOpenListener != null) {
			mapOpenListener.openMap();
		}
	}

	@Override
	public void onSubtitleClick() { }

	@Override
	public void onActionClick() { }

	@Override
	public int getTopPadding() { return 0; }

	@Override
	public String getRightText() {
		return null;
	}

	@Override
	public boolean isDividerVisible() {
		return false;
	}

	@Override
	public String getIconText() {
		return null;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public String getTagText() {
		return null;
	}

	@Override
	public String getActionText() {
		return null;
	}

	@Override
	public String getSubtitle() {
		return null;
	}

	@Override
	public boolean isDescriptionVisible() {
		return false;
	}

	@Override
	public boolean isActionVisible() {
		return false;
	}

	@Override
	public boolean isSubtitleVisible() {
		return false;
	}
}
