/*
 * Store contract for bulk-saving order items, checking emptiness, listing pending items and
 * filtering items by product ids.
 */
package com.tech.bazaar.shipper.order_item.repo;

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity;

import java.util.List;

public interface OrderItemStore {
    void saveAll(List<OrderItemEntity> list);

    boolean isEmpty();

    List<OrderItemEntity> getPendingItems();

    List<OrderItemEntity> filterItems(List<String> productIds);
}
