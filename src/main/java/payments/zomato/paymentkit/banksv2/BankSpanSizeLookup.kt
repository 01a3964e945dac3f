package payments.zomato.paymentkit.banksv2

import androidx.recyclerview.widget.GridLayoutManager

import app.bank.adapter.BankOptionsAdapter

// Items of view type 4 take a single column; every other item spans the whole row
class BankSpanSizeLookup(private val adapter: BankOptionsAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val type = adapter.getItemViewType(position)
        // The full-width value 5 must equal the GridLayoutManager span count of 5.
        return if (type == 4) {
            1
        } else {
            5
        }
    }
}
