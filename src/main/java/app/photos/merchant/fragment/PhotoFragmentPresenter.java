/*
 * Keeps the paging state for a photo grid and turns photo containers into recycler rows.
 * readArguments seeds it from the album the fragment was given: the first photos, the category,
 * the total count and an offset equal to the photos already held. PhotoScrollListener reads
 * offset, totalPhotoCount, photoType and loading to request further pages. PhotoAlbumCallback
 * replaces photos with each page, appends the page to allPhotos and calls buildItems(false) for
 * the new rows.
 */
package app.photos.merchant.fragment;

import android.os.Bundle;

import com.zomato.library.garsario.photos.photo.PhotoConstants$Source;
import com.zomato.library.garsario.photos.photo.recyclerview.viewmodel.HeaderRvData;
import com.zomato.library.garsario.photos.photo.recyclerview.viewmodel.PhotoRvData;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.zdatakit.restaurantModals.PhotoAlbum;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import app.ui.util.CommonUtils;

import java.util.ArrayList;

public class PhotoFragmentPresenter implements PhotoFragmentPresenterContract {

    public PhotoFragmentNavigator view;
    public String photoType;

    /**
     * Holds only the latest page; allPhotos collects every page received.
     */
    public ArrayList<ZPhotoDetails.Container> photos;
    public ArrayList<ZPhotoDetails.Container> allPhotos;
    public String categoryId;
    public String albumName;
    public int totalPhotoCount;
    /**
     * Number of photos held so far, which is also the offset sent with the next page request.
     */
    public int offset;

    public int resId;
    public String resName;
    public String resLocality;
    public String resThumbImage;

    /**
     * Number of rows placed before the first photo: 2 for the merchant source, otherwise 0.
     */
    public int headerItemCount;
    /**
     * True while a page request is in flight, so the scroll listener does not start another.
     */
    public boolean loading;

    public PhotoConstants$Source source;

    public PhotoFragmentPresenter(PhotoFragmentNavigator view) {
        this.view = view;
        this.offset = 0;
    }

    public ArrayList<CustomRecyclerViewData> buildItems(boolean firstTime) {
        ArrayList<CustomRecyclerViewData> list = new ArrayList<CustomRecyclerViewData>();
        // With no photos the result is empty, with no header and no footer.
        if (photos == null) return list;

        // Header rows are added only on the first build, and only for the MERCHANT_PHOTO source.
        if (firstTime) {
            headerItemCount = 0;

            if (source == PhotoConstants$Source.MERCHANT_PHOTO){
                PageHeaderItem pageHeaderItem = new PageHeaderItem();
                pageHeaderItem.setPageTitle(albumName);
                // Type 4 is one of the types PhotoSpanSizeLookup stretches across the full row.
                pageHeaderItem.setType(4);
                list.add(pageHeaderItem);
                list.add(new HeaderRvData(totalPhotoCount));
                headerItemCount = 2;
            }
        }

        for (ZPhotoDetails.Container photoData : photos) {
            list.add(
                new PhotoRvData(photoData.getPhotoDetails().getThumbUrl())
            );
        }

        // Loading footer while more pages remain, end item otherwise
        if (offset < totalPhotoCount) {
            // For example, offset 24 with a total of 30 adds type 2, while offset 30 adds type 3.
            CommonUtils.addCustomRecyclerViewData(2, list);
        } else {
            CommonUtils.addCustomRecyclerViewData(3, list);
        }
        return list;
    }

    public void readArguments(Bundle args){

        // A null bundle or a missing album leaves every field unset.
        if (args != null) {
            PhotoAlbum album = (PhotoAlbum) args.getSerializable("photo_fragment_data");

            if(album == null){
                return;
            }

            this.albumName = album.getName();
            this.photos = album.getPhotos();
            this.categoryId = album.getCategoryId();
            // total_photo_count defaults to 0 when absent, which makes buildItems end with the end
            // item and stops paging.
            this.totalPhotoCount = args.getInt("total_photo_count");

            this.resId = args.getInt("res_id");
            this.resName = args.getString("res_name");
            this.resLocality = args.getString("res_locality_verbose");
            this.resThumbImage = args.getString("res_thumb_image");
            this.source = (PhotoConstants$Source) args.getSerializable("photo_fragment_source");
            this.photoType = args.getString("photo_type", "");

            // Without photos the offset stays where it was.
            if (photos == null) { return; }
            if (allPhotos == null) {
                allPhotos = new ArrayList<>();
            }
            allPhotos.addAll(photos);

            // An album that arrives with 24 photos moves offset from 0 to 24, so the next request
            // starts there.
            offset += photos.size();
        }
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
