/*
 * Shows the details of one collection as a Compose screen inside a pager-hosted fragment, with a
 * bottom card for the total. onCreateView reads the order number and reference id from the
 * arguments, hides the pager's toolbar and returns a ComposeView. onViewCreated then uses those
 * ids to look up the collection entity through the view model's repoManager. The composable reads
 * that entity, so it renders nothing unless the lookup has already assigned it. The rows shown
 * depend on collectionType: TOPUP, CREDIT and other types each get a different label, date, amount
 * and fee layout.
 */
package com.tech.bazaar.shipper.tour_collection.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.q0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.component.compose.LeftRightAlignText
import com.tech.bazaar.shipper.component.compose.ToolbarComponent
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.tour_collection.enums.CollectionType
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity
import com.tech.bazaar.shipper.tour_collection.viewmodel.CollectionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionDetailFragment : HiltCollectionDetailFragment() {

    /**
     * The view model is scoped to this fragment and serves only as the route to repoManager for
     * the two lookups in onViewCreated.
     */
    private val viewModel: CollectionViewModel by viewModels()

    /**
     * Assigned only in onViewCreated, and only when a lookup returns non-null. The composable
     * checks isInitialized before it reads this field.
     */
    lateinit var collectionEntity: CollectionEntity
    lateinit var orderNumber: String
    lateinit var referenceId: String

    /**
     * The argument keys are matched exactly as written, including the "collectio_" spelling. A key
     * that is absent yields "" rather than null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let { bundle ->
            bundle.getString("collection_transaction_id", "")
            orderNumber = bundle.getString("collectio_order_number", "")
            referenceId = bundle.getString("collectio_reference_id", "")
        }

        // The pager's own toolbar is hidden so that only the Compose toolbar below is shown as the
        // heading.
        getPagerFragment().toolbar.hideView()
        return ComposeView(requireContext()).apply {
            setContent {
                ComposeCollectionDetailView()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-blank referenceId takes priority. For example, referenceId "" with orderNumber
        // "A12" falls through to getCollectionForOrder("A12").
        if (referenceId.isNotBlank()) {
            // If the lookup returns null, the method returns early and collectionEntity stays
            // uninitialized.
            collectionEntity = viewModel.repoManager.findCollection(referenceId) ?: return
        } else {
            collectionEntity = viewModel.repoManager.getCollectionForOrder(orderNumber) ?: return
        }
    }

    /**
     * Only the signing group is hidden. textCollected and amtCollected are left as the caller set
     * them.
     */
    override fun setupBottomBar(
        groupSigning: Group,
        textCollected: TextView,
        amtCollected: ImageView
    ) {
        groupSigning.hideView()
    }

    @Composable
    private fun ComposeCollectionDetailView() {
        // This guard stops the composable from reading the lateinit field before onViewCreated has
        // assigned it, or when both lookups found nothing. Because the field is not Compose state,
        // assigning it later does not by itself cause a recomposition.
        if (!this@CollectionDetailFragment::collectionEntity.isInitialized) return
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.white))
        ) {

            // The entity is captured once on first composition. Later reassignment of the field is
            // not reflected in the rows that read this local.
            val collectionEntity by remember { mutableStateOf(collectionEntity) }
            /**
             * Compose the toolbar view
             * */
            ToolbarComponent(
                title = getString(R.string.collection_details_toolbar_text),
                font = R.font.playfair_display_bold
            ) {
                // Back on the toolbar pops this destination off the fragment's nav stack.
                navController.navigateUp()
            }
            /**
             * Collection Information Details
             * */
            Column(
                modifier = Modifier
                    .padding(PaddingValues(start = 16.dp, top = 20.dp, end = 16.dp))
            ) {
                // The header id depends on the type. A TOPUP entity with referenceId "R1" shows
                // "<collection_text> #R1", while any other type shows its orderNumber after the
                // "#". The right side is left empty.
                LeftRightAlignText(
                    left = "${stringResource(id = R.string.collection_text)} #${if (collectionEntity.collectionType == CollectionType.TOPUP) collectionEntity.referenceId else collectionEntity.orderNumber}",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.dark_blue),
                    fontFamily = FontFamily(Font(R.font.interregular)),
                    right = "",
                    fontSizeRight = 14.sp,
                    colorRight = colorResource(id = R.color.dark_blue),
                    fontFamilyRight = FontFamily(Font(R.font.interregular))
                )
                // TOPUP pairs the generic date label with formattedRequestDate. Every other type
                // pairs the delivery date label with formattedDeliveryDate.
                LeftRightAlignText(
                    left = stringResource(id = if (collectionEntity.collectionType == CollectionType.TOPUP) R.string.date else R.string.delivery_date_text),
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.dark_blue),
                    fontFamily = FontFamily(Font(R.font.interregular)),
                    right = if (collectionEntity.collectionType == CollectionType.TOPUP) collectionEntity.formattedRequestDate else collectionEntity.formattedDeliveryDate,
                    fontSizeRight = 14.sp,
                    colorRight = colorResource(id = R.color.dark_blue),
                    fontFamilyRight = FontFamily(Font(R.font.interregular))
                )
                // TOPUP shows amountToBeCollected as a plain integer with no decimal formatting.
                // Other types show amountAfterFee through the amount formatter.
                LeftRightAlignText(
                    left = stringResource(id = if (collectionEntity.collectionType == CollectionType.TOPUP) R.string.coin_amount else R.string.credit_text),
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.dark_blue),
                    fontFamily = FontFamily(Font(R.font.interregular)),
                    right = if (collectionEntity.collectionType == CollectionType.TOPUP) collectionEntity.amountToBeCollected.toInt()
                        .toString()
                    else q0_2.J(requireContext(), collectionEntity.amountAfterFee.toInt().toString()),
                    fontSizeRight = 14.sp,
                    colorRight = colorResource(id = R.color.dark_blue),
                    fontFamilyRight = FontFamily(Font(R.font.interregular))
                )
                // The fee row appears only for CREDIT. TOPUP and any other non-CREDIT type skip it
                // entirely. planDays fills the placeholder in no_of_days_fee_text, and fee is
                // converted with toInt() before it is passed on.
                if (collectionEntity.collectionType == CollectionType.CREDIT)
                    LeftRightAlignText(
                        left = java.lang.String.format(
                            stringResource(id = R.string.no_of_days_fee_text),
                            collectionEntity.planDays
                        ),
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.dark_blue),
                        fontFamily = FontFamily(Font(R.font.interregular)),
                        right = q0_2.J(requireContext(), collectionEntity.fee.toInt().toString()),
                        fontSizeRight = 14.sp,
                        colorRight = colorResource(id = R.color.dark_blue),
                        fontFamilyRight = FontFamily(Font(R.font.interregular))
                    )
            }
            /**
             * Collection total amount
             * */
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom
            ) {
                // The card sits at the bottom because the enclosing Column fills the remaining
                // height and arranges its content to the bottom.
                Card(elevation = 8.dp) {
                    Box(
                        modifier = Modifier
                            .padding(PaddingValues(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp))
                    ) {
                        // The total reads amountToBeCollected from the fragment field rather than
                        // the remembered local, and it does so for every type. For non-TOPUP
                        // types, this can differ from the amountAfterFee shown in the row above.
                        // toInt() runs before the value is passed on, so a fractional amount such
                        // as 149.9 becomes "149".
                        LeftRightAlignText(
                            left = stringResource(id = R.string.collection_total_text),
                            fontSize = 16.sp,
                            color = colorResource(id = R.color.dark_blue),
                            fontFamily = FontFamily(Font(R.font.interregular)),
                            right = q0_2.J(
                                requireContext(),
                                this@CollectionDetailFragment.collectionEntity.amountToBeCollected.toInt()
                                    .toString()
                            ),
                            fontSizeRight = 16.sp,
                            colorRight = colorResource(id = R.color.dark_blue),
                            fontFamilyRight = FontFamily(Font(R.font.interregular))
                        )
                    }
                }
            }
        }
    }
}
