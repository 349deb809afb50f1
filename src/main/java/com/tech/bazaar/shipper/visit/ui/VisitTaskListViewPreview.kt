/*
 * Builds an IDE preview of VisitTaskUI from a fixed TourVisitUIModel and no-op callbacks, so the
 * layout can be checked without the view model or Hilt.
 */
package com.tech.bazaar.shipper.visit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.tech.bazaar.compose.common.theme.CompletedStatusColor
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.visit.state.VisitType
import uimodel.CustomerDetailsUIModel
import uimodel.TourVisitUIModel
import uimodel.VisitTaskUIModel

/**
 * The three tasks cover a cancelled finished task, a task that can still be performed, and a
 * completed one. Together they show the badge, the arrow and the blocked-tap case.
 */
@Composable
@Preview(showBackground = true)
private fun VisitTaskListViewPreview() {
    // The flags enable Cancel and Reattempt and pass enabled = false to the bottom complete
    // button.
    VisitTaskUI(
        tourVisitUIModel = TourVisitUIModel(
            customerDetailsUIModel = CustomerDetailsUIModel(
                name = "John Doe",
                phoneNumber = "1234567890"
            ),
            visits = listOf(
                VisitTaskUIModel(
                    "Order and Collections 1 ",
                    "Count",
                    VisitType.ORDER_AND_COLLECTION,
                    status = TourVisitStatus.CANCELLED,
                    typeColor = Color.Green,
                    isCompleted = true,
                    isAllowedToPerform = false,
                ),
                VisitTaskUIModel(
                    "Order and Collections 2",
                    "Count",
                    VisitType.ORDER_AND_COLLECTION,
                    status = TourVisitStatus.REACHED,
                    typeColor = Color.DarkGray,
                    isCompleted = false,
                    isAllowedToPerform = true
                ),
                VisitTaskUIModel(
                    "Order and Collections 3",
                    "Count",
                    VisitType.ORDER_AND_COLLECTION,
                    status = TourVisitStatus.COMPLETED,
                    typeColor = CompletedStatusColor,
                    isCompleted = true,
                    isAllowedToPerform = false,
                )

            ),
            isCancelEnable = true,
            isReattemptEnable = true,
            isCompleteEnabled = false,
        ),
        onVisitTaskClicked = {},
        onCancelledVisitClicked = {},
        onReattemptVisitClicked = {},
        onCompletedVisitClicked = {}
    )
}
