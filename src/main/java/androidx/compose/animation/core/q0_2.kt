package androidx.compose.animation.core

import android.content.Context
import com.tech.bazaar.shipper.R
import java.text.DecimalFormat

/**
 * The app's small number helpers: amounts shown as currency and numbers read with zero as the
 * fallback.
 */
object q0_2 {

    /**
     * An amount as the screens show it, e.g. "Rs. 1,234.5"; text that is not a number shows as
     * "Rs. 0".
     */
    @JvmStatic
    fun J(context: Context, amount: String?): String {
        val value = amount?.replace(",", "")?.toDoubleOrNull() ?: 0.0
        val text = if (value != 0.0) DecimalFormat("#,###.##").format(value) else "0"
        return context.getString(R.string.currency_amount, text)
    }

    /** The number in [text], or 0 when it is not one. */
    @JvmStatic
    fun a0(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0

    /** The value, or 0 when it is null. */
    @JvmStatic
    fun a0(value: Double?): Double = value ?: 0.0
}
