package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RadioOptionBindingBase
import app.databinding2.SimpleTextBinding
import ui.click.ReturnClickListener
import ui.click.ReturnLongClickListener
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.order_item.model.PinCodeValidationVHModel
import com.tech.bazaar.shipper.order_item.model.TourType
import com.tech.bazaar.shipper.reasons.model.ReasonModel
import com.tech.bazaar.shipper.reasons.model.WalletReasonModel
import com.tech.bazaar.shipper.recyclerview.ViewType
import shipper.listener.ReasonClickListener
import pincode.WalletCodeViewHolder
import app.wallet.ReasonLongClickListener
import wallet.ReturnReasonViewHolder
import wallet.WalletReasonViewHolder

class ReasonsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<ViewType> = emptyList()
    /**
     * View types are enum ordinals; onCreateViewHolder matches on the same ordinals, so both stay
     * in step if the enum is reordered.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }


    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ViewType.Type.REASONS.ordinal -> {
                val binding: RadioOptionBindingBase = RadioOptionBindingBase.inflate(
                    layoutInflater, parent, false
                )
                ReturnReasonViewHolder(binding)

            }
            ViewType.Type.WALLET_REASONS.ordinal-> {
                val binding: RadioOptionBindingBase = RadioOptionBindingBase.inflate(
                    layoutInflater, parent, false
                )
                WalletReasonViewHolder(binding)

            }
            ViewType.Type.WALLET_CODE_VALIDATION_LIST.ordinal -> {
                val binding: SimpleTextBinding = SimpleTextBinding.inflate(
                    layoutInflater, parent, false
                )
                WalletCodeViewHolder(binding)
            }
            else -> {
                val binding: RadioOptionBindingBase = RadioOptionBindingBase.inflate(
                    layoutInflater, parent, false
                )
                ReturnReasonViewHolder(binding)
            }

        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows alternate colors by position: 0, 2, 4 are white and 1, 3, 5 are light gray.
        val bgColor = if (position % 2 == 0) R.color.white else R.color.light_gray

        when (holder) {
            is ReturnReasonViewHolder -> {
                // Each item must be the model class matching its holder; a mismatched item throws
                // ClassCastException here.
                val item = items[position] as ReasonModel
                // Callbacks are copied into the holder and listeners at bind time, so changing
                // onItemClick later affects a row only after it is rebound.
                holder.onItemClick = onItemClick
                holder.onItemLongClick = onItemLongClick

                with(holder.binding) {
                    labelText.text = item.reason
                    radioButton.isChecked = item.isSelected
                    root.setBackgroundColor(
                        ContextCompat.getColor(AppApplication.appContext, bgColor)
                    )
                    // The listener keeps this position; setItems rebinds every row, so positions
                    // stay current after a list change.
                    root.setOnClickListener(
                        ReturnClickListener(
                            onItemClick,
                            item,
                            position
                        )
                    )
                    root.setOnLongClickListener(
                        ReturnLongClickListener(
                            onItemLongClick,
                            item,
                            position
                        )
                    )
                }
            }
            is WalletReasonViewHolder -> {
                val item = items[position] as WalletReasonModel
                holder.onItemClick = onItemClick
                holder.onItemLongClick = onItemLongClick

                with(holder.binding) {
                    labelText.text = item.reason.value
                    radioButton.isChecked = item.isSelected
                    root.setBackgroundColor(
                        ContextCompat.getColor(AppApplication.appContext, bgColor)
                    )
                    root.setOnClickListener(
                        ReasonClickListener(
                            onItemClick,
                            item,
                            position,
                            kind = 1
                        )
                    )
                    root.setOnLongClickListener(
                        ReasonLongClickListener(
                            onItemLongClick,
                            item,
                            position,
                        )
                    )
                }
            }
            is WalletCodeViewHolder -> {
                val item = items[position] as PinCodeValidationVHModel
                val pinCodeValidationModel = item.pinCodeValidationModel
                // Only ORDER is labelled Order#; every other tour type shows Collection#.
                holder.binding.textView.text = if (pinCodeValidationModel.type == TourType.ORDER) {
                    "Order# ${pinCodeValidationModel.refNo}"
                } else {
                    "Collection# ${pinCodeValidationModel.refNo}"
                }
                // The lock or unlock icon sits left of the text; the other three sides are
                // cleared.
                holder.binding.textView.setCompoundDrawablesWithIntrinsicBounds(
                    if (pinCodeValidationModel.isCodeVerified)
                        ContextCompat.getDrawable(AppApplication.appContext, R.drawable.unlock_icon)
                    else
                        ContextCompat.getDrawable(AppApplication.appContext, R.drawable.lock_icon),
                    null, null, null
                )
            }
        }
    }

    /**
     * Set these before setItems so the first bind passes them to every row.
     */
    var onItemClick: ((viewType: ViewType, position: Int) -> Unit?)? = null
    var onItemLongClick: ((viewType: ViewType, position: Int) -> Unit?)? = null

    /**
     * Keeps the caller's list as is and rebinds every row rather than diffing, which is why the
     * lint warning is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(products: List<ViewType>) {
        this.items = products
        notifyDataSetChanged()
    }
}
