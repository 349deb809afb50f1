package com.tech.bazaar.shipper.tour_collection.repo;

import com.tech.bazaar.shipper.tour_collection.model.CollectionAndDropTaskResponseDto;

/**
 * Fixes the type parameter of Gson's TypeToken to CollectionAndDropTaskResponseDto and adds no members.
 */
public final class CollectionAndDropTaskResponseHolder extends com.google.gson.reflect.TypeToken<CollectionAndDropTaskResponseDto> {}
