package tj

/** kotlin-reflect's binary version (major, minor, patch), which MetadataVersion extends. */
typealias BaseVersion = kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
