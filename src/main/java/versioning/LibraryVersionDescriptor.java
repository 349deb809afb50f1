/*
 * Produces a space-separated list of name/version entries. The set passed at construction is
 * formatted once and kept. describe appends whatever the store currently holds, reading the
 * store's set while holding that set's own lock.
 */
package versioning;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionDescriptor implements DescriptionProvider {
    public final String description;
    public final LibraryStore store;

    public LibraryVersionDescriptor(Set<LibraryInfo> set, LibraryStore libraryStore) {
        this.description = formatLibraries(set);
        this.store = libraryStore;
    }

    /**
     * Each entry is written as name, slash, version, with a space only between entries, and an
     * empty set produces no entries. For example, entries a with 1 and b with 2 give "a/1 b/2".
     */
    public static String formatLibraries(Set<LibraryInfo> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryInfo> it = set.iterator();
        while (it.hasNext()) {
            LibraryInfo next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String describe() {
        LibraryStore libraryStore = this.store;
        Set<LibraryInfo> registeredLibraries;
        synchronized (libraryStore.libraries) {
            registeredLibraries = Collections.unmodifiableSet(libraryStore.libraries);
        }
        // When the store holds nothing, the cached text is returned unchanged, so no trailing
        // space is added.
        if (registeredLibraries.isEmpty()) {
            return this.description;
        }
        String str = this.description;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(' ');
        Set<LibraryInfo> currentLibraries;
        synchronized (libraryStore.libraries) {
            currentLibraries = Collections.unmodifiableSet(libraryStore.libraries);
        }
        sb.append(formatLibraries(currentLibraries));
        return sb.toString();
    }
}
