/*
 * Presents a form repository's get and post results as screen state. loadForm and submitForm
 * forward non-null models to the repository. getOverlayState merges both result streams into one
 * overlay value, and getErrorMessage turns submit errors into text. Each call of those two builds
 * a new LiveData, and both read only status and message, never response bodies.
 */
package form.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import app.resources.text.TextConfig
import app.resources3.ResourceUtils
import app.ui.color.EmptyStateImages
import app.ui.util.CommonUtils
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.base.models.FormGetRequestModel
import com.zomato.library.edition.form.base.models.FormPostRequestModel
import com.zomato.ui.android.overlay.CyraVioData
import edition.deeplink.R
import form.repository.FormDataRepository

class FormViewModel(private val repo: FormDataRepository<FormGetRequestModel, *, FormPostRequestModel, *>) {

    /**
     * A null model is ignored, so no loading state is posted and the overlay stays as it was.
     */
    fun loadForm(model: FormGetRequestModel?) {
        model?.let {
            repo.fetchForm(model)
        }
    }

    fun submitForm(model: FormPostRequestModel?) {
        model?.let {
            repo.submitForm(model)
        }
    }

    // Loader overlay while loading, no overlay otherwise
    private fun buildOverlay(loading: Boolean): CyraVioData? {
        return if (loading) CommonUtils.createSizedOverlayData(1, 2) else null
    }

    fun getOverlayState() : MediatorLiveData<CyraVioData?> {
        return MediatorLiveData<CyraVioData?>().apply {
            // MediatorLiveData observes its sources only while it has an active observer. Both
            // sources write the same value, so the latest post wins: a fetch success followed by a
            // submit loading shows the loader.
            addSource(repo.getResults()) { result ->
                when (result.status) {
                    Resource.Status.SUCCESS -> postValue(buildOverlay(false))
                    // A failed fetch keeps the screen covered by an error view. Its title is the
                    // result message, or the generic text when that is null, and the description
                    // asks to try again.
                    Resource.Status.ERROR -> {
                        val message = result.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
                        postValue(CommonUtils.createSizedOverlayData(1, 1).apply {
                            noContentViewData = TextConfig(-1).also {
                                it.title = message
                                it.subtitle = "";
                                it.titleStyle = EmptyStateImages.somethingWrongImage
                                it.description = ResourceUtils.getString(R.string.data_kit_try_again)
                            }
                        })
                    }
                    Resource.Status.LOADING -> postValue(buildOverlay(true))
                    else -> postValue(null)
                }
            }

            addSource(repo.postResults()) { result ->
                when (result.status) {
                    Resource.Status.SUCCESS -> postValue(buildOverlay(false))
                    // A submit error only removes the overlay. The message reaches the user
                    // through getErrorMessage instead.
                    Resource.Status.ERROR -> {
                        postValue(null)
                    }
                    Resource.Status.LOADING -> postValue(buildOverlay(true))
                    else -> {
                        postValue(null)
                    }
                }
            }
        }
    }

    fun getErrorMessage(): LiveData<String?> {
        // Transformations.map runs only while the result is observed. An error with a null message
        // yields the generic string, and success or loading yield null.
        return Transformations.map(repo.postResults()) { result ->
            if (result.status == Resource.Status.ERROR) {
                result.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
            } else
                null
        }
    }
}
