/*
 * Moves a loading button's `state` forward on each `advanceState` call. `WAITING_DONE` becomes
 * `DONE` and posts a delayed task, `WAITING_TO_STOP` becomes `STOPPED`, and every other state
 * becomes `PROGRESS`.
 */
package app.loadingbutton.state

import android.os.Handler
import tasks.MultiRunnable
import com.github.leandroborgesferreira.loadingbutton.customViews.a_2
import com.github.leandroborgesferreira.loadingbutton.presentation.State

class ButtonStateMachine(val view: a_2) {

    var state: State = State.BEFORE_DRAW

    fun advanceState() {
        state = when (state) {
            State.WAITING_DONE -> {
                // Schedules the follow-up task after 50 ms.
                Handler().postDelayed(MultiRunnable(this, 9), 50)
                State.DONE
            }
            State.WAITING_TO_STOP -> {
                State.STOPPED
            }
            else -> State.PROGRESS
        }
    }
}
