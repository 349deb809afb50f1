package com.tech.bazaar.shipper.base;

import com.tech.bazaar.shipper.store.model.TourVisitEntity;

import dagger.hilt.internal.Preconditions;
import io.grpc.t_2;

import java.util.Comparator;

/**
 * Orders tour visits through compareValues on their getSequence() values. Both arguments must be
 * TourVisitEntity, or the casts throw ClassCastException.
 */
public final class TourVisitComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object tourVisitEntity, Object tourVisitEntity2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((TourVisitEntity) tourVisitEntity).getSequence(), ((TourVisitEntity) tourVisitEntity2).getSequence());
    }
}
