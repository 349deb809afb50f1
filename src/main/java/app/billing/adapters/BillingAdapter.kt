package app.billing.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.core.q0_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.order_item.model.BillingCollectionDetailsVHModel
import com.tech.bazaar.shipper.order_item.model.BillingDetailsVHModel
import com.tech.bazaar.shipper.recyclerview.ViewType
import com.tech.bazaar.shipper.tour_collection.enums.CollectionType
import app.databinding2.OrderBillingBaseBinding
import app.databinding2.OrderInfoBinding
import shipper.listener.BillingCollectionViewHolder
import shipper.listener.BillingDetailsViewHolder
import hh.isSpotOrder

class BillingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: ((ViewType, Int) -> Unit)? = null
    var items: List<ViewType> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The ordinal must be matched by onCreateViewHolder, which compares against ViewType.Type
     * ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    /**
     * Holders are recycled, so every optional row is explicitly shown or hidden on each bind. A
     * branch that only shows a view would leave it visible for a later item that should hide it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BillingDetailsViewHolder -> {
                // The cast relies on the holder type having been chosen from this item's view
                // type.
                val vhModel = items[position] as BillingDetailsVHModel
                holder.onItemClick = itemClickListener

                if (vhModel.billingDetailsModel.isShowDetails) {
                    holder.binding.expandIcon.setImageResource(R.drawable.icon_collapse_billing_details)
                    ViewUtils.showView(holder.binding.clExpandLayout)
                } else {
                    holder.binding.expandIcon.setImageResource(R.drawable.icon_expand_billing_details)
                    ViewUtils.hideView(holder.binding.clExpandLayout)
                }

                // Spot orders show a fixed label. Other orders show the order_number string
                // followed by the order number.
                val billedNumber: String = if (vhModel.billingDetailsModel.tourOrderType.isSpotOrder()) {
                    AppApplication.appContext.getString(R.string.spot_order)
                } else {
                    AppApplication.appContext.resources.getString(R.string.order_number) + vhModel.billingDetailsModel.orderNumber
                }
                holder.binding.orderNumberText.text = billedNumber

                holder.binding.basketDiscountText.text = vhModel.billingDetailsModel.basketDiscount.toString()

                // A positive basket discount colours the value and its heading with
                // popup_balloon_color; zero or a negative value uses gray.
                val discountTextColor =
                    if (vhModel.billingDetailsModel.basketDiscount > 0) ContextCompat.getColor(
                        holder.binding.basketDiscountText.context,
                        R.color.popup_balloon_color
                    ) else ContextCompat.getColor(holder.binding.basketDiscountText.context, R.color.gray)
                holder.binding.basketDiscountText.setTextColor(discountTextColor)

                val discountHeadingTextColor =
                    if (vhModel.billingDetailsModel.basketDiscount > 0) ContextCompat.getColor(
                        holder.binding.basketDiscountText.context,
                        R.color.popup_balloon_color
                    ) else ContextCompat.getColor(holder.binding.basketDiscountText.context, R.color.gray)
                holder.binding.basketDiscountHeadingText.setTextColor(discountHeadingTextColor)

                // toInt() drops any fraction, so 99.9 is shown as 99.
                val grandTotal = vhModel.billingDetailsModel.grandTotal.toInt().toString()
                val grandTotalCurrencyString = q0_2.J(AppApplication.appContext, grandTotal)
                holder.binding.grandTotalText.text = grandTotalCurrencyString

                //Service fee
                val platformFee = vhModel.billingDetailsModel.platformFee
                // Fees go through toString() without toInt(), so a fractional fee keeps its
                // decimals. The row is hidden when the fee is zero or negative.
                if (platformFee > 0) {
                    ViewUtils.showView(holder.binding.tvServiceFeeHeading)
                    ViewUtils.showView(holder.binding.tvServiceFeeAmount)
                    val feeAmount = vhModel.billingDetailsModel.platformFee.toString()
                    holder.binding.tvServiceFeeAmount.text = q0_2.J(AppApplication.appContext, feeAmount)
                } else {
                    ViewUtils.hideView(holder.binding.tvServiceFeeHeading)
                    ViewUtils.hideView(holder.binding.tvServiceFeeAmount)
                }

                //Delivery Fee
                val deliveryFee = vhModel.billingDetailsModel.deliveryFee
                if (deliveryFee > 0) {
                    ViewUtils.showView(holder.binding.tvDeliveryFeeHeading)
                    ViewUtils.showView(holder.binding.tvDeliveryFeeAmount)
                    val feeAmount = vhModel.billingDetailsModel.deliveryFee.toString()
                    holder.binding.tvDeliveryFeeAmount.text = q0_2.J(AppApplication.appContext, feeAmount)
                } else {
                    ViewUtils.hideView(holder.binding.tvDeliveryFeeHeading)
                    ViewUtils.hideView(holder.binding.tvDeliveryFeeAmount)
                }

                // Shows the same grandTotal value as grandTotalText, in a second place.
                val totalAmount = vhModel.billingDetailsModel.grandTotal.toInt().toString()
                val totalAmountString = q0_2.J(AppApplication.appContext, totalAmount)
                holder.binding.totalAmountText.text = totalAmountString


                val billedAmount = vhModel.billingDetailsModel.billedAmount.toInt().toString()
                val billedAmountString = q0_2.J(AppApplication.appContext, billedAmount)
                holder.binding.billedAmountText.text = billedAmountString


                // The shared heading and divider stay visible if either the wallet or the credit
                // row will be shown.
                when (vhModel.billingDetailsModel.walletAmount > 0 || vhModel.billingDetailsModel.creditAmount > 0){
                    true -> {
                        ViewUtils.showView(holder.binding.tvWalletHeading)
                        ViewUtils.showView(holder.binding.view1)
                    }
                    false -> {
                        ViewUtils.hideView(holder.binding.tvWalletHeading)
                        ViewUtils.hideView(holder.binding.view1)
                    }
                }


                when (vhModel.billingDetailsModel.walletAmount > 0) {
                    true -> {
                        // A verified code gives the unlock icon, the wallet icon and dark_blue.
                        // Otherwise it gives the lock icon, the disabled wallet icon and a
                        // translucent black.
                        val (drawable1, drawable2, colorInt) = when (vhModel.billingDetailsModel.isCodeVerified) {
                            true -> Triple(
                                R.drawable.unlock_icon,
                                R.drawable.icon_wallet,
                                R.color.dark_blue
                            )
                            false ->
                                Triple(
                                    R.drawable.lock_icon,
                                    R.drawable.disable_wallet_icon,
                                    R.color.black_with_opacity
                                )
                        }

                        holder.setWalletIcons(drawable1, drawable2, colorInt)
                        ViewUtils.showView(holder.binding.tvCoin)
                        ViewUtils.showView(holder.binding.coinHeading)
                        
                        val walletAmount = vhModel.billingDetailsModel.walletAmount.toInt().toString()
                        val walletAmountString = q0_2.F(AppApplication.appContext, walletAmount)
                        holder.binding.tvCoin.text = walletAmountString


                    }
                    false -> {
                        ViewUtils.hideView(holder.binding.tvCoin)
                        ViewUtils.hideView(holder.binding.coinHeading)
                    }
                }

                //credit
                when (vhModel.billingDetailsModel.creditAmount > 0) {
                    true -> {
                        // The Triple lists the colour second, but destructuring names it
                        // drawable2, and the call below passes (drawable1, colorInt, drawable2).
                        // setWalletIcons therefore gets the same argument order as in the wallet
                        // branch.
                        val (drawable1, drawable2, colorInt) = when (vhModel.billingDetailsModel.isCodeVerified) {
                            true -> Triple(
                                R.drawable.unlock_icon,
                                R.color.dark_blue,
                                R.drawable.icon_wallet
                            )
                            false ->
                                Triple(
                                    R.drawable.lock_icon,
                                    R.color.black_with_opacity,
                                    R.drawable.disable_wallet_icon
                                )
                        }

                        // When both wallet and credit amounts are positive, this call runs after
                        // the wallet one with identical arguments.
                        holder.setWalletIcons(drawable1, colorInt, drawable2)
                        ViewUtils.showView(holder.binding.tvCreditAmount)
                        ViewUtils.showView(holder.binding.creditHeading)

                        val walletAmount = vhModel.billingDetailsModel.creditAmount.toInt().toString()
                        val walletAmountString = q0_2.H(AppApplication.appContext, walletAmount)
                        holder.binding.tvCreditAmount.text = walletAmountString


                    }
                    false -> {
                        ViewUtils.hideView(holder.binding.tvCreditAmount)
                        ViewUtils.hideView(holder.binding.creditHeading)
                    }
                }
                // differential amount

                when (vhModel.billingDetailsModel.priceDifferential > 0) {
                    true -> {
                        ViewUtils.showView(holder.binding.tvDifferentialAmount)
                        ViewUtils.showView(holder.binding.tvDifferentialHeading)

                        val walletAmount = vhModel.billingDetailsModel.priceDifferential.toString()
                        val walletAmountString = q0_2.H(AppApplication.appContext, walletAmount)
                        holder.binding.tvDifferentialAmount.text = walletAmountString
                    }
                    false -> {
                        ViewUtils.hideView(holder.binding.tvDifferentialAmount)
                        ViewUtils.hideView(holder.binding.tvDifferentialHeading)
                    }
                }

                // SubTotal
                if (vhModel.billingDetailsModel.billedAmount != vhModel.billingDetailsModel.subTotal) {
                    ViewUtils.showView(holder.binding.tvSubTotalHeading)
                    ViewUtils.showView(holder.binding.tvSubTotalAmount)

                    val walletAmount = vhModel.billingDetailsModel.subTotal.toInt().toString()
                    val walletAmountString =
                        q0_2.J(AppApplication.appContext, walletAmount)
                    holder.binding.tvSubTotalAmount.text = walletAmountString

                } else {
                    ViewUtils.hideView(holder.binding.tvSubTotalHeading)
                    ViewUtils.hideView(holder.binding.tvSubTotalAmount)
                }

                // The click reports the position captured at bind time.
                holder.binding.rootLayout.setOnClickListener {
                    holder.onClick(position, vhModel)
                }
            }

            is BillingCollectionViewHolder -> {
                val vhModel = items[position] as BillingCollectionDetailsVHModel
                holder.onItemClick = itemClickListener

                // The expand state lives on the model; the holder only reflects it on each bind.
                if (vhModel.billingCollectionDetailsModel.isShowDetails) {
                    holder.binding.iconImage.setImageResource(R.drawable.icon_collapse_billing_details)
                    ViewUtils.showView(holder.binding.secondLayout)
                } else {
                    holder.binding.iconImage.setImageResource(R.drawable.icon_expand_billing_details)
                    ViewUtils.hideView(holder.binding.secondLayout)
                }
                // first layout data

                // set value

                val billedNumber: String =
                    AppApplication.appContext.resources.getString(R.string.collection_number) +
                    if (vhModel.billingCollectionDetailsModel.collectionType == CollectionType.TOPUP)vhModel.billingCollectionDetailsModel.referenceId else vhModel.billingCollectionDetailsModel.orderNumber

                // TOPUP collections show the topup number; every other type shows the collection
                // number. Either follows the collection_number string.
                holder.binding.priceText.text = billedNumber

                // set  header
                val billTitle =
                    if (vhModel.billingCollectionDetailsModel.collectionType == CollectionType.TOPUP) AppApplication.appContext
                        .getString(R.string.date) else AppApplication.appContext
                        .getString(R.string.delivery_date_text)
                // TOPUP uses the plain date label with topupDate; other types use the delivery
                // date label with deliveryDate.
                holder.binding.amountText.text = billTitle

                // set date
                val billDate = if (vhModel.billingCollectionDetailsModel.collectionType == CollectionType.TOPUP) vhModel.billingCollectionDetailsModel.topUpRequestDate else vhModel.billingCollectionDetailsModel.deliveryDate
                holder.binding.noteText.text = billDate


                //header title
                val headtitle = if (vhModel.billingCollectionDetailsModel.collectionType == CollectionType.TOPUP) AppApplication.appContext
                    .getString(R.string.coin_amount) else AppApplication.appContext
                    .getString(R.string.credit_text)
                holder.binding.titleText.text = headtitle

                // set value amount / fee
                var amount: String? = null
                // TOPUP shows the bare integer amount without passing it through q0_2.J. Other
                // types pass creditAmount through q0_2.J.
                if (vhModel.billingCollectionDetailsModel.collectionType == CollectionType.TOPUP) {
                    amount = vhModel.billingCollectionDetailsModel.totalAmount.toInt().toString()
                } else {
                    val value = vhModel.billingCollectionDetailsModel.creditAmount.toInt().toString()
                    amount = q0_2.J(AppApplication.appContext, value)
                }
                holder.binding.labelText.text = amount


                //second layout data
                if (vhModel.billingCollectionDetailsModel.collectionType == CollectionType.CREDIT) {
                    ViewUtils.showView(holder.binding.thirdLayout)

                    // total text
                    val totalText = vhModel.billingCollectionDetailsModel.totalAmount.toInt().toString()
                    holder.binding.totalText.text = q0_2.J(AppApplication.appContext, totalText)

                    //footer text
                    val footerText = vhModel.billingCollectionDetailsModel.totalAmount.toInt().toString()
                    holder.binding.footerText.text = q0_2.J(AppApplication.appContext, footerText)

                    // inter layout detail
                    val feeFee = vhModel.billingCollectionDetailsModel.fee.toInt().toString()
                    holder.binding.detailText.text = q0_2.J(AppApplication.appContext, feeFee)

                    //footer title
                    val footerTitle = AppApplication.appContext.resources.getString(R.string.no_of_days_fee_text, vhModel.billingCollectionDetailsModel.planDays.toString())
                    holder.binding.subtitleText.text = footerTitle

                }

                //wallet handling
              val (drawableEnd, drawableStart, colorInt) = when (vhModel.billingCollectionDetailsModel.isCodeVerified) {
                    true -> Triple(R.drawable.unlock_icon, R.drawable.icon_wallet, R.color.dark_blue)
                    false -> Triple(R.drawable.lock_icon, R.drawable.disable_wallet_icon, R.color.black_with_opacity)

                }
                // Uses left and right positions, not relative start and end, so the icons do not
                // swap in right-to-left layouts.
                holder.binding.valueText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(AppApplication.appContext,drawableStart),null,ContextCompat.getDrawable(AppApplication.appContext,drawableEnd),null
                )


                // set color scheme
               holder.binding.noteText.setTextColor(ContextCompat.getColor(AppApplication.appContext,colorInt))
               // The same verified or unverified colour is applied to all six texts, so the whole
               // card dims together when the code is not verified.
               holder.binding.labelText.setTextColor(ContextCompat.getColor(AppApplication.appContext,colorInt))
               holder.binding.titleText.setTextColor(ContextCompat.getColor(AppApplication.appContext,colorInt))
               holder.binding.detailText.setTextColor(ContextCompat.getColor(AppApplication.appContext,colorInt))
               holder.binding.amountText.setTextColor(ContextCompat.getColor(AppApplication.appContext,colorInt))
               holder.binding.subtitleText.setTextColor(ContextCompat.getColor(AppApplication.appContext,colorInt))

                // Only the first layout toggles the item; the expanded area does not handle clicks
                // here.
                holder.binding.firstLayout.setOnClickListener {
                    holder.onClick(position, vhModel)
                }
            }
        }

    }


    /**
     * Any view type other than BILLING_COLLECTION_LIST gets a BillingDetailsViewHolder. Types are
     * matched by ordinal, the same value getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            viewType == ViewType.Type.BILLING_DETAILS_LIST.ordinal -> {
                val binding = OrderBillingBaseBinding.inflate(inflater, parent, false)
                BillingDetailsViewHolder(binding)
            }
            viewType == ViewType.Type.BILLING_COLLECTION_LIST.ordinal -> {
                val binding = OrderInfoBinding.inflate(inflater, parent, false)
                BillingCollectionViewHolder(binding)
            }
            else -> {
                val binding = OrderBillingBaseBinding.inflate(inflater, parent, false)
                BillingDetailsViewHolder(binding)
            }
        }
    }

}
