package app.wallet

import android.view.View
import com.tech.bazaar.shipper.reasons.model.WalletReasonModel
import com.tech.bazaar.shipper.recyclerview.ViewType

internal class ReasonLongClickListener(
    private val callback: ((ViewType, Int) -> Unit?)?,
    private val data: WalletReasonModel,
    private val position: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        data.let { master ->
            callback?.invoke(master, position)
        }
        // Always consumes the long click, even without a callback, so no normal click follows.
        return true
    }
}
