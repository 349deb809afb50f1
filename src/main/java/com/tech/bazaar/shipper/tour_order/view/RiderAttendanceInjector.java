package com.tech.bazaar.shipper.tour_order.view;

/**
 * Injects Hilt dependencies for the corresponding Fragment type.
 */
public interface RiderAttendanceInjector {
  /**
   * Injects Hilt dependencies for the corresponding Fragment type.
   */
  void injectRiderAttendance(RiderAttendanceFragment fragment);
}
