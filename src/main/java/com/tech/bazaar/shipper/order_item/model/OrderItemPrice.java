/*
 * Immutable value holding an order item's price after coupon together with its exclusive and
 * inclusive tax amounts; equality, hashing and the text form all use the same three fields, so
 * equal prices behave alike in sets and maps.
 */
package com.tech.bazaar.shipper.order_item.model;

public final class OrderItemPrice {
    public final double exclusiveTax;
    public final double inclusiveTax;
    public final double price;

    public OrderItemPrice(double priceAfterCoupon, double exclusiveTax, double inclusiveTax) {
        this.price = priceAfterCoupon;
        this.exclusiveTax = exclusiveTax;
        this.inclusiveTax = inclusiveTax;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderItemPrice)) {
            return false;
        }
        OrderItemPrice other = (OrderItemPrice) obj;
        // Double.equals compares bit patterns, so two NaN prices count as equal while 0.0 and -0.0
        // do not, unlike the == operator.
        if (!Double.valueOf(this.price).equals(Double.valueOf((other.price)))) {
            return false;
        }
        if (!Double.valueOf(this.exclusiveTax).equals(Double.valueOf((other.exclusiveTax)))) {
            return false;
        }
        if (!Double.valueOf(this.inclusiveTax).equals(Double.valueOf((other.inclusiveTax)))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes with the factor 31, over the same fields equals checks, so
        // equal instances always get equal hashes.
        int hashCode = Double.valueOf(this.price).hashCode();
        return (((hashCode * 31) + Double.valueOf(this.exclusiveTax).hashCode()) * 31) + Double.valueOf(this.inclusiveTax).hashCode();
    }

    @Override
    public String toString() {
        return "OrderItemPrice(price=" + this.price + ", exclusiveTax=" + this.exclusiveTax + ", inclusiveTax=" + this.inclusiveTax + ')';
    }
}
