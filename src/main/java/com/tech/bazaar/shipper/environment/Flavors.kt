package com.tech.bazaar.shipper.environment

/**
 * The build flavours the repositories switch on: MOCK builds the mock services, LIVE the ones that
 * call the server.
 */
enum class Flavors {
    MOCK,
    LIVE,
}
