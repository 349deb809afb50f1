package testsupport

import org.junit.rules.ExternalResource
import stubs.StubBackend

/** The stand-in backend of one test, started as [RiderSession.startBackend] starts it and closed after the test. */
class StandIn : ExternalResource() {

    lateinit var backend: StubBackend
        private set

    override fun before() {
        backend = RiderSession.startBackend()
    }

    override fun after() {
        if (::backend.isInitialized) backend.close()
    }
}
