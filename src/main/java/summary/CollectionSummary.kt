package summary

/**
 * The tour's collected amounts by payment channel (e.g. "KONNECT").
 */
data class CollectionSummary(
    val amounts: Map<String, Double>?
)
