/*
 * Orders Tier objects by ascending quantity, so tiers of 5, 1 and 10 sort as 1, 5, 10; non-Tier
 * elements fail the cast.
 */
package com.tech.bazaar.shipper.order_item.viewmodel;

import com.tech.bazaar.shipper.order_item.model.Tier;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TierQuantityComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((Tier) t).quantity), Integer.valueOf(((Tier) t2).quantity));
    }
}
