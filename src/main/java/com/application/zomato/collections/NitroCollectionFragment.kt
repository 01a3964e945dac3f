/*
 * Fragment that shows a recycler list of collections, backed by CollectionsListFragment, which is
 * imported under the alias NitroCollectionViewModel. newInstance always stores the tracking data
 * in the arguments, and createViewModel passes those arguments and a NitroCollectionListener
 * wrapping this fragment to the view model. The static helpers let Java callers look up a parent
 * of a given class and open the details screen for a UserCollection.
 */
package com.application.zomato.collections

import android.os.Bundle
import app.resources3.SharedPrefs
import app.collections.NitroCollectionListener
import app.collections.CollectionsListFragment as NitroCollectionViewModel
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.TypedItem
import com.application.zomato.app.ZomatoApp
import com.application.zomato.collections.v14.models.CollectionBundleDataClass
import com.application.zomato.collections.v14.views.CollectionDetailsActivity
import com.application.zomato.data.UserCollection
import com.application.zomato.tabbed.data.TrackingData
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyRecyclerStubFragment
import com.zomato.ui.lib.utils.rv.ViewModel

class NitroCollectionFragment : LazyRecyclerStubFragment<BaseBindingAdapter<TypedItem>, NitroCollectionViewModel>() {

    companion object {

        fun newInstance(arguments: Bundle?=null,trackingData:TrackingData?=null): NitroCollectionFragment {
            val fragment = NitroCollectionFragment()
            // A supplied bundle is written into directly, so the caller's Bundle gains the
            // tracking entry. Without one, a new Bundle holding only that entry is created; a null
            // trackingData is stored as null.
            if(arguments!=null){
                arguments.putParcelable("TRACKING_DATA_BUNDLE_KEY",trackingData)
                fragment.setArguments(arguments)
            }else{
                fragment.setArguments(Bundle().apply {
                    putParcelable("TRACKING_DATA_BUNDLE_KEY",trackingData)
                })
            }
            return fragment
        }

        @JvmStatic
        fun getFromParentOf(child: NitroCollectionFragment, clazz: Class<*>) = child.getFromParent(clazz)

        @JvmStatic
        fun openCollectionDetails(nitroCollectionFragment: NitroCollectionFragment, collection: UserCollection) {
            // cityId comes from ZomatoApp.instance.pendingCount, userId from the stored "uid"
            // value, and location is an empty ZomatoLocation.
            val cbdc = CollectionBundleDataClass().apply {
                collectionId = collection.userCollectionId.toString()
                cityId = ZomatoApp.instance.pendingCount
                userId = SharedPrefs.getInt("uid", 0)
                location = ZomatoLocation()
            }
            // Nothing opens if the fragment has no context, such as when it is not attached.
            nitroCollectionFragment.context?.run { CollectionDetailsActivity.start(this, cbdc) }
        }

    }

    override fun createViewModel(state: ViewModel.State?) = NitroCollectionViewModel(arguments, NitroCollectionListener(this))
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
