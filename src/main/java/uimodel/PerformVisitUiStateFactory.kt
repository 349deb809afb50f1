package uimodel

import androidx.compose.ui.graphics.Color
import com.tech.bazaar.shipper.visit.model.TourVisitStatus

/**
 * The badge colour of a task card for its status.
 */
class PerformVisitUiStateFactory {

    fun orderStatusLabel(status: TourVisitStatus): Color = when (status) {
        TourVisitStatus.COMPLETED -> Color.Green
        TourVisitStatus.CANCELLED, TourVisitStatus.NOT_ATTEMPTED -> Color.Red
        else -> Color.DarkGray
    }
}
