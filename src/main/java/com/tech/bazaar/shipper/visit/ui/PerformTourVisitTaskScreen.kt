/*
 * Renders the screen for performing one tour visit. The top composable collects the view model's
 * UI state and, only when it is Success, hands its TourVisitUIModel to VisitTaskUI. VisitTaskUI
 * stacks customer details, a header, the task list and the action buttons in one column. No state
 * changes happen here: every tap goes up through the four callbacks. Button enablement and task
 * clickability come straight from the UI model's fields.
 */
package com.tech.bazaar.shipper.visit.ui

import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.tech.bazaar.compose.common.theme.GrayTextColor
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.compose.component.BazaarOutlinedButton
import com.tech.bazaar.shipper.compose.component.BottomButton
import com.tech.bazaar.shipper.compose.theme.BrandGray
import com.tech.bazaar.shipper.compose.theme.BrandRed
import com.tech.bazaar.shipper.compose.theme.BrandYellow
import com.tech.bazaar.shipper.compose.theme.SuccessColor
import com.tech.bazaar.shipper.visit.viewmodel.PerformVisitUiState
import com.tech.bazaar.shipper.visit.viewmodel.TourVisitPerformVisitTaskViewModel
import uimodel.CustomerDetailsUIModel
import uimodel.TourVisitUIModel
import uimodel.VisitTaskUIModel

/**
 * The view model defaults to the Hilt instance for the nearest ViewModelStoreOwner, so callers
 * normally pass only the callbacks.
 */
@Composable
fun PerformTourVisitTaskScreen(
    tourVisitPerformVisitTaskViewModel: TourVisitPerformVisitTaskViewModel = hiltViewModel(),
    onVisitTaskClicked: (VisitTaskUIModel) -> Unit,
    onCancelledVisitClicked: () -> Unit,
    onReattemptVisitClicked: () -> Unit,
    onCompletedVisitClicked: () -> Unit
) {
    // collectAsState recomposes the screen on every new emission, and the delegated property reads
    // the latest value on each recomposition.
    val performVisitTaskListUiState by tourVisitPerformVisitTaskViewModel.putAwayTaskUiStateStream.collectAsState()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white)),
    ) { paddingValues ->
        if (performVisitTaskListUiState is PerformVisitUiState.Success) {
            // Any state other than Success leaves the Scaffold body empty, so only the white
            // background shows. The explicit cast is needed because a delegated property cannot be
            // smart-cast.
            VisitTaskUI(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(top = 16.dp),
                tourVisitUIModel = (performVisitTaskListUiState as PerformVisitUiState.Success).tourVisitUIModel,
                onVisitTaskClicked = onVisitTaskClicked,
                onCancelledVisitClicked = onCancelledVisitClicked,
                onReattemptVisitClicked = onReattemptVisitClicked,
                onCompletedVisitClicked = onCompletedVisitClicked
            )
        }
    }
}


/**
 * Stateless layout that the preview can drive with a hand-built model. The caller's modifier is
 * applied first, then fillMaxSize and a white background.
 */
@Composable
fun VisitTaskUI(
    modifier: Modifier = Modifier,
    tourVisitUIModel: TourVisitUIModel,
    onVisitTaskClicked: (VisitTaskUIModel) -> Unit,
    onCancelledVisitClicked: () -> Unit,
    onReattemptVisitClicked: () -> Unit,
    onCompletedVisitClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // CustomerSectionUI has no container of its own, so its rows and dividers land directly in
        // this Column.
        CustomerSectionUI(customerDetailsUIModel = tourVisitUIModel.customerDetailsUIModel)
        Spacer(modifier = Modifier.height(8.dp))
        SectionHeader(title = "Visit Ke Tasks")
        VisitTaskList(
            visits = tourVisitUIModel.visits,
            onClicked = onVisitTaskClicked
        )
        // Zero base height plus weight 1 makes this spacer take all height left after the
        // unweighted children, which keeps the actions at the bottom when the list is short.
        Spacer(
            modifier = Modifier
                .height(0.dp)
                .weight(1f)
        )
        VisitActions(
            onReattemptVisitClicked = onReattemptVisitClicked,
            onCancelledVisitClicked = onCancelledVisitClicked,
            onCompletedVisitClicked = onCompletedVisitClicked,
            tourVisitUIModel = tourVisitUIModel
        )
    }
}

/**
 * Emits a name row, then a phone row with a call icon, each followed by a 1 dp light gray divider.
 * No click is attached to the icon.
 */
@Composable
fun CustomerSectionUI(customerDetailsUIModel: CustomerDetailsUIModel) {
    CustomerInfoRow(label = "Name", value = customerDetailsUIModel.name)
    Divider(color = Color.LightGray, thickness = 1.dp)
    CustomerInfoRow(
        label = "Phone number",
        value = customerDetailsUIModel.phoneNumber,
        icon = R.drawable.ic_call
    )
    Divider(color = Color.LightGray, thickness = 1.dp)
}

