package com.tech.bazaar.shipper;

import builder.ViewModelBuilder;

/**
 * Carries the application component and the retained activity component, both fixed once
 * constructed.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelBuilder {
    public final ShipperComponent appComponent;
    public final ActivityRetainedComponentImpl activityComponentHolder;

   public ViewModelComponentBuilderImpl(ShipperComponent appComponent, ActivityRetainedComponentImpl activityComponentHolder) {
      this.appComponent = appComponent;
      this.activityComponentHolder = activityComponentHolder;
   }
}
