package intent

/**
 * What the app asks of ConfigViewModel: the configs, the feature tags, the force-update check.
 */
sealed class ConfigIntent {
    object FetchAllConfigs : ConfigIntent()
    object FetchFeatureTagging : ConfigIntent()
    object FetchForceUpdate : ConfigIntent()
}
