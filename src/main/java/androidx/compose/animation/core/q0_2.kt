package androidx.compose.animation.core

import android.content.Context
import com.tech.bazaar.shipper.R
import java.text.DecimalFormat

/**
 * The app's amount helpers: an amount as the screens show it in rupees, and typed text read as a
 * number.
 */
object q0_2 {

    /**
     * The amount in [amount] (digits, an optional fraction, commas allowed) as "Rs. 1,234.5"; text
     * that is not a number is shown after the prefix as it is.
     */
    @JvmStatic
    fun J(context: Context, amount: String): String {
        val value = amount.replace(",", "").toDoubleOrNull()
        val formatted = if (value != null) DecimalFormat("#,##0.##").format(value) else amount
        return context.getString(R.string.amount_in_rupees, formatted)
    }

    /**
     * The same for an amount held as a number.
     */
    @JvmStatic
    fun J(context: Context, amount: Double): String = J(context, amount.toString())

    /**
     * An amount taken off the bill (coins), as "-Rs. 1,234.5".
     */
    @JvmStatic
    fun F(context: Context, amount: String): String =
        context.getString(R.string.amount_deducted_in_rupees, plainAmount(amount))

    /**
     * The figure alone, grouped as J shows it but without the prefix, for the receipt's narrow
     * columns.
     */
    @JvmStatic
    fun K(context: Context, amount: String): String = plainAmount(amount)

    private fun plainAmount(amount: String): String {
        val value = amount.replace(",", "").toDoubleOrNull()
        return if (value != null) DecimalFormat("#,##0.##").format(value) else amount
    }

    /**
     * The number typed in [text], or 0 when it is empty or not a number.
     */
    @JvmStatic
    fun a0(text: String?): Double = text?.toDoubleOrNull() ?: 0.0
}
