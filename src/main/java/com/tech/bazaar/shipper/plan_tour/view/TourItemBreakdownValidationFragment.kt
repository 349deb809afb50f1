/*
 * Shows the breakdown of one returned item: its name, return and reported counts, a status icon, a
 * thumbnail, and a list of the orders and stores it belongs to. onCreateView inflates the binding.
 * onViewCreated then starts collecting the shared view model's primary state, and each
 * ReturnItemBreakdownModel refreshes the header and the list. Tapping an order saves that order's
 * tour visit id through the repo manager and then opens the order summary.
 */
package com.tech.bazaar.shipper.plan_tour.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.shipper.adapter.PlanTourAdapter
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.helper.ImageSequentialLoader
import com.tech.bazaar.shipper.plan_tour.model.OrderNumberAndStoreNamesVHModel
import com.tech.bazaar.shipper.plan_tour.viewmodel.PlanTourViewModel
import com.tech.bazaar.shipper.widget.BazaarToolbar
import app.databinding2.ReturnedProductsBinding
import com.tech.bazaar.shipper.plan_tour.model.ReturnItemBreakdownModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.image.rounded.RoundedCornersTransformation

class TourItemBreakdownValidationFragment : BaseTourItemBreakdownValidationFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: ReturnedProductsBinding
    private val viewModel: PlanTourViewModel by viewModels()
    /**
     * Created in onViewCreated with the injected loader, and it replaces its whole item list on
     * each state update.
     */
    lateinit var reconListAdapter: PlanTourAdapter
    @Inject
    lateinit var imageSequentialLoader: ImageSequentialLoader

    /**
     * The back button pops this screen off the navigation stack.
     */
    override fun setupToolbar(toolbar: BazaarToolbar) {
        ViewUtils.showView(toolbar)
        toolbar.setTitle("Returns details")
        toolbar.setBackButton {
            navController.popBackStack()
        }
    }

    /**
     * Hides the bottom bar's single-action group, so this screen offers no completion action.
     */
    override fun setupBottomBar(single: Group, isComplete: TextView, icon: ImageView) {
        ViewUtils.hideView(single)
    }

    override val statusBarColor: Int
        get() = getWhiteColor()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container.
        binding = ReturnedProductsBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scope.launch {
            // collectLatest cancels an update still in progress when a newer state arrives; other
            // states (null included) are skipped, so the last shown values stay on screen.
            sharedViewModel.primaryState.collectLatest {
                if (it is ReturnItemBreakdownModel) {
                    binding.itemName.text = it.itemName
                    val totalReturn = it.returnQuantity
                    val totalReported= it.reportedQuantity
                    binding.orderNum.text = "Returns: ${totalReturn}"
                    binding.quantities.text = "Reported: $totalReported"
                    // The icon compares the two counts exactly. For example, 5 returned and 5
                    // reported shows the completely-marked icon, while 5 returned and 3 reported
                    // shows the partial one.
                    binding.productIndex.setImageResource(
                        if (totalReturn == totalReported) R.drawable.ic_completly_marked_icon else R.drawable.ic_partail_marked_icon
                    )
                    // The list is swapped in whole, so a full refresh is signalled instead of
                    // per-item changes.
                    reconListAdapter.items = it.listOfOrderNumberAndStoreNames
                    reconListAdapter.notifyDataSetChanged()
                    reconListAdapter.notifyDataSetChanged()
                    // Uses Coil's shared image loader. The request shows the placeholder while
                    // loading, on failure, and when ImageUrl is null, and it rounds each corner by
                    // 10.
                    val picasso = Coil.imageLoader(binding.quantityThumbnailImage.context)
                    binding.quantityThumbnailImage.let { view ->
                        picasso.enqueue((
                                ImageRequest.Builder(view.context)
                                    .data(it.ImageUrl)
                                    .target(view)
                                    .transformations(RoundedCornersTransformation(10f,10f,10f,10f))
                                    .placeholder(R.drawable.product_placeholder)
                                    .error(R.drawable.product_placeholder)
                                    .fallback(R.drawable.product_placeholder).scale(Scale.FIT)).build())
                    }
                }
            }
        }
        // Stops the list from handling nested scroll itself, so it moves with its scrolling
        // parent.
        binding.itemsList.isNestedScrollingEnabled = false
        binding.itemsList.layoutManager = LinearLayoutManager(requireContext())
        reconListAdapter = PlanTourAdapter(imageSequentialLoader)
        // The cast assumes every list item is an OrderNumberAndStoreNamesVHModel, and any other
        // type throws ClassCastException.
        reconListAdapter.onItemClick = { any, pos ->
            val obj = any as OrderNumberAndStoreNamesVHModel
            // Select the tour visit of the tapped order, or -1 when it has none
           viewModel.repoManager.saveSelectedVisitId(viewModel.repoManager.getTourOrderByOrderNumber(obj.orderNumber)?.tourVisitEntity?.target?.dbId?:-1L)
            if (navController.currentDestination?.id == R.id.tourItemBreakdownValidationFragment) {
                navController.navigate(R.id.action_tourItemBreakdownValidationFragment_to_orderSummaryFragment, null, null)

            }
        }
        // Long presses are accepted and ignored.
        reconListAdapter.onItemLongClick = { it, pos ->

        }
        binding.itemsList.adapter = reconListAdapter
    }


}
