/*
 * Immutable record of six integer quantities for one inventory item. equals, hashCode and toString
 * all use every field in the declared order. The constructor stores each argument as given, with
 * no range checks and no checks of how the quantities relate to one another.
 */
package com.tech.bazaar.shipper.compose.component;


public final class InventoryItemDetailModel {
    public final int loadedQuantity;
    public final int remainingQuantity;
    public final int deliveredQuantity;
    public final int returnQuantity;
    public final int spotSaleQuantity;
    public final int outOfStockQuantity;

    /**
     * Two models are equal only when all six quantities match; the comparison stops at the first
     * field that differs, checking in declaration order.
     */
    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof InventoryItemDetailModel)) {
            return false;
        } else {
            InventoryItemDetailModel that = (InventoryItemDetailModel) other;
            if (this.loadedQuantity != that.loadedQuantity) {
                return false;
            } else if (this.remainingQuantity != that.remainingQuantity) {
                return false;
            } else if (this.deliveredQuantity != that.deliveredQuantity) {
                return false;
            } else if (this.returnQuantity != that.returnQuantity) {
                return false;
            } else if (this.spotSaleQuantity != that.spotSaleQuantity) {
                return false;
            } else {
                return this.outOfStockQuantity == that.outOfStockQuantity;
            }
        }
    }

    /**
     * Uses a 31-multiplier hash in field order, and Integer.hashCode returns the int itself. For
     * quantities 1, 2, 3, 4, 5 and 6 it gives 31, then (31 + 2) * 31 = 1023, then 31806, 986110
     * and 30569565, and finally adds 6 for 30569571. Large values overflow and wrap silently in
     * int arithmetic, and the result stays the same for equal models.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.loadedQuantity) * 31;
        result = (result + Integer.hashCode(this.remainingQuantity)) * 31;
        result = (result + Integer.hashCode(this.deliveredQuantity)) * 31;
        result = (result + Integer.hashCode(this.returnQuantity)) * 31;
        result = (result + Integer.hashCode(this.spotSaleQuantity)) * 31;
        return result + Integer.hashCode(this.outOfStockQuantity);
    }

    /**
     * Prints every quantity with its field name, for example
     * InventoryItemDetailModel(loadedQuantity=1, remainingQuantity=2, ...).
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InventoryItemDetailModel(loadedQuantity=");
        builder.append(this.loadedQuantity);
        builder.append(", remainingQuantity=");
        builder.append(this.remainingQuantity);
        builder.append(", deliveredQuantity=");
        builder.append(this.deliveredQuantity);
        builder.append(", returnQuantity=");
        builder.append(this.returnQuantity);
        builder.append(", spotSaleQuantity=");
        builder.append(this.spotSaleQuantity);
        builder.append(", outOfStockQuantity=");
        builder.append(this.outOfStockQuantity);
        builder.append(')');
        return builder.toString();
    }


    /**
     * The parameters follow the field order and all six are int, so swapped arguments still
     * compile.
     */
    public InventoryItemDetailModel(int loadedQuantity, int remainingQuantity, int deliveredQuantity, int returnQuantity, int spotSaleQuantity, int outOfStockQuantity) {

        this.loadedQuantity = loadedQuantity;
        this.remainingQuantity = remainingQuantity;
        this.deliveredQuantity = deliveredQuantity;
        this.returnQuantity = returnQuantity;
        this.spotSaleQuantity = spotSaleQuantity;
        this.outOfStockQuantity = outOfStockQuantity;
    }
}
