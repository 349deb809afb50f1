package pincode

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SimpleTextBinding

/**
 * One order or collection number with its code's lock state (vh_wallet_code_validation).
 */
class WalletCodeViewHolder(val binding: SimpleTextBinding) : RecyclerView.ViewHolder(binding.root)
