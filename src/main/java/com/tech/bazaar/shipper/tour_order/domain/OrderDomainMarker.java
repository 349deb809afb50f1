/*
 * Declares an interface with no members, usable only as a type tag.
 */
package com.tech.bazaar.shipper.tour_order.domain;

public interface OrderDomainMarker {}
