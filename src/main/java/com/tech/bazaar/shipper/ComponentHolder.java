package com.tech.bazaar.shipper;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Keeps the application component. The field is final, so it is set once at construction. Builds
 * the retained component from it.
 */
public final class ComponentHolder implements ActivityRetainedComponentBuilder {
    public final ShipperComponent appComponent;

    public SavedStateHandleHolder savedStateHandleHolder;

   public ComponentHolder(ShipperComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public ComponentHolder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
   }

   @Override
   public ActivityRetainedComponentImpl build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponent);
   }
}
