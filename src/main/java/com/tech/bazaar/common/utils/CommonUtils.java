/*
 * Declares a final class with no members, so it holds no state or behaviour.
 */
package com.tech.bazaar.common.utils;

public final class CommonUtils {
}
