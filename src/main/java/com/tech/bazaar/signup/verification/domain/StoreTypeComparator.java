/*
 * Orders store types by ascending sortPriority, so priorities 1 and 3 put priority 1 first.
 */
package com.tech.bazaar.signup.verification.domain;

import java.util.Comparator;

public final class StoreTypeComparator implements Comparator<StoreType> {
    @Override
    public int compare(StoreType o1, StoreType o2) {
        return Integer.compare(o1.getSortPriority(), o2.getSortPriority());
    }
}
