package auth

import app.facade.RepoManager
import dagger.Lazy

/**
 * Built by ShipperComponent.createPermissionHelper for the chat's token service; it holds the
 * repository lazily, as the component hands it over.
 */
class PermissionHelper(val repoManager: Lazy<RepoManager>)
