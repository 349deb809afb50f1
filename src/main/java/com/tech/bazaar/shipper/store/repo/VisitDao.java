/*
 * Declares four of TourVisitRepository2's synchronous methods, with matching signatures.
 */
package com.tech.bazaar.shipper.store.repo;

import prefs.AppPrefs;

public interface VisitDao {

    double getTotalAmount(String visitId);

    void deleteById(long id);

    void clearAll();

    AppPrefs getPreferences();
}
