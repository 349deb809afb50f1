/*
 * Turns stored order items, promos and tour visit data into screen state for the order item
 * screens. Callers send OrderQuery values into intentChannel. One coroutine started in init reads
 * them in turn and writes each result into loginStateFlow, first setting RetryState2 for most
 * queries. buildOrderItems lays out the rows for one order's items: bundle items become one row
 * and the other items are grouped by category with any matching category promo.
 * buildOrderSummaries prices every tour order of the current visit with product, bundle and basket
 * promos through PromoCalculator. updateDiscount and getOrderItems are called directly and do not
 * go through the channel.
 */
package com.tech.bazaar.shipper.order_item.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.shipper.promo.enums.PromoDiscountUnit
import com.tech.bazaar.shipper.promo.enums.PromoType
import com.google.android.gms.internal.measurement.z0_2
import com.google.gson.Gson
import com.tech.bazaar.shipper.order_item.model.CategoryDiscountModel
import com.tech.bazaar.shipper.order_item.model.DiscountStatus
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.order_item.model.OrderScreenDetails
import com.tech.bazaar.shipper.order_item.model.OrderVHModel
import com.tech.bazaar.shipper.promo.model.BundleOrderSummary
import com.tech.bazaar.shipper.recyclerview.ViewType
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import app.promo2.PromoCalculator
import orders.OrderQuery
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.promo.BundleDetailsDto
import app.promo.CategoryLevelPromoDetails
import app.promo.CategoryLevelPromoSlab
import app.promo.ProductDetailsDto
import app.promo.ProductLevelPromoDetails
import app.promo.ProductLevelPromoSlab
import promo.dto.CalculatePromoDiscountResponseDto
import promo.dto.ProductDiscountDetailDto
import app.facade.RepoManager
import app.order.state.OrderItemState

/**
 * RepoManager supplies every stored entity read here, and PromoCalculator computes the basket and
 * category discount amounts.
 */
