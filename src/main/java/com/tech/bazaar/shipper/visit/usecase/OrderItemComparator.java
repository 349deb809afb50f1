/*
 * Orders Tier values by ascending quantity using compareValues, which puts null before non-null;
 * any argument that is not a Tier throws ClassCastException.
 */
package com.tech.bazaar.shipper.visit.usecase;

import com.tech.bazaar.shipper.order_item.model.Tier;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class OrderItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Tier) first).quantity, ((Tier) second).quantity);
    }
}
