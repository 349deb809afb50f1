/*
 * Wraps a collection entity with a view type for recycler list display.
 */
package com.tech.bazaar.shipper.tour_collection.model

import com.tech.bazaar.shipper.recyclerview.ViewType

class CollectionVHModel(val entity: CollectionEntity , val viewType: ViewType.Type) : ViewType(viewType)
