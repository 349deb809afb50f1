package testsupport

import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import org.junit.Assume.assumeTrue
import java.io.File

/**
 * The app's ObjectBox store, built from its written-out model in [directory]. A test that needs it stands
 * aside on a machine without ObjectBox's JVM library (Linux x86-64 only), and runs under Robolectric: the library
 * loads once per JVM, in the tests' shared sandbox.
 */
fun openAppBoxStore(directory: File): BoxStore {
    assumeObjectBoxLibrary()
    val model = try {
        Class.forName("com.tech.bazaar.shipper.ShipperEntityModel").getMethod("builder").invoke(null) as BoxStoreBuilder
    } catch (e: ClassNotFoundException) {
        null
    }
    assumeTrue("ShipperEntityModel is not in the build yet", model != null)
    return model!!.directory(directory).build()
}

/** Tests that reach the app's store (directly or through its screens) stand aside where ObjectBox has no JVM library. */
fun assumeObjectBoxLibrary() =
    assumeTrue("ObjectBox's JVM library exists for Linux x86-64 only", System.getProperty("os.arch") in setOf("amd64", "x86_64"))
