package androidx.compose.animation.core

import android.content.Context
import com.tech.bazaar.shipper.R
import java.text.DecimalFormat

/**
 * The app's amount helpers, under the short name its screens import.
 */
object q0_2 {

    /** The amount in [text] ("1,234.5"), or 0.0 when it is blank or not a number. */
    @JvmStatic
    fun a0(text: String?): Double = text?.replace(",", "")?.trim()?.toDoubleOrNull() ?: 0.0

    /** [amount] (a number or its text) shown with the currency, as "Rs. 1,234.5". */
    @JvmStatic
    fun J(context: Context, amount: Any?): String =
        context.getString(R.string.amount_with_currency, DecimalFormat("#,###.##").format(a0(amount?.toString())))

    /** A missing amount counts as 0. */
    @JvmStatic
    fun X(amount: Double?): Double = amount ?: 0.0
}
