package metadata

import tj.BaseVersion

/**
 * Represents the version of metadata.
 *
 * [isCompatible] should be used to check whether some metadata version is compatible with the current compiler.
 */
class MetadataVersion @JvmOverloads constructor(
    vararg versionArray: Int,
    /**
     * If set to `true`, [isCompatible] accepts versions up to at least [KOTLIN_1_8];
     * otherwise up to at least [KOTLIN_1_9].
     */
    private val isStrictSemantics: Boolean = false
) : BaseVersion(*versionArray) {

    /**
     * Determines whether this compiler can read the metadata of the given version.
     */
    fun isCompatible(metadataVersionFromLanguageVersion: MetadataVersion): Boolean {
        val compilerUnstableVersion = when {
            // Strict mode sets the floor to 1.8; otherwise the floor is 1.9.
            isStrictSemantics -> MetadataVersion.KOTLIN_1_8
            else -> MetadataVersion.KOTLIN_1_9
        }

        val major = this.major
        val minor = this.minor
        // KOTLIN_1_8 is always 1.8, so any 2.0 version is accepted before the checks below.
        if (major == 2 && minor == 0 &&
            MetadataVersion.KOTLIN_1_8.major == 1 && MetadataVersion.KOTLIN_1_8.minor == 8
        ) {
            return true
        }

        return when {
            // Version 1.0 and any 0.x version are never compatible.
            major == 1 && minor == 0 -> false
            major == 0 -> false
            else -> {
                // The higher of the given version and the compiler's unstable version
                val versionToCheck =
                    if (compilerUnstableVersion.major > metadataVersionFromLanguageVersion.major ||
                        compilerUnstableVersion.major >= metadataVersionFromLanguageVersion.major &&
                        compilerUnstableVersion.minor > metadataVersionFromLanguageVersion.minor
                    ) compilerUnstableVersion
                    else metadataVersionFromLanguageVersion
                // Patch is ignored: major decides, then minor must not exceed. Non-strict, given
                // 1.7: limit is 1.9, so 1.9 passes, 1.10 fails.
                val versionRequirement = this

                when {
                    versionRequirement.major > versionToCheck.major -> false
                    versionRequirement.major < versionToCheck.major -> true
                    else -> versionRequirement.minor <= versionToCheck.minor
                }
            }
        }
    }

    companion object {
        @JvmField
        val KOTLIN_1_8 = MetadataVersion(1, 8, 0)

        // The minor version after KOTLIN_1_8, rolling 1.9 over to 2.0
        @JvmField
        val KOTLIN_1_9 =
            if (KOTLIN_1_8.minor == 9 && KOTLIN_1_8.major == 1) {
                MetadataVersion(2, 0, 0)
            } else {
                // KOTLIN_1_8 is 1.8, so this branch yields 1.9.0.
                MetadataVersion(KOTLIN_1_8.major, KOTLIN_1_8.minor + 1, 0)
            }

        @JvmField
        val INVALID_VERSION = MetadataVersion()
    }


}
