/*
 * Converts ClientInfo objects to and from JSON objects with twenty named members, using Moshi's
 * streaming reader and writer. Five shared delegate adapters (String, Int, List<String>, Boolean
 * and Long) handle the values. fromJson matches each key to an index in the options table and
 * stores the value in a local nullable variable. It builds ClientInfo only after the object closes
 * and every property has been seen. toJson writes all twenty members in the same order as the
 * options table.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to fetch the delegate adapters once. After construction the
 * adapter holds no mutable fields, so one instance can serve repeated reads and writes.
 */
class ClientInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClientInfo>() {
  /**
   * The position in this list is the index that selectName returns, and each when branch in
   * fromJson depends on it. Inserting a name shifts every later index: inserting one before
   * "screenDpi" would send screenDpi values to branch 7, where they would be parsed as Boolean.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "deviceId", "appVersion", "androidVersion", "ipAddresses", "screenWidth", "screenHeight",
      "screenDpi", "isWifiEnabled", "totalRam", "availableRam", "totalStorage", "availableStorage",
      "deviceBrand", "deviceManufacturer", "deviceModel", "clientTime", "clientTimeZone",
      "totalDataUsage", "competitorApps", "socialMediaApps")

  /**
   * This adapter serves all thirteen String properties, not only deviceId. The trailing name is
   * just the first property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  /**
   * Serves both appVersion and androidVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "appVersion")

  /**
   * Built from a parameterized List<String> type, so the String element type is kept rather than a
   * raw List. It serves ipAddresses, competitorApps and socialMediaApps.
   */
  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "ipAddresses")

  /**
   * Used only for isWifiEnabled.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isWifiEnabled")

  /**
   * Used only for clientTime, the one Long member.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "clientTime")

  /**
   * Reads one JSON object in a single pass. A key that is present with a JSON null fails at once
   * through unexpectedNull. A key that never appears is detected only after the object closes,
   * through missingProperty. Keys may come in any order, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ClientInfo {
    // Null here means "not seen yet". A null never reaches ClientInfo, because the constructor
    // call below replaces each one with a thrown error.
    var deviceId: String? = null
    var appVersion: Int? = null
    var androidVersion: Int? = null
    var ipAddresses: List<String>? = null
    var screenWidth: String? = null
    var screenHeight: String? = null
    var screenDpi: String? = null
    var isWifiEnabled: Boolean? = null
    var totalRam: String? = null
    var availableRam: String? = null
    var totalStorage: String? = null
    var availableStorage: String? = null
    var deviceBrand: String? = null
    var deviceManufacturer: String? = null
    var deviceModel: String? = null
    var clientTime: Long? = null
    var clientTimeZone: String? = null
    var totalDataUsage: String? = null
    var competitorApps: List<String>? = null
    var socialMediaApps: List<String>? = null
    // Consumes the opening brace, so the input must be a JSON object rather than an array or a
    // bare value.
    reader.beginObject()
    while (reader.hasNext()) {
      // If the key is in options, selectName consumes the name and returns its index. If the key
      // is unknown, it returns -1 without consuming the name.
      when (reader.selectName(options)) {
        0 -> {
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId",
              reader)
        }
        1 -> {
          appVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
              "appVersion", reader)
        }
        2 -> {
          androidVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidVersion",
              "androidVersion", reader)
        }
        // The list adapter reads the whole array. An empty array [] yields an empty list, which
        // passes the null check; only a JSON null fails here.
        3 -> {
          ipAddresses = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipAddresses",
              "ipAddresses", reader)
        }
        4 -> {
          screenWidth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenWidth",
              "screenWidth", reader)
        }
        5 -> {
          screenHeight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenHeight",
              "screenHeight", reader)
        }
        6 -> {
          screenDpi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenDpi",
              "screenDpi", reader)
        }
        7 -> {
          isWifiEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isWifiEnabled",
              "isWifiEnabled", reader)
        }
        8 -> {
          totalRam = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalRam", "totalRam",
              reader)
        }
        9 -> {
          availableRam = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableRam",
              "availableRam", reader)
        }
        10 -> {
          totalStorage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalStorage",
              "totalStorage", reader)
        }
        11 -> {
          availableStorage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableStorage",
              "availableStorage", reader)
        }
        12 -> {
          deviceBrand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceBrand",
              "deviceBrand", reader)
        }
        13 -> {
          deviceManufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceManufacturer",
              "deviceManufacturer", reader)
        }
        14 -> {
          deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceModel",
              "deviceModel", reader)
        }
        15 -> {
          clientTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientTime",
              "clientTime", reader)
        }
        16 -> {
          clientTimeZone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientTimeZone",
              "clientTimeZone", reader)
        }
        17 -> {
          totalDataUsage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDataUsage",
              "totalDataUsage", reader)
        }
        18 -> {
          competitorApps = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("competitorApps",
              "competitorApps", reader)
        }
        19 -> {
          socialMediaApps = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socialMediaApps",
              "socialMediaApps", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader lands on the next name. Without it, the
          // next selectName would find a value where it expects a name.
          reader.skipValue()
        }
      }
    }
    // Closes the object before building, so missing properties are reported only after all keys
    // have been seen. It also leaves the reader past this object for any enclosing adapter.
    reader.endObject()
    // Each ?: throw checks one property in declaration order, so when several are missing the
    // error names the first of them. For example, with only deviceId given, the error names
    // appVersion.
    return ClientInfo(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
        androidVersion = androidVersion ?: throw Util.missingProperty("androidVersion", "androidVersion",
            reader),
        ipAddresses = ipAddresses ?: throw Util.missingProperty("ipAddresses", "ipAddresses", reader),
        screenWidth = screenWidth ?: throw Util.missingProperty("screenWidth", "screenWidth", reader),
        screenHeight = screenHeight ?: throw Util.missingProperty("screenHeight", "screenHeight", reader),
        screenDpi = screenDpi ?: throw Util.missingProperty("screenDpi", "screenDpi", reader),
        isWifiEnabled = isWifiEnabled ?: throw Util.missingProperty("isWifiEnabled", "isWifiEnabled",
            reader),
        totalRam = totalRam ?: throw Util.missingProperty("totalRam", "totalRam", reader),
        availableRam = availableRam ?: throw Util.missingProperty("availableRam", "availableRam",
            reader),
        totalStorage = totalStorage ?: throw Util.missingProperty("totalStorage", "totalStorage", reader),
        availableStorage = availableStorage ?: throw Util.missingProperty("availableStorage",
            "availableStorage", reader),
        deviceBrand = deviceBrand ?: throw Util.missingProperty("deviceBrand", "deviceBrand", reader),
        deviceManufacturer = deviceManufacturer ?: throw Util.missingProperty("deviceManufacturer",
            "deviceManufacturer", reader),
        deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "deviceModel", reader),
        clientTime = clientTime ?: throw Util.missingProperty("clientTime", "clientTime", reader),
        clientTimeZone = clientTimeZone ?: throw Util.missingProperty("clientTimeZone", "clientTimeZone",
            reader),
        totalDataUsage = totalDataUsage ?: throw Util.missingProperty("totalDataUsage", "totalDataUsage",
            reader),
        competitorApps = competitorApps ?: throw Util.missingProperty("competitorApps", "competitorApps",
            reader),
        socialMediaApps = socialMediaApps ?: throw Util.missingProperty("socialMediaApps",
            "socialMediaApps", reader)
    )
  }

  /**
   * Requires a non-null value; a nullable ClientInfo must go through the nullSafe() wrapper named
   * in the message.
   */
  override fun toJson(writer: JsonWriter, value: ClientInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in options order. Reading does not depend on that order, but it keeps the
    // output stable between calls.
    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("appVersion")
    intAdapter.toJson(writer, value.appVersion)
    writer.name("androidVersion")
    intAdapter.toJson(writer, value.androidVersion)
    writer.name("ipAddresses")
    stringListAdapter.toJson(writer, value.ipAddresses)
    writer.name("screenWidth")
    stringAdapter.toJson(writer, value.screenWidth)
    writer.name("screenHeight")
    stringAdapter.toJson(writer, value.screenHeight)
    writer.name("screenDpi")
    stringAdapter.toJson(writer, value.screenDpi)
    writer.name("isWifiEnabled")
    booleanAdapter.toJson(writer, value.isWifiEnabled)
    writer.name("totalRam")
    stringAdapter.toJson(writer, value.totalRam)
    writer.name("availableRam")
    stringAdapter.toJson(writer, value.availableRam)
    writer.name("totalStorage")
    stringAdapter.toJson(writer, value.totalStorage)
    writer.name("availableStorage")
    stringAdapter.toJson(writer, value.availableStorage)
    writer.name("deviceBrand")
    stringAdapter.toJson(writer, value.deviceBrand)
    writer.name("deviceManufacturer")
    stringAdapter.toJson(writer, value.deviceManufacturer)
    writer.name("deviceModel")
    stringAdapter.toJson(writer, value.deviceModel)
    writer.name("clientTime")
    longAdapter.toJson(writer, value.clientTime)
    writer.name("clientTimeZone")
    stringAdapter.toJson(writer, value.clientTimeZone)
    writer.name("totalDataUsage")
    stringAdapter.toJson(writer, value.totalDataUsage)
    writer.name("competitorApps")
    stringListAdapter.toJson(writer, value.competitorApps)
    writer.name("socialMediaApps")
    stringListAdapter.toJson(writer, value.socialMediaApps)
    writer.endObject()
  }

  /**
   * The capacity of 32 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 10 for "ClientInfo" and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ClientInfo").append(')') }
}
