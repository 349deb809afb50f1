/*
 * Converts a network tier group to the order-item model, keeping its id and passing each tier's
 * quantity, amount and taxes positionally.
 */
package tiergroup

import com.tech.bazaar.shipper.order_item.model.Tier
import com.tech.bazaar.shipper.order_item.model.TierGroup
import com.tech.bazaar.shipper.tour_order.model.TierGroupNetwork

fun TierGroupNetwork.toTierGroup(): TierGroup =
    TierGroup(id, tiers.map { Tier(it.quantity, it.amount, it.exclusiveTax, it.inclusiveTax) })