class OrderItemViewModel(
    application: Application,
    val repoManager: RepoManager,
    val calculateDiscount: PromoCalculator
) : AndroidViewModel(application)  {

    /**
     * Unlimited capacity means senders never suspend and no query is dropped; queries wait in
     * arrival order until the collector in init reaches them.
     */
    val intentChannel = Channel<OrderQuery>(Channel.UNLIMITED)
    /**
     * Single state holder for every query result, starting at ErrorState. Each new value replaces
     * the last, so a slow collector may miss short-lived states such as RetryState2.
     */
    val loginStateFlow: MutableStateFlow<OrderItemState> = MutableStateFlow(OrderItemState.ErrorState)


    /**
     * Every state change in this class goes through this setter.
     */
    fun setLoginState(loginState: OrderItemState) {
        loginStateFlow.value = loginState
    }

    init {
        // viewModelScope ties the collector to the view model's life. It is cancelled when the
        // view model is cleared, and queries still queued after that are not handled.
        viewModelScope.launch {
               // collect handles one query at a time, so a slow query, such as building summaries,
               // delays every query sent after it.
               intentChannel.receiveAsFlow().collect { it ->
                   when (it) {
                       is OrderQuery.GetOrderItems -> {
                           setLoginState(OrderItemState.RetryState2)
                           getOrderItems(it.orderId)
                       }

                       is OrderQuery.GetProductImages -> {
                           // Suspends until the image sync finishes; the result state is set
                           // inside getProductImages.
                           getProductImages()
                       }

                       is OrderQuery.GetOrderVhModel -> {
                           val orderIdList = it.orderIdList
                           setLoginState(OrderItemState.RetryState2)

                           val order = ArrayList<OrderVHModel>()
                           // Items for all requested ids are loaded in one call and then grouped
                           // by orderNumber. groupBy keeps first-seen order, so each group below
                           // is one order, in the order its first item appeared.
                           val item = repoManager.getOrderItemsByOrderIds(orderIdList)
                           val subItem = item.groupBy { it.orderNumber }
                           val onGoingStore = repoManager.findCurrentVisit()
                           // Tour orders of the current visit are keyed by orderNumber. An order
                           // that is not in this visit gets a null currentOrder below and no
                           // additional discount.
                           val allOrders = onGoingStore.tourOrders.associateBy { it.orderNumber }

                           val orderScreenDetails = it.orderScreenDetails

                           // Summaries are computed for every order of the visit, not only the
                           // requested ones. They are looked up later by orderNumber to read the
                           // basket discount.
                           val bundleOrderSummaryMap = buildOrderSummaries(onGoingStore)
                           for ((orderId, list) in subItem) {
                               val currentOrder = allOrders[orderId]
                               val amount = currentOrder?.additionalOrderDiscount
                               // RETURN shows a header and then item rows. LIST shows item rows
                               // alone. VERIFY and SUMMARY add a header, item rows and a total
                               // row. Any other screen value adds nothing for the order.
                               when (orderScreenDetails) {
                                   OrderScreenDetails.ORDER_ITEM_RETURN -> {
                                       val orderVHModel =
                                           OrderVHModel(
                                               type = ViewType.Type.ORDER_HEADER
                                           )
                                       // The header row carries the orderNumber string as data,
                                       // plus the tour order entity, which can be null.
                                       orderVHModel.data = orderId
                                       orderVHModel.tourOrderEntity = currentOrder
                                       order.add(orderVHModel)
                                       order.addAll(
                                           buildOrderItems(
                                               list,
                                               currentOrder,
                                               ViewType.Type.ORDER_ITEM_RETURN
                                           )
                                       )
                                   }

                                   OrderScreenDetails.ORDER_ITEM_LIST -> {
                                       order.addAll(
                                           buildOrderItems(
                                               list,
                                               currentOrder,
                                               ViewType.Type.ORDER_ITEM_LIST
                                           )
                                       )
                                   }

                                   OrderScreenDetails.ORDER_ITEM_VERIFY, OrderScreenDetails.ORDER_SUMMARY -> {
                                       val orderVHModel =
                                           OrderVHModel(
                                               type = ViewType.Type.ORDER_HEADER
                                           )
                                       orderVHModel.data = orderId
                                       orderVHModel.tourOrderEntity = currentOrder
                                       order.add(orderVHModel)
                                       val viewType =
                                           if (orderScreenDetails == OrderScreenDetails.ORDER_ITEM_VERIFY) {
                                               ViewType.Type.ORDER_VERIFY
                                           } else {
                                               ViewType.Type.ORDER_SUMMARY_PRODUCTS
                                           }
                                       val finalOrderList = buildOrderItems(list,
                                           currentOrder,viewType)
                                       order.addAll(finalOrderList)
                                       var totalAmount = 0.0
                                       // With no summary for the order, there is no basket
                                       // discount, so 0.0 is passed to the repository.
                                       val basketDiscount = bundleOrderSummaryMap[orderId]?.basketDiscount?:0.0

                                       val amountAfterDiscount = repoManager.getAmountAfterDiscount(orderId,basketDiscount)
                                       // The repository result is clamped at zero. For example, an
                                       // amount of -12.5 shows as 0.0, while 40.0 stays 40.0.
                                       totalAmount = if (amountAfterDiscount < 0) {
                                           0.0
                                       } else {
                                           amountAfterDiscount
                                       }

                                       val amountAfterDiscountString = totalAmount.toString()
                                       // This is null when the order is not in the current visit,
                                       // so the total row then has no additional discount.
                                       val additionalDiscount = amount?.toString()

                                       val orderTotal =
                                           OrderVHModel(
                                               type = ViewType.Type.ORDER_TOTAL
                                           )
                                       orderTotal.data = amountAfterDiscountString
                                       orderTotal.additionalDiscount = additionalDiscount
                                       orderTotal.basketDiscount = bundleOrderSummaryMap[orderId]?.basketDiscount.toString()
                                       order.add(orderTotal)
                                   }

                                   else -> {}
                               }
                           }
                           // An empty list is reported as CancelledState. It means none of the
                           // requested ids had items, or the screen value produced no rows.
                           if (order.isEmpty()) {
                               setLoginState(OrderItemState.CancelledState)
                           } else {
                               setLoginState(OrderItemState.OrderVhListSuccess(order))
                           }
                       }

                       is OrderQuery.GetOrderItemsMap -> {
                           val orderIdList = it.orderIdList
                           setLoginState(OrderItemState.RetryState2)
                           val tempOrderList = mutableListOf<OrderItemEntity>()
                           val onGoingStore = repoManager.findCurrentVisit()
                           // Items are loaded one order id at a time; ids with no items add
                           // nothing.
                           for (order in orderIdList) {
                               tempOrderList.addAll(getOrderItems(order))
                           }
                           if (tempOrderList.isEmpty()) {
                               setLoginState(OrderItemState.CancelledState)
                           } else {
                               // Groups the items by orderNumber by hand. mutableMapOf gives a
                               // LinkedHashMap, so orders keep their first-seen order.
                               val groupedOrder = mutableMapOf<String, MutableList<OrderItemEntity>>()
                               for (order in tempOrderList) {
                                   val orderId = order.orderNumber
                                   if (groupedOrder.containsKey(orderId)) {
                                       // If the order already exists in the map, add the item to the existing list
                                       val list = groupedOrder[orderId]
                                       list!!.add(order)
                                       groupedOrder[orderId] = list
                                   } else {
                                       // If the order doesn't exist in the map, create a new list and add the item to it
                                       groupedOrder[orderId] = mutableListOf(order)
                                   }
                               }

                               // The grouped items and the per-order price summaries go into one
                               // success state, so the screen receives them together.
                               val finalBundleOrderSummaryMap = buildOrderSummaries(onGoingStore)
                               setLoginState(
                                   OrderItemState.OrdersMapGetSuccess(
                                       groupedOrder,
                                       finalBundleOrderSummaryMap
                                   )
                               )
                           }
                       }
                   }
               }
        }
    }


    fun getOrderItems(orderId: String): List<OrderItemEntity> {
        return repoManager.getOrderItems(orderId)
    }


    /**
     * Builds one summary per tour order in the ongoing store. The map is keyed by orderNumber and
     * keeps the order of tourOrders. Items are loaded by orderId.
     */
    fun buildOrderSummaries(onGoingStore: TourVisitEntity): LinkedHashMap<String, CalculatePromoDiscountResponseDto> {
        val bundleOrderSummary = LinkedHashMap<String, CalculatePromoDiscountResponseDto>()
        // The plan tour supplies the warehouseId for every product DTO; with no plan tour,
        // warehouseId is an empty string.
        val tourEntity = repoManager.getPlanTour()
        for (orders in onGoingStore.tourOrders) {
            // Items with a null or empty bundleId are priced one by one below; the others are
            // priced as bundles further down.
            val order = repoManager.getOrderItems(orders.orderId)

            // products that are not part of a bundle
            val list = order.filter { it.bundleId.isNullOrEmpty() }.map { product ->
                ProductDetailsDto(
                    productId = product.itemId,
                    variantId = product.variantId ?: "",
                    quantity = z0_2.P(product),
                    categoryId = product.categoryId ?: "",
                    actualPrice = product.unitPrice,
                    discountedPrice = product.unitPrice - product.unitDiscount,
                    warehouseId = tourEntity?.warehouseId ?: ""
                )
            }
            // Every item id of the order, bundled or not, is used to decide which product promos
            // apply.
            val productUuids = order.map { it.itemId }

            // Promos are grouped by their promoType string, and slabs are grouped by promoId so
            // each promo can find all its slabs.
            val promosByType = repoManager.getPromos().groupBy { it.promoType }
            val promoSlabsById = repoManager.getPromoSlabLevelDetails().groupBy { it.promoId }
            // The basket branch reads these applied discounts, not the basket promos themselves,
            // to choose the category promos.
            val appliedDiscounts = repoManager.getAppliedDiscounts(orders.orderNumber)

            val productPromoMap = LinkedHashMap<String, ProductLevelPromoDetails>()
            val categoryPromoMap = LinkedHashMap<String, CategoryLevelPromoDetails>()
            for ((promoType, promos) in promosByType) {
                // The basket branch runs once when any promo has type BASKET, and builds category
                // promos from the order's applied discounts.
                if (promoType == PromoType.BASKET.name) {
                    val basketPromos = LinkedHashMap<String, CategoryLevelPromoDetails>()
                    for (discountDetail in appliedDiscounts) {
                        // An applied discount with no slabs or no includedCategories is skipped,
                        // and only the first slab of each promo is used.
                        val promoSlabs = promoSlabsById[discountDetail.promoId] ?: continue
                        // includedCategories is a comma-separated list. Each category gets the
                        // same promo details, and a later applied discount naming the same
                        // category replaces the earlier one.
                        val categories = promoSlabs.first().includedCategories?.split(",") ?: continue
                        for (category in categories) {
                            val promoId = discountDetail.promoId ?: ""
                            val minAmount = promoSlabs.first().amount ?: "0"
                            val discountValue = promoSlabs.first().discount ?: 0.0
                            val maxDiscount = promoSlabs.first().discountCap ?: 0.0
                            // A present discountUnit must be a PromoDiscountUnit name, or valueOf
                            // throws IllegalArgumentException; a null unit defaults to ABSOLUTE.
                            val discountUnit = PromoDiscountUnit.valueOf(
                                promoSlabs.first().discountUnit ?: PromoDiscountUnit.ABSOLUTE.name
                            )
                            basketPromos[category] = CategoryLevelPromoDetails(
                                promoId,
                                PromoType.BASKET,
                                CategoryLevelPromoSlab(minAmount, discountValue, discountUnit, maxDiscount)
                            )
                        }
                    }
                    categoryPromoMap.putAll(basketPromos)
                } else {
                    for (promo in promos) {
                        // Once any promo of this type names a product in the order, the inner loop
                        // adds every promo of the type, keyed by productId. Later promos with the
                        // same productId overwrite earlier ones, and a null productId is stored
                        // under an empty key.
                        if (productUuids.contains(promo.productId)) {
                            val productPromos = LinkedHashMap<String, ProductLevelPromoDetails>()
                            for (productPromo in promos) {
                                val productId = productPromo.productId ?: ""
                                val promoSlabs = promoSlabsById[productPromo.promoId]
                                val promoId = productPromo.promoId ?: ""
                                // Type strings that match none of the four names fall back to
                                // BASKET, which the pricing below treats as no product discount.
                                val type = when (productPromo.promoType) {
                                    PromoType.VOLUMETRIC.name -> PromoType.VOLUMETRIC
                                    PromoType.BASKET.name -> PromoType.BASKET
                                    PromoType.DYNAMIC.name -> PromoType.DYNAMIC
                                    PromoType.USER_LEVEL.name -> PromoType.USER_LEVEL
                                    else -> PromoType.BASKET
                                }
                                // A promo with no slabs gets an empty slab list.
                                val slabs = promoSlabs?.map {
                                    ProductLevelPromoSlab(it.quantity ?: "0", it.discount ?: 0.0)
                                } ?: emptyList()
                                productPromos[productId] = ProductLevelPromoDetails(promoId, type, slabs)
                            }
                            productPromoMap.putAll(productPromos)
                        }
                    }
                }
            }
            val (productLevelPromos, categoryLevelPromos) = Pair(productPromoMap, categoryPromoMap)

            // Items are loaded again here and keyed by bundleId, so each entry is one bundle of
            // the order.
            val bundleItems = repoManager.getOrderItems(orders.orderId)
                .filter { (it.bundleId ?: "").isNotEmpty() }
                .groupBy { it.bundleId }
            val bundleDetailsList = ArrayList<BundleDetailsDto>()
            for ((bundleId, bundleOrderItems) in bundleItems) {
                val bundleProductIds = bundleOrderItems.map { it.itemId }
                // Bundle product rows are keyed by productId, so each order item can find its
                // quantityInBundle and unitDiscount.
                val bundleProducts = repoManager.getBundleProducts(bundleId ?: "", bundleProductIds)
                    .associateBy { it.productId }
                val bundleKey = bundleId ?: ""
                val firstItem = bundleOrderItems[0]
                var bundleCount = 0
                try {
                    val quantity = z0_2.P(firstItem).toLong()
                    // bundleCount is the first item's value divided by its quantityInBundle; for
                    // example, 6 divided by 2 gives 3 bundles. A missing quantityInBundle becomes
                    // 0L, the Long division then throws ArithmeticException, and the catch keeps
                    // the count at 0.
                    bundleCount = (quantity / (bundleProducts[firstItem.itemId]?.quantityInBundle ?: 0L)).toInt()
                } catch (e: Exception) {
                    // unknown bundle quantity leaves the bundle count at 0
                }
                // Inside a bundle, quantity means units per bundle, and the discount comes from
                // the bundle product row rather than the order item. A product missing from the
                // bundle rows gets quantity 0 and no discount.
                val products = bundleOrderItems.map { product ->
                    ProductDetailsDto(
                        productId = product.itemId,
                        variantId = product.variantId ?: "",
                        quantity = bundleProducts[product.itemId]?.quantityInBundle?.toInt() ?: 0,
                        categoryId = product.categoryId ?: "",
                        actualPrice = product.unitPrice,
                        discountedPrice = product.unitPrice - (bundleProducts[product.itemId]?.unitDiscount ?: 0.0),
                        warehouseId = tourEntity?.warehouseId ?: ""
                    )
                }
                bundleDetailsList.add(BundleDetailsDto(bundleKey, bundleCount, products))
            }

            // These JSON strings are only printed to standard output; nothing below reads them.
            val gson = Gson()

            val productSingleton = gson.toJson(productLevelPromos)
            println(productSingleton)
            val productList = gson.toJson(list)
            println(productList)
            val categorySingleton = gson.toJson(categoryLevelPromos)
            println(categorySingleton)
            val bundlePromo = gson.toJson(bundleDetailsList)
            println(bundlePromo)

            val tourOrderId = orders.orderNumber

            val productLevelPromoMap: Map<String, ProductLevelPromoDetails> = productLevelPromos
            // Only products outside bundles get per-product promo pricing. The slab discount is
            // subtracted from actualPrice, not from the stored discounted price.
            val productDiscounts = list.map { product ->
                val productPromo = productLevelPromoMap[product.productId]
                val slabDiscount = when (productPromo?.promoType) {
                    // VOLUMETRIC picks the largest slab whose quantity is at most the product
                    // quantity. For example, slabs (5, 2.0) and (10, 5.0) give 2.0 for quantity 7
                    // and 0.0 for quantity 3. Slab quantities must be integer strings, or toInt
                    // throws.
                    PromoType.VOLUMETRIC -> productPromo!!.promoSlabs
                        .filter { it.quantity.toInt() <= product.quantity }
                        .maxByOrNull { it.quantity.toInt() }
                        ?.discount ?: 0.0
                    // DYNAMIC and USER_LEVEL use the first slab's discount whatever the quantity;
                    // an empty slab list makes first throw NoSuchElementException.
                    PromoType.DYNAMIC, PromoType.USER_LEVEL -> productPromo!!.promoSlabs.first().discount
                    else -> null
                }
                val quantity = product.quantity.toDouble()
                // With no product promo, the stored prices are kept. For example, actualPrice 50,
                // discountedPrice 45 and quantity 2 give a discounted total of 90 and a full total
                // of 100.
                if (slabDiscount == null) {
                    ProductDiscountDetailDto(
                        product.productId,
                        product.variantId,
                        product.categoryId,
                        product.quantity,
                        product.actualPrice,
                        product.discountedPrice,
                        product.discountedPrice * quantity,
                        product.actualPrice * quantity
                    )
                } else {
                    // For example, actualPrice 50 with a discount of 2.0 and quantity 7 gives unit
                    // price 48, discounted total 336 and full total 350; the promo id and type are
                    // recorded too.
                    val discountedPrice = product.actualPrice - slabDiscount
                    ProductDiscountDetailDto(
                        product.productId,
                        product.variantId,
                        product.categoryId,
                        product.quantity,
                        product.actualPrice,
                        discountedPrice,
                        discountedPrice * quantity,
                        product.actualPrice * quantity,
                        productPromo!!.promoId,
                        productPromo.promoType
                    )
                }
            }

            var basketDiscount = 0.0
            // The basket discount is the sum of discountValue over the items PromoCalculator
            // builds from the product discounts, the bundles and the category promos.
            for (basketDiscountPerCategory in calculateDiscount.buildDiscountItems(ArrayList(productDiscounts), bundleDetailsList, categoryLevelPromos)) {
                basketDiscount += basketDiscountPerCategory.discountValue
            }
            // The same items are kept as the breakdown list in the summary.
            val basketDiscountList = calculateDiscount.buildDiscountItems(ArrayList(productDiscounts), bundleDetailsList, categoryLevelPromos)

            var totalPrice = 0.0
            var finalPrice = 0.0
            // A zero discounted total is treated as no discount, so the full total is counted
            // instead.
            for (productDiscount in productDiscounts) {
                totalPrice += productDiscount.totalPrice
                finalPrice += if (productDiscount.totalDiscountedPrice != 0.0) {
                    productDiscount.totalDiscountedPrice
                } else {
                    productDiscount.totalPrice
                }
            }
            // Bundle units are units per bundle times bundleCount. For example, price 10, 2 per
            // bundle and 3 bundles add 60 to totalPrice. A zero discounted price falls back to
            // actualPrice.
            for (bundle in bundleDetailsList) {
                var bundleTotal = 0.0
                for (product in bundle.bundleProductDetails) {
                    bundleTotal += product.actualPrice * (product.quantity * bundle.quantity)
                }
                totalPrice += bundleTotal
                var bundleFinal = 0.0
                for (product in bundle.bundleProductDetails) {
                    val price = if (product.discountedPrice == 0.0) product.actualPrice else product.discountedPrice
                    bundleFinal += price * (product.quantity * bundle.quantity)
                }
                finalPrice += bundleFinal
            }

            // The summary holds the final price after the basket discount, the full price, the
            // basket discount, its breakdown and the per-product discounts, keyed by orderNumber.
            bundleOrderSummary[tourOrderId] = CalculatePromoDiscountResponseDto(
                finalPrice - basketDiscount,
                totalPrice,
                basketDiscount,
                basketDiscountList,
                productDiscounts
            )
        }


        return bundleOrderSummary
    }


    /**
     * Items are sorted, then grouped by bundleId in first-seen order. Each bundle becomes one row,
     * and the remaining items are grouped by category and given the requested viewType.
     */
    fun buildOrderItems(
        orders: List<OrderItemEntity>,
        currentOrder: TourOrderEntity?,
        viewType: ViewType.Type
    ): ArrayList<OrderVHModel> {
        val order = ArrayList<OrderVHModel>()
        // The comparator sets the order in which items, and so the groups, appear.
        val sortOrder = orders.sortedWith(
            OrderItemEmptyDescriptionComparator<OrderItemEntity>()
        )
        val groupedHeader = mutableMapOf<String?, MutableList<OrderItemEntity>>()

        for (orderItem in sortOrder) {
            val headerId = orderItem.bundleId
            if (groupedHeader.containsKey(headerId)) {
                // If the bundle already exists in the map, add the product to the existing list
                val headerList = groupedHeader[headerId]
                headerList!!.add(orderItem)
                groupedHeader[headerId] = headerList
            } else {
                // If the bundle doesn't exist in the map, create a new list and add the product to it
                groupedHeader[headerId] = mutableListOf(orderItem)
            }
        }
        for ((headerId, orderItemList) in groupedHeader) {
            // A group becomes a bundle row only when it has a bundleId and its first item reports
            // a bundle. Such rows always use BUNDLE_ITEM_RETURN with parentType ORDER_ITEM_RETURN,
            // whatever viewType was requested, and getBundle must not return null here.
            if (!headerId.isNullOrEmpty() &&
                orderItemList[0].hasBundle()
            ) {
                val bundleEntity = orderItemList[0].getBundle()

                val temp = BundleOrderSummary(
                    orderItems = orderItemList,
                    bundle = bundleEntity!!,
                    parentType = ViewType.Type.ORDER_ITEM_RETURN
                )
                val orderModel =
                    OrderVHModel(
                        bundleVHModel = temp,
                        type = ViewType.Type.BUNDLE_ITEM_RETURN
                    )
                order.add(orderModel)

            } else {

                // Items without a usable bundle, including the null-bundleId group, are laid out
                // by categoryId; a null category forms its own group.
                val productOrders = ArrayList<OrderVHModel>()//product order list
                val groupedOrder = mutableMapOf<String?, MutableList<OrderItemEntity>>()

                for (orderItem in orderItemList) {
                    val category = orderItem.categoryId

                    if (groupedOrder.containsKey(category)) {
                        // If the category already exists in the map, add the product to the existing list

                        val list = groupedOrder[category]
                        list!!.add(orderItem)
                        groupedOrder[category] = list
                    } else {
                        // If the category doesn't exist in the map, create a new list and add the product to it
                        groupedOrder[category] = mutableListOf(orderItem)
                    }
                }
                // A null current order queries discounts with an empty order number.
                val tourId = currentOrder?.orderNumber ?: ""
                // Discount details are fetched once per non-bundle group. Their promo ids select
                // the slab details that are matched against the categories.
                val promo = repoManager.getOrderDiscountDetails(tourId)
                val allPromos = promo.map { it.promoId ?: "" }
                val promoDetails =  repoManager.getPromoSlabDetails(allPromos)

                for ((category, categoryOrders) in groupedOrder) {
                    // includedCategories is matched with a string contains, so the first promo
                    // whose category text includes this categoryId wins. A null category becomes
                    // an empty string, which any non-null includedCategories contains.
                    val matchedPromo = promoDetails
                        .firstOrNull { promo ->
                            promo.includedCategories?.contains(category ?: "") == true
                        }
                    if (matchedPromo != null) {
                        // The amounts come from the order discount record of the matched promo;
                        // with no such record, both strings are "null".
                        val promoData = promo.firstOrNull { it.promoId == matchedPromo.promoId }
                        val amount = promoData?.amountAfterChange.toString()
                        val budgetAmount = promoData?.amount.toString()

                        // The discount shows as ACTIVE when the two amount strings are equal and
                        // DISABLED otherwise, and every row of the category gets the same status.
                        val categoryDiscountModel = categoryOrders.mapIndexed { index, it ->
                            if (index == 0) { // only the first item of a category carries the amounts
                                OrderVHModel(
                                    orderItem =  it,
                                    type = viewType,
                                    categoryDiscountModel = CategoryDiscountModel(categoryPromoAmount =  amount, categoryPromoAmountAfterChange = budgetAmount, isDiscountActive = if (amount == budgetAmount) DiscountStatus.ACTIVE else DiscountStatus.DISABLED)
                                )
                            } else {
                                OrderVHModel(
                                    orderItem =  it,
                                    type = viewType,
                                    categoryDiscountModel = CategoryDiscountModel(categoryPromoAmount =  null, categoryPromoAmountAfterChange = null,  isDiscountActive = if (amount == budgetAmount) DiscountStatus.ACTIVE else DiscountStatus.DISABLED)
                                )
                            }
                        }
                        productOrders.addAll(categoryDiscountModel)


                    } else {
                        // No promo matches this category
                        val categoryDiscountModel = categoryOrders.map {
                            OrderVHModel(orderItem =  it, type = viewType)
                        }
                        productOrders.addAll(categoryDiscountModel)

                    }

                }

                // The category rows of this group are appended as one block, in first-seen
                // category order.
                order.addAll(productOrders)
            }
        }
        return order
    }


    /**
     * Returns only after the repository sync finishes. Success and failure map to their own
     * states, and no loading state is set first.
     */
    private suspend fun getProductImages() {
        val isSynced = repoManager.syncProductImages()
        setLoginState(
            if (isSynced) OrderItemState.ProductImagesSuccess else OrderItemState.ProductImagesFailure
        )
    }

    /**
     * Recomputes the category discount for the item's order and category and stores it; a null
     * categoryId is looked up as an empty string.
     */
    fun updateDiscount(orderItem: OrderItemEntity) {
        val productDetails = repoManager.getProductDiscountDetails(orderItem.orderNumber, orderItem.categoryId?:"")

        val categoryPromo =
            repoManager.getCategoryLevelPromo(orderItem.orderNumber, orderItem.categoryId?:"")
        // PromoCalculator combines the product discount rows and the category promo into one
        // amount.
        val productResult: Double =
            calculateDiscount.computeDiscount(
                productDetails,
                categoryPromo
            )
        // The category promo is read a second time only for its promoId; with no promo, an empty
        // id is passed to the update.
        val categoryPromoResult = repoManager.getCategoryLevelPromo(orderItem.orderNumber, orderItem.categoryId?:"")
        val promoId = categoryPromoResult?.promoId
        repoManager.updateCategoryDiscount(productResult, orderItem.orderNumber, promoId?:"")
    }


}
