/*
 * Immutable price tier pairing a quantity with an amount and its exclusive and inclusive tax;
 * value equality and hashing cover all four fields, and TierQuantityComparator orders tiers by
 * quantity.
 */
package com.tech.bazaar.shipper.order_item.model;

public final class Tier {
    public final double amount;
    public final double exclusiveTax;
    public final double inclusiveTax;
    public final int quantity;

    public Tier(int quantity, double amount, double exclusiveTax, double inclusiveTax) {
        this.quantity = quantity;
        this.amount = amount;
        this.exclusiveTax = exclusiveTax;
        this.inclusiveTax = inclusiveTax;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tier)) {
            return false;
        }
        Tier other = (Tier) obj;
        // The quantity is compared as a plain int first, then each double through Double.equals,
        // so NaN matches NaN and 0.0 differs from -0.0.
        if (this.quantity != other.quantity) {
            return false;
        }
        if (!Double.valueOf(this.amount).equals(Double.valueOf((other.amount)))) {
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
        // Starts from the quantity hash and mixes in amount, exclusiveTax and inclusiveTax with
        // factor 31, the same fields equals compares.
        int hashCode = Integer.valueOf(this.quantity).hashCode();
        return (((((hashCode * 31) + Double.valueOf(this.amount).hashCode()) * 31) + Double.valueOf(this.exclusiveTax).hashCode()) * 31) + Double.valueOf(this.inclusiveTax).hashCode();
    }

    @Override
    public String toString() {
        return "Tier(quantity=" + this.quantity + ", amount=" + this.amount + ", exclusiveTax=" + this.exclusiveTax + ", inclusiveTax=" + this.inclusiveTax + ')';
    }
}
