package intent

/**
 * Ask TourPaymentViewModel for the tour's payment breakdown before a deposit.
 */
sealed class TourPaymentIntent {
    object DepositRequest : TourPaymentIntent()
}
