package com.tech.bazaar.shipper.visit.usecase;

import com.tech.bazaar.shipper.order_item.model.Tier;

import io.grpc.t_2;

import java.util.Comparator;

public final class OrderItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be Tier, and only their quantity fields decide the result.
        return t_2.C(((Tier) first).quantity, ((Tier) second).quantity);
    }
}
