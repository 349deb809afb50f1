package testsupport

import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import org.junit.Assume.assumeTrue
import java.io.File

/**
 * The app's ObjectBox store, built from its written-out model in [directory] (on Linux Arm, the test build's
 * stand-in of stubs/objectbox), under Robolectric: the library loads once per JVM, in the tests' shared sandbox.
 */
fun openAppBoxStore(directory: File): BoxStore {
    val model = try {
        Class.forName("com.tech.bazaar.shipper.ShipperEntityModel").getMethod("builder").invoke(null) as BoxStoreBuilder
    } catch (e: ClassNotFoundException) {
        null
    }
    assumeTrue("ShipperEntityModel is not in the build yet", model != null)
    return model!!.directory(directory).build()
}

