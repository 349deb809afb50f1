/*
 * Besides Idle and Loading, the objects come in pairs: configs present or absent, feature tagging
 * on or off.
 */
package state

/**
 * ConfigViewModel's state after each fetch.
 */
sealed class ConfigState {
    object Idle : ConfigState()
    object Loading : ConfigState()
    object ConfigsPresent : ConfigState()
    object ConfigsAbsent : ConfigState()
    object FeatureTaggingEnabled : ConfigState()
    object FeatureTaggingDisabled : ConfigState()
}
