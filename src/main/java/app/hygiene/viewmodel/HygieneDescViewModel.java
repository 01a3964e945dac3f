/*
 * View model for the hygiene description row, which can list rating index entries. setItem casts
 * the item to HygieneDescRvData and turns each rating index entry into a list item view model with
 * that entry's image and text, a fixed text style and equal top and bottom padding. It then raises
 * change notices by property id.
 */
package app.hygiene.viewmodel;

import com.library.zomato.ordering.hygiene.data.RatingIndex;
import com.library.zomato.ordering.hygiene.model.rvdata.HygieneDescRvData;
import com.zomato.ui.android.nitro.itemzlistitem.ZListItemRvData;

import app.ui.adapter.AdapterItemViewModel;
import app.resources3.ResourceUtils;
import app.view.ids.DimenRes;
import app.resources3.ListUtils;
import app.zlistitem.ZListItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class HygieneDescViewModel extends AdapterItemViewModel {
    public HygieneDescRvData item;

    public ArrayList<ZListItemViewModel> ratingItems;

    @Override
    public void setItem(Object item) {
        this.item = (HygieneDescRvData) item;
        List<RatingIndex> ratingsIndex = this.item.getRatingIndexList();
        // rebuild the rating rows only when the number of entries changed
        if (!ListUtils.isNullOrEmpty(ratingsIndex) && (ListUtils.isNullOrEmpty(ratingItems) || ratingItems.size() != ratingsIndex.size())) {

            // Rows are kept when the new list is null or empty, and also when it has the same
            // length but different entries: three old entries followed by three new ones keep the
            // three old view models.
            ArrayList<ZListItemViewModel> ratingItemModelList = new ArrayList<>();
            for (int i = 0; i < ratingsIndex.size(); i++) {
                RatingIndex index = ratingsIndex.get(i);
                ZListItemRvData itemRvData = new ZListItemRvData();
                itemRvData.setImageUrl(index.getRatingImage());
                itemRvData.setTitleText(index.getRatingText());
                itemRvData.setTitleTextViewType(13);
                itemRvData.setTitleColorType(0);
                itemRvData.setTopPadding(ResourceUtils.getDimensionPixelOffset2(DimenRes.new_padding_7));
                itemRvData.setBottomPadding(ResourceUtils.getDimensionPixelOffset2(DimenRes.new_padding_7));
                ZListItemViewModel vm = new ZListItemViewModel(null);
                vm.data = itemRvData;
                vm.notifyPropertyChanged(353);
                ratingItemModelList.add(vm);
            }

            // The list is swapped in whole once every row is built, and a single notice covers it.
            this.ratingItems = ratingItemModelList;
            notifyPropertyChanged(355);
        }

        this.item.isRatingIndexListVisible();
        notifyPropertyChanged(356);
        if (this.item.isRatingIndexListVisible()) {
            this.item.getSeeLessText();
        } else {
            this.item.getSeeRatingIndexText();
        }


        notifyPropertyChanged(90);
        notifyPropertyChanged(87);
        notifyPropertyChanged(277);
    }
}
