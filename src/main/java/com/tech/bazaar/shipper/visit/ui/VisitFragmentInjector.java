/*
 * Contract for injecting dependencies into a TourVisitPerformVisitTasksFragment.
 */
package com.tech.bazaar.shipper.visit.ui;

public interface VisitFragmentInjector {
    void inject(TourVisitPerformVisitTasksFragment fragment);
}
