package com.tech.bazaar.shipper.plan_tour.view;

import com.tech.bazaar.shipper.compose.component.InventoryItemDetailModel;
import com.tech.bazaar.shipper.compose.component.InventoryMeterModel;

import java.util.Comparator;

/**
 * Ranks each item and compares the two ranks.
 */
public final class ItemStatusComparator<T> implements Comparator {

    // Ranks items: nothing loaded first, then those with a positive out-of-stock count, then the
    // rest
    @Override
    public final int compare(Object a, Object b)
    {
        InventoryItemDetailModel counts = ((InventoryMeterModel) a).getInventoryItemDetailModel();
        // Stays 1 only when the other item has a nonzero loaded count and a positive out-of-stock
        // count.
        int otherRank = 1;
        // The loaded count is checked first. Loaded 0 with out-of-stock 3 gets 0; loaded 5 with
        // out-of-stock 0 or negative gets 2.
        Integer rank = counts.loadedQuantity == 0 ? 0 : counts.outOfStockQuantity > 0 ? 1 : 2;
        InventoryItemDetailModel otherCounts = ((InventoryMeterModel) b).getInventoryItemDetailModel();
        if (otherCounts.loadedQuantity == 0) {
            otherRank = 0;
        } else if (otherCounts.outOfStockQuantity <= 0) {
            otherRank = 2;
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(rank, otherRank);
    }
}
