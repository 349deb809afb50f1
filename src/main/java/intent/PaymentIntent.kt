package intent

/**
 * Ask PaymentViewModel for the wallets of the tour's orders.
 */
sealed class PaymentIntent {
    object GetWalletDetails : PaymentIntent()
}
