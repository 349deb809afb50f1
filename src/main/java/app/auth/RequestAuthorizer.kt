/*
 * Returns a copy of the request whose Authorization header is replaced with a Bearer value built
 * from the stored user's token on every call.
 */
package app.auth

import app.facade.RepoManager
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Request

class RequestAuthorizer @Inject constructor(private val repoManager: Provider<RepoManager>) {
    fun authorize(request: Request): Request {
        val compatAction = request.newBuilder()
        compatAction.header("Authorization", "Bearer ${this.repoManager.get().user?.token}")
        return compatAction.build()
    }
}
