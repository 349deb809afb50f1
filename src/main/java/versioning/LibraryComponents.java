/*
 * Builds dependency components that publish a library name and version as LibraryInfo. One kind
 * takes a fixed version string. The other resolves the version from a Context when the component
 * is created, through LibraryVersionComponentFactory, and therefore declares Context as a required
 * dependency.
 */
package versioning;

import android.content.Context;

import androidx.camera.camera2.internal.n2_2;

import components.Component;
import components.Dependency;

public final class LibraryComponents {
    public static Component<?> contextualLibraryComponent(String libraryName, LibraryNameResolver<Context> libraryNameResolver) {
        Component.Builder builder = Component.builder(LibraryInfo.class);
        builder.type = 1;
        // The container must be able to supply a Context, because the factory's create asks it for
        // one.
        builder.add(Dependency.required(Context.class));
        builder.factory = new LibraryVersionComponentFactory(libraryName, libraryNameResolver);
        return builder.build();
    }

    public static Component<?> libraryComponent(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.Builder builder = Component.builder(LibraryInfo.class);
        builder.type = 1;
        builder.factory = new n2_2(libraryVersion, 0);
        return builder.build();
    }

    public interface LibraryNameResolver<T> {
        String resolveVersion(Context context);
    }
}
