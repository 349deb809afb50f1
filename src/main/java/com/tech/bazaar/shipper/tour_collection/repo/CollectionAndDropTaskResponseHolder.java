package com.tech.bazaar.shipper.tour_collection.repo;

import com.tech.bazaar.shipper.tour_collection.model.CollectionAndDropTaskResponseDto;

/**
 * Fixes the type parameter of td.a_2 to CollectionAndDropTaskResponseDto and adds no members.
 */
public final class CollectionAndDropTaskResponseHolder extends td.a_2<CollectionAndDropTaskResponseDto> {}
