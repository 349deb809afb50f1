package auth

import app.auth.TokenRefresher
import app.facade.RepoManager
import dagger.Lazy

/**
 * The chat binding's token service (ShipperComponent branch 67): the token refresher, the
 * permission helper and the repository, as the component builds them for provideChatSdkConfig.
 */
class TokenService(
    val tokenRefresher: TokenRefresher,
    val permissionHelper: PermissionHelper,
    val repoManager: Lazy<RepoManager>,
)
