package state

import com.tech.bazaar.shipper.login.model.LoginResponse

/**
 * The login screens' state. LoggedOut means a session was created and waits for the secret;
 * LoggedIn carries the validated reply.
 */
sealed class SessionState {
    object Idle : SessionState()
    object Loading : SessionState()
    object LoggedOut : SessionState()
    data class LoggedIn(val loginResponse: LoginResponse) : SessionState()
    data class NotFound(val message: String) : SessionState()
    data class Error(val message: String) : SessionState()
}
