/*
 * When run, calls onPlaybackStart on every listener in the owner's state.
 */
package player

class PlaybackStartNotifier(
    private val owner: PlayerController,
    position: Float
) : Runnable {
    override fun run() {
        for (listener in owner.state.listeners) {
            listener.onPlaybackStart(owner.state.instance)
        }
    }
}
