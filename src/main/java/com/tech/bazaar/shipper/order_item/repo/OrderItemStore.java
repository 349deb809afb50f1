package com.tech.bazaar.shipper.order_item.repo;

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw list types: callers cast elements themselves, unchecked by the compiler.
 */
public interface OrderItemStore {
    void saveAll(List<OrderItemEntity> list);

    boolean isEmpty();

    ArrayList getPendingItems();

    List filterItems(ArrayList arrayList);
}
