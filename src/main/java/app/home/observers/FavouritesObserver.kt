/*
 * Opens FwFavouritesItemActivity on every emission, whatever the value, and passes the view
 * model's selectedItemId as the extra under countersOpenedKey.
 */
package app.home.observers

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.favourites.FwFavouritesItemActivity
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment

class FavouritesObserver<T: Any>(val fragment: FWHomeFragment) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        // Needs the fragment to be attached: a null activity makes this cast throw.
        val activity = fragment.activity as Activity
        val cafeId = FWHomeFragment.getViewModelOf(fragment).selectedItemId
        val intent = Intent(activity, FwFavouritesItemActivity::class.java)
        intent.putExtra(FwFavouritesItemActivity.countersOpenedKey, cafeId)
        activity.startActivity(intent)
    }
}
