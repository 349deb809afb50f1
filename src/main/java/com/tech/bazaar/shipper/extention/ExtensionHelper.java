/*
 * Declares a final class that has no fields or methods.
 */
package com.tech.bazaar.shipper.extention;

public final class ExtensionHelper {


}
