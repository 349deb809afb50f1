package com.tech.bazaar.shipper;

/**
 * Keeps the application component. The field is final, so it is set once at construction.
 */
public final class ComponentHolder {
    public final ShipperComponent appComponent;

   public ComponentHolder(ShipperComponent appComponent) {
      this.appComponent = appComponent;
   }
}
