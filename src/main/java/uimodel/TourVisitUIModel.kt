package uimodel

/**
 * What the perform-visit screen shows: the customer, the task cards and which of the Cancel,
 * Reattempt and Complete buttons are enabled.
 */
data class TourVisitUIModel(
    val customerDetailsUIModel: CustomerDetailsUIModel,
    val visits: List<VisitTaskUIModel>,
    val isCancelEnable: Boolean,
    val isReattemptEnable: Boolean,
    val isCompleteEnabled: Boolean
)
