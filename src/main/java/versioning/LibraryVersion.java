/*
 * Immutable name and version pair that rejects null for either part and is equal to any
 * LibraryInfo with matching strings.
 */
package versioning;

public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // The name is checked first, so when both are null the message names libraryName.
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality is by value against the LibraryInfo contract rather than by class, so another
        // LibraryInfo subtype with the same name and version compares equal.
        if (obj instanceof LibraryInfo) {
            LibraryInfo libraryInfo = (LibraryInfo) obj;
            if (!this.libraryName.equals(libraryInfo.getLibraryName()) || !this.version.equals(libraryInfo.getVersion())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two string hashes using the constant 1000003, so equal pairs produce equal
        // hashes as equals requires.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return androidx.activity.result.d_2.f(sb, this.version, "}");
    }
}
