/*
 * Contract for reading, saving and deleting order item entities by order id, order number or in
 * bulk, plus two lookups keyed by two strings that return promotion discount data.
 */
package com.tech.bazaar.shipper.order_item.repo;

import app.promo.CategoryLevelPromoDetails;

import promo.dto.ProductDiscountDetailDto;

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface OrderItemRepository2 {
    void deleteByOrderNumber(String orderNumber);

    OrderItemEntity getOrderItem(String str);

    List<OrderItemEntity> getItemsByOrderId(String str);

    List<ProductDiscountDetailDto> getItemSummaries(String str, String str2);

    void saveItem(OrderItemEntity orderItemEntity);

    List<OrderItemEntity> getItemsByOrderNumbers(List<String> orderNumbers);

    /**
     * The Continuation parameter and Object return follow Kotlin's suspend function convention, so
     * the result is either a Boolean or the coroutine-suspended marker.
     */
    Object getProductImagesByIds(Continuation<? super Boolean> continuation);

    List<OrderItemEntity> getAllItems();

    void saveAllItems(List<OrderItemEntity> list);

    List<OrderItemEntity> getItemsByOrderIds(List<String> list);

    CategoryLevelPromoDetails observeStatus(String str, String str2);
}
