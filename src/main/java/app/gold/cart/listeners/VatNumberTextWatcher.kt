/*
 * Text watcher for the VAT number field that stores each edit in vatNumberData, resets its state
 * and notifies data binding so bound views refresh.
 */
package app.gold.cart.listeners

import android.text.Editable
import android.text.TextWatcher
import com.application.zomato.gold.newgold.cart.models.GoldVATNumberVM

class VatNumberTextWatcher(private val vatVm: GoldVATNumberVM) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        charSequence?.let { vatVm.vatNumberData?.vatNumberEntered = it.toString() }
        // The state goes back to 100 on every keystroke, even when the sequence is null, but only
        // while vatNumberData exists.
        vatVm.vatNumberData?.currentState = 100
        // data binding field id
        vatVm.notifyPropertyChanged(187)
    }
}
