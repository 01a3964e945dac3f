/*
 * Hosts the favourites fragment on a toolbar screen and acts as the shared channel between that
 * fragment and the cart and special-instructions contracts it implements. Quantity changes, saved
 * instructions and keyboard visibility are each pushed into one LiveData or event object owned by
 * the activity. Collaborators get those objects back through the getter methods and observe them.
 * The fragment is built and attached only on a fresh start, and the keyboard listener is
 * registered again on every onStart.
 */
package com.library.tonguestun.faworderingsdk.favourites

import analytics.SingleLiveEvent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources3.Callback
import app.resources3.ResourceUtils
import cart.ui.instructions.SpecialInstructionsContract
import com.library.tonguestun.faworderingsdk.R
import com.library.tonguestun.faworderingsdk.cart.FWCartFragment
import com.zomato.ui.android.baseClasses.ZToolBarActivity

open class FwFavouritesItemActivity : ZToolBarActivity(), FWCartFragment.FwCartCommunicator,
    SpecialInstructionsContract {

    /**
     * Assigned only when savedInstanceState is null, so it stays null after the activity is
     * recreated from saved state.
     */
    var favouritesFragment: FavouritesFragment? = null

    private val stringPairLiveData = MutableLiveData<Pair<String, String>>()
    /**
     * Carries the latest item id and count from updateQuantity, and getQuantityEvents returns this
     * same object.
     */
    private val itemIdCountEvent = SingleLiveEvent<Pair<String, Int>>()
    /**
     * Has no value until the first keyboard callback arrives; after that it is true on show and
     * false on hide.
     */
    private val keyboardVisible = MutableLiveData<Boolean>()

    override fun observeVisibility(): LiveData<Boolean> {
        return keyboardVisible
    }

    init {
        // The count is read here but not kept.
        intent?.extras?.getInt(countersOpenedKey)
    }

    override fun updateQuantity(itemId: String, count: Int) {
        itemIdCountEvent.value = Pair(itemId, count)
    }

    override fun getQuantityEvents(): SingleLiveEvent<Pair<String, Int>> {
        return itemIdCountEvent
    }

    override fun getSpecialInstructionsLiveData(): MutableLiveData<Pair<String, String>> {
        return stringPairLiveData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_holder)
        setToolbarTitle(ResourceUtils.getString(R.string.title_quick_order))
        // On recreation the fragment manager restores the attached fragment itself, so building
        // and adding it again here would place a second copy on screen.
        if (savedInstanceState == null) {
            favouritesFragment =
                supportFragmentManager.findFragmentByTag("FavouritesFragment") as? FavouritesFragment
            if (favouritesFragment == null) {
                val extras: Bundle? = intent?.extras
                favouritesFragment = FavouritesFragment()
                // The launching intent's extras are passed on unchanged as the fragment's
                // arguments.
                favouritesFragment?.arguments = extras
            }
            favouritesFragment?.let {
                // The tag matches the findFragmentByTag lookup above.
                supportFragmentManager.beginTransaction()
                    .add(R.id.root, it, "FavouritesFragment")
                    .commit()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setKeyboardListener(object : Callback {
            override fun onShow() {
                // setValue delivers to observers at once and must be called on the main thread.
                keyboardVisible.setValue(true)
            }

            override fun onHide() {
                keyboardVisible.setValue(false)
            }
        })
    }

    companion object {
        internal var countersOpenedKey = "no_of_counters_opened"
    }

    override fun saveInstruction(instruction: String, notes: String) {
        // postValue may be called from any thread; if it is called twice before delivery,
        // observers may see only the last pair.
        stringPairLiveData.postValue(Pair(instruction ?: "", notes ?: ""))
    }
}
