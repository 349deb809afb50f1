package callback

/**
 * An action with no argument, as the dialogs take it for their buttons (lambdas and the
 * `() -> Unit` classes of home/view are passed as one).
 */
typealias Callback<T> = () -> T
