package result

/**
 * Outcome of a verification; only Success carries data, a list of reasons.
 */
sealed class VerificationResult {
    object Pending : VerificationResult()

    object Cancelled : VerificationResult()

    data class Success(
        val reasons: List<String>,
    ) : VerificationResult()

    object Failure : VerificationResult()
}
