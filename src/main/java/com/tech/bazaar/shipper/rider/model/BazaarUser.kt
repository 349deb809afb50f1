/*
 * Holds a user's profile and token fields. Every field defaults to an empty string, and only the
 * last three may also hold null.
 */
package com.tech.bazaar.shipper.rider.model

import java.io.Serializable

data class BazaarUser(
    val userId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = "",
    val company: String = "",
    val email: String = "",
    val token: String = "",
    var refreshToken: String? = "",
    val expiresAt: String? = "",
    var attendanceTime : String? = ""
) : Serializable
