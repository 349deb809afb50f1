/*
 * Holds an SLF4J logger named after the tag given at construction.
 */
package com.tech.bazaar.shipper.base

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TaggedLogger(tag: String) {

    val log: Logger = LoggerFactory.getLogger(tag)

}
