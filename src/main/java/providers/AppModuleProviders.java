package providers;

import androidx.compose.ui.graphics.y_2;

import appmodule.AppModule;

import com.tech.bazaar.shipper.extention.LocationUtils;

/**
 * Bindings of the app module: the location checks and the app's y_2 helper (the clock/ping
 * builder the view models and screens take).
 */
public final class AppModuleProviders {
    private AppModuleProviders() {
    }

    public static LocationUtils provideLocationUtils(AppModule appModule) {
        return new LocationUtils();
    }

    public static y_2 provideGraphicsHelper(AppModule appModule) {
        return new y_2();
    }

    public static y_2 provideTokenStore(AppModule appModule) {
        return new y_2();
    }

    /**
     * TourVisitViewModel's geofence checker.
     */
    public static LocationUtils provideVisitExtension(AppModule appModule) {
        return new LocationUtils();
    }
}
