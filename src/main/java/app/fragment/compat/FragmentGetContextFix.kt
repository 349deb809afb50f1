package app.fragment.compat

import android.content.Context
import androidx.compose.ui.graphics.y_2
import app.di.EntryPointLookup
import com.google.common.collect.ImmutableSet
import io.grpc.t_2

/**
 * Reads the @DisableFragmentGetContextFix flag bound in the application's component.
 */
object FragmentGetContextFix {
    /**
     * Returns the bound flag value, or true when no flag is bound.
     *
     * @param context The app [Context] that the flag is requested for.
     */
    @JvmStatic
    fun isContextFixDisabled(context: Context): Boolean {
        // The lookup is keyed on the application context, not on the context passed in.
        val disableFragmentGetContextFixFlagsImmutableSet =
            (EntryPointLookup.get(
                DisableFragmentGetContextFixFlags::class.java,
                y_2.r(context.applicationContext)
            ) as DisableFragmentGetContextFixFlags).values()
        t_2.z(
            disableFragmentGetContextFixFlagsImmutableSet.size <= 1,
            "Cannot bind the flag @DisableFragmentGetContextFix more than once."
        )

        // next() is reached only for a non-empty set, and the size check above expects at most one
        // value.
        return if (disableFragmentGetContextFixFlagsImmutableSet.isEmpty()) true else disableFragmentGetContextFixFlagsImmutableSet.iterator()
            .next()
    }

    /**
     * As a set, duplicate values collapse, so the size counts distinct bound values.
     */
    interface DisableFragmentGetContextFixFlags {
        fun values(): ImmutableSet<Boolean>
    }
}
