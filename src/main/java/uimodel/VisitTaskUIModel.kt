package uimodel

import androidx.compose.ui.graphics.Color
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.visit.state.VisitType

/**
 * One task card of the perform-visit screen: a finished task shows its type badge in typeColor,
 * a task that may still be performed shows the arrow.
 */
data class VisitTaskUIModel(
    val title: String,
    val subTitle: String,
    val type: VisitType,
    val status: TourVisitStatus,
    val typeColor: Color,
    val isCompleted: Boolean,
    val isAllowedToPerform: Boolean
)
