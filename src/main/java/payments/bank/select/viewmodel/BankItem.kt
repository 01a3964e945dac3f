/*
 * Adapts one bank, by title and code, to ZCheckLabel.LabelData2 so it can be shown as a checkable
 * label. Only the checked state changes after construction; image and subtitle are always empty
 * and no separator is shown.
 */
package payments.bank.select.viewmodel

import com.zomato.ui.android.buttonsNew.ZCheckLabel

class BankItem(
    private var title: String,
    val bankCode: String,
    private var isChecked: Boolean
) : ZCheckLabel.LabelData2 {

    override fun getTitle(): CharSequence {
        return title
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun setChecked(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    override fun getImageUrl(): String? {
        return ""
    }

    override fun getSubTitle(): CharSequence? {
        return ""
    }

    override fun isShowSeparator(): Boolean {
        return false
    }
}
