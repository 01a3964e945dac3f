package com.application.zomato.user.expertDetail.model;

import com.zomato.ui.lib.utils.rv.data.UniversalRvData;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.List;

/**
 * Row of photos on an expert's story page (ExpertStoryFeedViewModel, PhotoRowViewModel): the photos
 * shown and the total count in the subzone, which the gallery opened from the row reports.
 */
public class ZPhotoRowData implements UniversalRvData {
    public List<ZPhotoDetails> photoDetails;
    public int photoCount;

    public ZPhotoRowData(List<ZPhotoDetails> photoDetails, int photoCount) {
        this.photoDetails = photoDetails;
        this.photoCount = photoCount;
    }
}
