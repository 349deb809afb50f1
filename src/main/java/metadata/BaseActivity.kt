package metadata

/** kotlin-reflect's name resolver over a metadata string table, which JvmStringTable extends. */
typealias BaseActivity = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolverBase
