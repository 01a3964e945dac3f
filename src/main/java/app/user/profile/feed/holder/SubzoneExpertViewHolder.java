/*
 * Expert subzone row. create builds a FeedExpertSubzoneItem that listens to the presenter when
 * compatible and inflates the subzone layout; the constructor attaches the model's click listener
 * to the text container. bindItem runs the base bind, then rebuilds the description by formatting
 * a string resource with the subzone name. The first occurrence of the name becomes an
 * ExpertNameSpan, and link movement is enabled so taps reach it. getViewModel lets the span read
 * the current model.
 */
package app.user.profile.feed.holder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.user.profile.model.FeedSubzoneExpertItemRvData;

import app.feed.items.FeedExpertSubzoneItem;
import app.recyclerview.core.LegacyItemContract;
import app.resources3.ResourceUtils;
import app.ui.adapter.BindingViewHolder;
import app.ui.adapter.ItemReceiver;
import app.ui.binding3.FeedSubzoneBinding;

public class SubzoneExpertViewHolder extends BindingViewHolder {

    public SubzoneExpertViewHolder(ViewDataBinding binding, FeedExpertSubzoneItem expertSubzoneData) {
        super(binding, expertSubzoneData);
        // The listener is attached once per holder, taken from the model object built in create.
        if (expertSubzoneData != null)
            binding.getRoot().findViewById(R.id.journey_expertise_text_container).setOnClickListener(expertSubzoneData.clickListener);
    }

    /**
     * Static accessor used by ExpertNameSpan to check the holder's model before acting on a click.
     */
    public static ItemReceiver getViewModel(SubzoneExpertViewHolder viewHolder) {
        return viewHolder.viewModel;
    }

    public static SubzoneExpertViewHolder create(ViewGroup parent, LegacyItemContract presenter) {
        FeedExpertSubzoneItem viewModel = presenter instanceof FeedExpertSubzoneItem.FeedExpertSubzoneListener ? new FeedExpertSubzoneItem((FeedExpertSubzoneItem.FeedExpertSubzoneListener) presenter) : new FeedExpertSubzoneItem(null);

        final FeedSubzoneBinding binding = FeedSubzoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setFeedModel(viewModel);

        return new SubzoneExpertViewHolder(binding, viewModel);
    }

    @Override
    public void bindItem(Object item) {
        FeedSubzoneExpertItemRvData data = (FeedSubzoneExpertItemRvData) item;
        super.bindItem(data);
        // Without a model or a subzone, the description view is not touched on this bind.
        if (viewModel != null && ((FeedExpertSubzoneItem) viewModel).getExpertSubzone() != null) {
            TextView expertData = itemView.findViewById(R.id.journey_expertise_desc);
            // A ClickableSpan gets no click events unless the TextView uses LinkMovementMethod.
            expertData.setMovementMethod(LinkMovementMethod.getInstance());
            String becameAnExpertIn = ((FeedExpertSubzoneItem) viewModel).getExpertSubzone().getSubzoneName();
            String defineExpert = ResourceUtils.getStringWithArgs(R.string.became_an_expert_in, becameAnExpertIn);

            // the subzone name inside the sentence becomes clickable
            SpannableString ss = new SpannableString(defineExpert);
            ExpertNameSpan clickableSpan = new ExpertNameSpan(this);
            // indexOf finds the first occurrence only. If the formatted text were "Became an
            // expert in X District", the span would cover 20 to 30. If the name is not found, no
            // span is set and the text stays plain.
            if (defineExpert.indexOf(becameAnExpertIn) > -1) {
                ss.setSpan(clickableSpan, defineExpert.indexOf(becameAnExpertIn), defineExpert.indexOf(becameAnExpertIn) + becameAnExpertIn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The SPANNABLE buffer type keeps the span in the stored text.
            expertData.setText(ss, TextView.BufferType.SPANNABLE);
        }
    }
}
