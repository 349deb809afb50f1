/*
 * Holds the EventBus passed at construction in the final tracker field.
 */
package com.tech.bazaar.shipper.analytics;

import org.greenrobot.eventbus.EventBus;

public final class AnalyticsTracker {

    public final EventBus tracker;

    public AnalyticsTracker(EventBus tracker) {
        this.tracker = tracker;
    }
}
