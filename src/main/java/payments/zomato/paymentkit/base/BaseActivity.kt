package payments.zomato.paymentkit.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the payment kit's screens. setPageTitle shows the page title as the window and action
 * bar title.
 */
open class BaseActivity : AppCompatActivity() {

    open fun setPageTitle(title: String?) {
        setTitle(title)
        supportActionBar?.title = title
    }
}
