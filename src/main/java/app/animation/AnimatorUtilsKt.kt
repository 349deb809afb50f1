/*
 * Stops an AnimatorSet at its end values and drops its listeners.
 */
package app.animation

import android.animation.AnimatorSet

internal fun AnimatorSet.dispose() {
   apply {
       end()
       removeAllListeners()
       cancel()
   }
}
