package appstate

/**
 * Whether the app's activity has come to the foreground since the process started.
 */
object AppState {
    @JvmStatic
    var active: Boolean = false
}