/**
 * Label and value split the width left after padding and the optional icon in a 0.6 to 1 ratio.
 * For example, 300 dp of free space gives the label 112.5 dp and the value 187.5 dp.
 */
@Composable
fun CustomerInfoRow(
    label: String,
    value: String,
    @DrawableRes icon: Int? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(0.6F),
            text = label,
            fontSize = 14.sp,
            color = Color.Gray
        )
        Text(
            modifier = Modifier.weight(1F),
            text = value,
            fontSize = 14.sp,
            color = Color.Black,
            textAlign = TextAlign.End,
            fontWeight = FontWeight.SemiBold
        )
        // Without an icon the 8 dp spacer is skipped too, so the right-aligned value ends exactly
        // at the row padding.
        if (icon != null) {
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = icon),
                contentDescription = null,
                tint = Color.Black
            )
        }
    }
}


/**
 * Each item's lambda captures its own model, so the callback receives the task that was tapped.
 */
@Composable
fun VisitTaskList(
    visits: List<VisitTaskUIModel>,
    onClicked: (VisitTaskUIModel) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // No key is passed, so items are identified by their position in the list.
        items(visits) { visitUIModel ->
            VisitTaskItem(
                visitTaskUIModel = visitUIModel,
                onClicked = { onClicked(visitUIModel) }
            )
        }
    }
}


@Composable
fun VisitTaskItem(
    visitTaskUIModel: VisitTaskUIModel,
    onClicked: () -> Unit
) {
    // Padding comes before background and clickable, so the 16 dp margin around the row is neither
    // painted nor tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(color = Color.White)
            .clickable {
                // A task that is not allowed to be performed only shows a short toast through the
                // application context and never reaches onClicked.
                if (visitTaskUIModel.isAllowedToPerform) {
                    onClicked()
                } else {
                    Toast.makeText(
                        AppApplication.appContext,
                        "Aap ye task mukammal kar chuke hain",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                text = visitTaskUIModel.title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Light
            )
            Text(
                text = visitTaskUIModel.subTitle, fontSize = 14.sp, color = Color.Gray
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge shows the enum constant's name as it stands, e.g. ORDER_AND_COLLECTION, in
            // typeColor on a rounded gray background. The second padding sits inside that
            // background as text inset.
            if (visitTaskUIModel.isCompleted) {
                Text(
                    text = visitTaskUIModel.type.name, fontSize = 12.sp,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .background(BrandGray, RoundedCornerShape(8.dp))
                        .padding(8.dp),
                    color = visitTaskUIModel.typeColor
                )
            }
            // The arrow has its own clickable calling onClicked directly. It is shown only for
            // allowed tasks, so it gives the same result as tapping the row.
            if (visitTaskUIModel.isAllowedToPerform) {
                Icon(
                    modifier = Modifier
                        .size(size = 10.dp)
                        .clickable { onClicked() },
                    painter = painterResource(id = R.drawable.ic_next),
                    contentDescription = null,
                    tint = Color.Black
                )
            }
        }
    }
}


@Composable
fun SectionHeader(title: String) {
    Text(
        text = title,
        fontSize = 15.sp,
        color = Color.DarkGray,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp)
    )
}

/**
 * Cancel and Reattempt share the row equally, and their 8 dp inner paddings make a 16 dp gap
 * between them. Each enabled flag is read straight from the model, and every onClick only forwards
 * to its callback.
 */
@Composable
fun VisitActions(
    onReattemptVisitClicked: () -> Unit,
    onCancelledVisitClicked: () -> Unit,
    onCompletedVisitClicked: () -> Unit,
    tourVisitUIModel: TourVisitUIModel,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        BazaarOutlinedButton(
            modifier = Modifier
                .weight(1F)
                .padding(end = 8.dp),
            icon = Icons.Rounded.Clear,
            borderColor = SuccessColor,
            text = "Cancel",
            textColor = GrayTextColor,
            iconColor = BrandRed,
            enabled = tourVisitUIModel.isCancelEnable,
            onClick = { onCancelledVisitClicked() }
        )
        BazaarOutlinedButton(
            modifier = Modifier
                .weight(1F)
                .padding(start = 8.dp),
            icon = Icons.Rounded.Refresh,
            borderColor = SuccessColor,
            text = "Reattempt",
            textColor = GrayTextColor,
            iconColor = BrandYellow,
            enabled = tourVisitUIModel.isReattemptEnable,
            onClick = { onReattemptVisitClicked() }
        )
    }
    // BottomButton is a sibling of the Row, not inside it, so it relies on the enclosing Column in
    // VisitTaskUI to be placed below the two buttons.
    BottomButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        text = "VISIT COMPLETE KAREIN",
        enabled = tourVisitUIModel.isCompleteEnabled,
        onClick = { onCompletedVisitClicked() }
    )
}
