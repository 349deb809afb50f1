package com.tech.bazaar.shipper.analytics;

import tracking.AnalyticsSink;

/**
 * Holds the analytics sink passed in at construction; the field is final, so it always refers to
 * that same sink.
 */
public final class AnalyticsTracker {

    public final AnalyticsSink tracker;

    public AnalyticsTracker(AnalyticsSink tracker) {
        this.tracker = tracker;
    }
}
