/*
 * When run, passes the stored progress value to every listener in the owner's state.
 */
package player

class ProgressNotifier(
    private val owner: PlayerController,
    private val progress: Float
) : Runnable {
    override fun run() {
        for (listener in owner.state.listeners) {
            listener.onProgress(owner.state.instance, progress)
        }
    }
}
