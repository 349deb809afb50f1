package shipper.listener

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.OrderBillingBaseBinding
import com.tech.bazaar.shipper.order_item.model.BillingDetailsVHModel
import com.tech.bazaar.shipper.recyclerview.ViewType

/**
 * One order's bill card. A tap on the card reports the item and its position to onItemClick.
 */
class BillingDetailsViewHolder(val binding: OrderBillingBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    var onItemClick: ((ViewType, Int) -> Unit)? = null

    fun onClick(position: Int, item: BillingDetailsVHModel) {
        onItemClick?.invoke(item, position)
    }

    /**
     * The wallet heading shows the wallet icon before it and the lock state after it; the heading
     * and the coin and credit rows take the colour.
     */
    fun setWalletIcons(lockIcon: Int, walletIcon: Int, colorRes: Int) {
        val context = binding.root.context
        binding.tvWalletHeading.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, walletIcon), null, ContextCompat.getDrawable(context, lockIcon), null
        )
        val color = ContextCompat.getColor(context, colorRes)
        binding.tvWalletHeading.setTextColor(color)
        binding.coinHeading.setTextColor(color)
        binding.tvCoin.setTextColor(color)
        binding.creditHeading.setTextColor(color)
        binding.tvCreditAmount.setTextColor(color)
    }
}
