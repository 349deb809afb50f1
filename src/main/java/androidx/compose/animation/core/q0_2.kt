package androidx.compose.animation.core

import android.content.Context
import com.tech.bazaar.shipper.R
import java.text.DecimalFormat

/**
 * The app's amount formatter (a short name the screens and adapters call).
 */
object q0_2 {

    /**
     * An amount as the screens show it: grouped digits, at most two decimals, with the currency
     * label. Text that is not a number is shown as given.
     */
    @JvmStatic
    fun J(context: Context, amount: String): String {
        val number = amount.toDoubleOrNull() ?: return amount
        return context.getString(R.string.currency_amount, DecimalFormat("#,##0.##").format(number))
    }
}
