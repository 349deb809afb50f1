/*
 * Orders order items by whether their bundle id is null or empty; Kotlin's compareValues puts
 * Boolean false before true, so items with a bundle id come first and empty ones last.
 */
package com.tech.bazaar.shipper.order_item.viewmodel;

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class OrderItemEmptyDescriptionComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        CharSequence bundleId = ((OrderItemEntity) t).getBundleId();
        Boolean valueOf = Boolean.valueOf(bundleId == null || bundleId.length() == 0);
        CharSequence bundleId2 = ((OrderItemEntity) t2).getBundleId();
        return ComparisonsKt.compareValues(valueOf, Boolean.valueOf(bundleId2 == null || bundleId2.length() == 0));
    }
}
