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

    /** An amount taken off the bill (coins), as "-Rs. 1,234.5". */
    @JvmStatic
    fun F(context: Context, amount: Any?): String =
        context.getString(R.string.amount_deducted_with_currency, DecimalFormat("#,###.##").format(a0(amount?.toString())))

    /** A credit or price difference taken off the bill, shown as F shows coins. */
    @JvmStatic
    fun H(context: Context, amount: Any?): String = F(context, amount)

    /** The figure alone ("1,234.5"), for the receipt's narrow columns. */
    @JvmStatic
    fun K(context: Context, amount: Any?): String = DecimalFormat("#,###.##").format(a0(amount?.toString()))

    /** A stored amount that may be missing, 0.0 when it is. */
    @JvmStatic
    fun X(amount: Double?): Double = amount ?: 0.0

    /** A stored id that may be missing, 0 when it is. */
    @JvmStatic
    fun Y(id: Int?): Int = id ?: 0

    /** Compose runtime's updateChangedFlags (internal there), which a restart lambda applies to the changed flags it was built with. */
    @JvmStatic
    fun q0(flags: Int): Int {
        val lowMask = 0b001_001_001_001_001_001_001_001_001_001_0
        val highMask = lowMask shl 1
        val low = flags and lowMask
        val high = flags and highMask
        return (flags and (lowMask or highMask).inv()) or (low or (high shr 1)) or ((low shl 1) and high)
    }
}
