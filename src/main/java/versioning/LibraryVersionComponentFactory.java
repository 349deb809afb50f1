/*
 * Creates a LibraryVersion when its component is requested. The container supplies a Context, the
 * resolver turns it into a version string, and that string is paired with the stored name.
 */
package versioning;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;

public final class LibraryVersionComponentFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryComponents.LibraryNameResolver nameResolver;

    public LibraryVersionComponentFactory(String libraryName, LibraryComponents.LibraryNameResolver libraryNameResolver) {
        this.libraryName = libraryName;
        this.nameResolver = libraryNameResolver;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        String resolveVersion = this.nameResolver.resolveVersion(componentContainer.get(Context.class));
        // If the resolver returns a null version, the LibraryVersion constructor throws
        // NullPointerException.
        return new LibraryVersion(this.libraryName, resolveVersion);
    }
}
