package providers;

import org.greenrobot.eventbus.EventBus;

/**
 * The events module's binding: the one event bus that AppEvents posts to and that the analytics
 * tracker and the activity subscribe on.
 */
public final class EventsModuleProviders {
    private EventsModuleProviders() {
    }

    public static EventBus provideEventBus(io.grpc.t_2 eventsModule) {
        return EventBus.getDefault();
    }
}
