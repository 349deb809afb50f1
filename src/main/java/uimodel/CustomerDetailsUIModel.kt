package uimodel

/**
 * The customer rows at the top of the perform-visit screen.
 */
data class CustomerDetailsUIModel(
    val name: String,
    val phoneNumber: String
)
