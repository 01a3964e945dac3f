/*
 * Clickable span over the subzone name in an expert sentence. A click reads the holder's current
 * view model and calls onSubzoneDeselected with its data only when both data and listener are set.
 * Drawing keeps the link styling but removes the underline and applies a fixed blue color.
 */
package app.user.profile.feed.holder;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.application.zomato.R;

import app.feed.items.FeedExpertSubzoneItem;
import app.resources3.ResourceUtils;

public class ExpertNameSpan extends ClickableSpan {

    /**
     * The view model is read from this holder at click time, not captured when the span is built.
     */
    public final SubzoneExpertViewHolder expertItem;

    public ExpertNameSpan(SubzoneExpertViewHolder expertItem) {
        super();
        this.expertItem = expertItem;
    }

    @Override
    public void onClick(View widget) {
        if (SubzoneExpertViewHolder.getViewModel(expertItem) != null) {
            FeedExpertSubzoneItem viewModel = (FeedExpertSubzoneItem) expertItem.viewModel;
            if (viewModel.data != null && viewModel.listener != null) {
                viewModel.listener.onSubzoneDeselected(viewModel.data);
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link styling first, so the two overrides that follow take
        // precedence.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(ResourceUtils.getColorById(R.color.color_zomato_verified_blue));
    }
}
