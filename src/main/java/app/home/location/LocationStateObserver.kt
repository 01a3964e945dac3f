/*
 * Drives the home overlay from the status of a TabbedPageData resource. Success hides the
 * no-content container, loading shows the shimmer, and error picks one of three no-content modes,
 * each with its own retry listener. Every branch writes into the activity's shared overlayData and
 * then rebinds it with binding.overlay.setItem, so the setters must run before that call. A null
 * resource or status falls to the empty else branch.
 */
package app.home.location

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.network.util.NetworkUtils
import app.pagedata.TabbedPageData
import app.resources3.ResourceUtils
import app.resources.text.TextConfig
import app.ui.color.EmptyStateImages
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.commons.network.Resource

class LocationStateObserver(val activity: HomeActivity) :
    Observer<Resource<TabbedPageData>> {
    override fun onChanged(t: Resource<TabbedPageData>?) {
        when (t?.status) {
            Resource.Status.SUCCESS -> {
                val binding = HomeActivity.getBinding(activity)

                binding.ncvContainer.visibility = View.GONE
                activity.overlayData.setOverlayType(0)
                binding.overlay.setItem(activity.overlayData)
            }

            Resource.Status.ERROR -> {
                val tabbedPageData = t?.data
                // A non-empty payload title selects ncv type -1 with a set-location description
                // and a retry that reopens location search rather than refetching.
                if (!TextUtils.isEmpty(tabbedPageData?.title)) {
                    activity.overlayData.setNcvType(-1)
                    activity.overlayData.setNoContentViewData(
                        TextConfig().apply {
                            titleStyle = EmptyStateImages.somethingWrongImage
                            // The payload's subtitle fills the title field, and its title fills
                            // the subtitle field.
                            title = tabbedPageData?.subtitle ?: ""
                            subtitle = tabbedPageData?.title ?: ""
                            description = ResourceUtils.getString(R.string.app_set_location)
                        }
                    )
                    activity.overlayData.setNcvRefreshClickListener(
                        LocationRefreshClickListener(this))
                    activity.locationSnippet?.setTitle("")
                } else if (NetworkUtils.isNetworkAvailable()) {
                    // Without a title, the network state picks the mode. Online gives type 1 with
                    // ErrorRetryClickListener, offline gives type 0 with
                    // NoContentRetryClickListener, and both refresh home.
                    activity.overlayData.setNcvType(1)
                    activity.overlayData.setNcvRefreshClickListener(
                        ErrorRetryClickListener(this))
                } else {
                    activity.overlayData.setNcvType(0)
                    activity.overlayData.setNcvRefreshClickListener(
                        NoContentRetryClickListener(this))
                }
                // These are set for all three error cases before the single rebind below.
                activity.overlayData.setSizeType(1)
                activity.overlayData.setOverlayType(1)

                val binding = HomeActivity.getBinding(activity)

                binding.overlay.setItem(activity.overlayData)
                binding.locationSnippetContainer.visibility = View.VISIBLE
                binding.overlay.visibility = View.VISIBLE
                binding.shimmerView.visibility = View.GONE
                binding.ncvContainer.visibility = View.VISIBLE
            }

            Resource.Status.LOADING -> {
                val binding = HomeActivity.getBinding(activity)

                // Loading hides the snippet and overlay behind the shimmer but leaves ncvContainer
                // visible. The next SUCCESS hides that container again.
                activity.overlayData.setProgressBarType(1)
                activity.overlayData.setOverlayType(2)
                binding.overlay.setItem(activity.overlayData)
                binding.locationSnippetContainer.visibility = View.GONE
                binding.overlay.visibility = View.GONE
                binding.shimmerView.visibility = View.VISIBLE
                binding.ncvContainer.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

}
