package providers;

import com.tech.bazaar.shipper.ApplicationModule;

import com.tech.bazaar.shipper.helper.ImageSequentialLoader;

/**
 * Binding of the application module: the sequential image loader the order screens take.
 */
public final class ApplicationModuleProviders {
    private ApplicationModuleProviders() {
    }

    public static ImageSequentialLoader provideImageLoader(ApplicationModule applicationModule) {
        return new ImageSequentialLoader();
    }
}
