package com.tech.bazaar.shipper.plan_tour.view;

import com.tech.bazaar.shipper.compose.component.InventoryMeterCounts;
import com.tech.bazaar.shipper.compose.component.InventoryMeterModel;

import dagger.hilt.internal.Preconditions;

import java.util.Comparator;

/**
 * Ranks each item and passes the two ranks to t_2.C.
 */
public final class ItemStatusComparator<T> implements Comparator {

    // Ranks items: zero total first, then those with a positive pending count, then the rest
    @Override
    public final int compare(Object a, Object b)
    {
        InventoryMeterCounts counts = ((InventoryMeterModel) a).counts;
        // Stays 1 only when the other item has a nonzero total and a positive pending count.
        int otherRank = 1;
        // The total is checked first. Total 0 with pending 3 gets 0; total 5 with pending 0 or
        // negative gets 2.
        Integer rank = counts.totalCount == 0 ? 0 : counts.pendingCount > 0 ? 1 : 2;
        InventoryMeterCounts otherCounts = ((InventoryMeterModel) b).counts;
        if (otherCounts.totalCount == 0) {
            otherRank = 0;
        } else if (otherCounts.pendingCount <= 0) {
            otherRank = 2;
        }
        return t_2.C(rank, otherRank);
    }
}
