package androidx.compose.animation.core

import android.content.Context
import java.text.DecimalFormat

/**
 * The app's amount helpers under this short name.
 */
object q0_2 {
    /**
     * An amount as shown to the rider: "Rs. 1,234.5"; text that is not a number is shown as it is
     * after the prefix.
     */
    @JvmStatic
    fun J(context: Context?, amount: Any?): String {
        val value = amount?.toString()?.replace(",", "")?.toDoubleOrNull()
            ?: return "Rs. ${amount ?: ""}"
        return "Rs. ${DecimalFormat("#,###.##").format(value)}"
    }

    /**
     * An amount typed or stored as text, as a number; empty or unreadable text is 0.
     */
    @JvmStatic
    fun a0(amount: Any?): Double = amount?.toString()?.replace(",", "")?.trim()?.toDoubleOrNull() ?: 0.0

    /**
     * A missing amount counts as 0.
     */
    @JvmStatic
    fun X(amount: Double?): Double = amount ?: 0.0
}
