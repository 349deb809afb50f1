package com.tech.bazaar.shipper.tour_collection.viewmodel

/**
 * An event of the collection screens, sent through CollectionViewModel.collectionEvents.
 */
sealed class CollectionUI
