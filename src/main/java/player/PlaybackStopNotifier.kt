/*
 * When run, calls onPlaybackStop on every listener in the owner's state.
 */
package player

class PlaybackStopNotifier(
    private val owner: PlayerController,
    position: Float
) : Runnable {
    override fun run() {
        for (listener in owner.state.listeners) {
            listener.onPlaybackStop(owner.state.instance)
        }
    }
}
