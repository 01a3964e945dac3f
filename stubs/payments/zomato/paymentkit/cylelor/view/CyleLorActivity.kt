package payments.zomato.paymentkit.cylelor.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the card issuer's native OTP page (a bank's gateway, not rebuilt): no OTP reaches a bank,
 * so the payment it was started for ends unpaid ("payment_status" false), as its caller reads it.
 */
class CyleLorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_OK, Intent().putExtra("payment_status", false))
        finish()
    }
}
