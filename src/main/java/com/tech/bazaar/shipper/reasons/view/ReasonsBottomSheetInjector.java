/*
 * Component interface that BaseBottomSheetFragment casts to for injecting a
 * CollectionCancellationBottomSheet.
 */
package com.tech.bazaar.shipper.reasons.view;

public interface ReasonsBottomSheetInjector {
    void inject(CollectionCancellationBottomSheet fragment);
}
