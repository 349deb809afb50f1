/*
 * Holds a user's profile, session tokens and login flag as a Serializable value that Gson reads
 * and writes. Each field is written under its full key. On reading, most fields also accept a
 * one-letter alternate key.
 */
package com.tech.bazaar.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor and any key
 * missing from the JSON leaves its default in place. storeName and paymentCustomerId accept only
 * their full keys, and isUserLoggedIn starts as true.
 */
data class BazaarKhaataUser (
    @field:SerializedName(value = "userId", alternate = ["e"])
    val userId: String = "",
    @field:SerializedName(value = "firstName", alternate = ["f"])
    var firstName: String = "",
    @field:SerializedName(value = "lastName", alternate = ["g"])
    val lastName: String = "",
    @field:SerializedName(value = "phone", alternate = ["h"])
    val phone: String = "",
    @field:SerializedName(value = "company", alternate = ["i"])
    val company: String = "",
    @field:SerializedName(value = "email", alternate = ["j"])
    val email: String = "",
    @field:SerializedName(value = "token", alternate = ["k"])
    val token: String = "",
    @field:SerializedName(value = "referralCode", alternate = ["l"])
    val referralCode: String = "",
    @field:SerializedName(value = "address", alternate = ["m"])
    val address: String = "",
    @field:SerializedName(value = "refreshToken", alternate = ["n"])
    var refreshToken: String = "",
    @field:SerializedName(value = "profileImageId", alternate = ["o"])
    var profileImageId: String = "",
    @field:SerializedName(value = "profileImageUrl", alternate = ["p"])
    var profileImageUrl: String = "",
    @field:SerializedName(value = "isUserLoggedIn", alternate = ["q"])
    var isUserLoggedIn: Boolean = true,
    @field:SerializedName(value = "storeName")
    var storeName: String = "",
    @field:SerializedName(value = "paymentCustomerId")
    var paymentCustomerId: String = "",
) : Serializable
