package intent

/**
 * What the reasons dialog asks of ReasonViewModel: the reasons for the dialog's type, or clearing
 * the stored reasons.
 */
sealed class ReasonIntent {
    object FetchReasons : ReasonIntent()
    object ReturnPrice : ReasonIntent()
    object ReturnItem : ReasonIntent()
    object CancelOrder : ReasonIntent()
}
