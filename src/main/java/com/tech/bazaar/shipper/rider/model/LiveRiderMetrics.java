/*
 * Immutable value holder for three integer rider metrics; equals, hashCode and toString cover all
 * three fields, so instances compare by value.
 */
package com.tech.bazaar.shipper.rider.model;


/**
 * Live rider metrics.
 */
public final class LiveRiderMetrics {
    /**
     * Public final fields, set once by the constructor and never changed afterwards.
     */
    public final int onTimeMetric, g2nMetric, attemptMetric;


    public LiveRiderMetrics(int onTimeMetric, int g2nMetric, int attemptMetric) {
        this.onTimeMetric = onTimeMetric;
        this.g2nMetric = g2nMetric;
        this.attemptMetric = attemptMetric;
    }



    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LiveRiderMetrics)) return false;

        LiveRiderMetrics that = (LiveRiderMetrics) other;

        if (onTimeMetric != that.onTimeMetric) return false;
        if (g2nMetric != that.g2nMetric) return false;
        return attemptMetric == that.attemptMetric;
    }

    @Override
    public int hashCode() {
        // For (1, 2, 3): 1*31 = 31, then (31+2)*31 = 1023, then 1023+3 = 1026. Large values wrap
        // on overflow without error.
        int result = Integer.hashCode(onTimeMetric) * 31;

        result = (result + Integer.hashCode(g2nMetric)) * 31;

        return Integer.hashCode(attemptMetric) + result;
    }

    @Override
    public String toString() {
        // For example, this yields LiveRiderMetrics(onTimeMetric=1, g2nMetric=2, attemptMetric=3).
        return new StringBuilder("LiveRiderMetrics(onTimeMetric=").append(onTimeMetric)
                .append(", g2nMetric=").append(g2nMetric).append(", attemptMetric=").append(attemptMetric).append(')').toString();
    }

}
