/*
 * Immutable value holding three integer location settings, with field-by-field equality, hashing
 * and a readable string form.
 */
package com.tech.bazaar.shipper.config.model;

public final class LocationConfigModel {
    public final int timeInterval;
    public final int fastestTimeInterval;
    public final int radius;
    public LocationConfigModel() {
        // Defaults: timeInterval 40, fastestTimeInterval 20, radius 300; the three-argument
        // constructor stores whatever it is given.
        this(40, 20, 300);
    }
    public LocationConfigModel(int timeInterval, int fastestTimeInterval, int radius) {
        this.timeInterval = timeInterval;
        this.fastestTimeInterval = fastestTimeInterval;
        this.radius = radius;
    }
    /**
     * Equal only to another LocationConfigModel whose three fields all match.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LocationConfigModel)) {
            return false;
        } else {
            LocationConfigModel other = (LocationConfigModel)o;
            if (this.timeInterval != other.timeInterval) {
                return false;
            } else if (this.fastestTimeInterval != other.fastestTimeInterval) {
                return false;
            } else {
                return this.radius == other.radius;
            }
        }
    }
    public int hashCode() {
        // Standard 31-multiplier combination over the same three fields equals compares, so equal
        // models hash alike; for the defaults, (40*31+20)*31+300 = 39360.
        int result = Integer.hashCode(this.timeInterval);
        result = result * 31 + Integer.hashCode(this.fastestTimeInterval);
        return result * 31 + Integer.hashCode(this.radius);
    }
    /**
     * For the default model this yields LocationConfigModel(timeInterval=40,
     * fastestTimeInterval=20, radius=300).
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LocationConfigModel(timeInterval=");
        stringBuilder.append(this.timeInterval);
        stringBuilder.append(", fastestTimeInterval=");
        stringBuilder.append(this.fastestTimeInterval);
        stringBuilder.append(", radius=");
        stringBuilder.append(this.radius);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
