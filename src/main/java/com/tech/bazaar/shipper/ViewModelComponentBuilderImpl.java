/*
 * Collects the saved-state handle and lifecycle for one view model, then builds its component.
 * Both chained setters must be called before build(), in either order.
 */
package com.tech.bazaar.shipper;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Carries the application component and the retained activity component, both fixed once
 * constructed, and builds a ViewModelComponent for each view model Hilt creates.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final ShipperComponent appComponent;
    public final ActivityRetainedComponentImpl activityComponentHolder;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

   public ViewModelComponentBuilderImpl(ShipperComponent appComponent, ActivityRetainedComponentImpl activityComponentHolder) {
      this.appComponent = appComponent;
      this.activityComponentHolder = activityComponentHolder;
   }

   @Override
   public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      // checkNotNull throws NullPointerException immediately, so a null handle fails here rather
      // than at build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
   }

   @Override
   public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
   }

   @Override
   public ViewModelComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class whose setter was
      // never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The component takes the lifecycle before the handle, the reverse of the setter order, so
      // keep this argument order when editing.
      return new ViewModelComponent(appComponent, activityComponentHolder, viewModelLifecycle, savedStateHandle);
   }
}
