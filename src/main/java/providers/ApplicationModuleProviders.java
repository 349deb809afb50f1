package providers;

import androidx.compose.foundation.layout.s0_2;

import com.tech.bazaar.shipper.helper.ImageSequentialLoader;

/**
 * Binding of the application module: the sequential image loader the order screens take.
 */
public final class ApplicationModuleProviders {
    private ApplicationModuleProviders() {
    }

    public static ImageSequentialLoader provideImageLoader(s0_2 applicationModule) {
        return new ImageSequentialLoader();
    }
}
