/*
 * Component interface that BaseReasonsDialogFragment casts to for injecting a
 * ReasonsDialogFragment.
 */
package com.tech.bazaar.shipper.reasons.view;

public interface ReasonsDialogInjector {
    void inject(ReasonsDialogFragment fragment);
}
