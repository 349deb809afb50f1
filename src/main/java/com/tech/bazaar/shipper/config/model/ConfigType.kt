/*
 * Config kinds, each with a fixed integer id; ConfigTypeConverter stores the id, not the ordinal,
 * so reordering constants keeps stored rows valid.
 */
package com.tech.bazaar.shipper.config.model

enum class ConfigType(val id: Int) {
    UNKNOWN(0),
    RIDER_PHONE(10),
    WAREHOUSE_ID(20),
    FEATURE_NAME(30),
    ATTENDACE_RADIUS(40),
    ALLOWED_FEATURES(50),
    GEOFENCING_RADIUS(100),
    DISPLACEMENT_DISTANCE_MIN(150),
    DISPLACEMENT_DISTANCE_MAX(200),
    ACCURACY_MIN(250)
}
