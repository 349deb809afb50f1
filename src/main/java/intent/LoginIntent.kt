package intent

/**
 * The two login steps: ask for a session for the typed phone number, then validate it with the
 * rider's secret.
 */
sealed class LoginIntent {
    object RequestSession : LoginIntent()
    object ValidateSession : LoginIntent()
}
