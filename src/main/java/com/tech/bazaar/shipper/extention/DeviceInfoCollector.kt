/*
 * Builds one ClientInfo snapshot from the application's display metrics, memory, data partition
 * storage, Wi-Fi state, network interfaces, Build constants, clock and traffic counters. Each call
 * reads everything again, so values reflect the moment of the call.
 */
package com.tech.bazaar.shipper.extention

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.TrafficStats
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import com.tech.bazaar.shipper.login.model.ClientInfo
import java.net.NetworkInterface
import java.util.Collections
import java.util.TimeZone

/**
 * Collects the device facts the login's validate request carries (ClientInfo); [app] is the
 * application the rider screens read system services from.
 */
class DeviceInfoCollector(val app: Application) {

    /**
     * A null advertising id becomes "N/A"; appVersion is a fixed number rather than one read from
     * the package.
     */
    fun collectClientInfo(advertisingId: String?): ClientInfo {
        val metrics = app.resources.displayMetrics
        // MemoryInfo is an empty holder that getMemoryInfo fills in place before its fields are
        // read.
        val memoryInfo = ActivityManager.MemoryInfo()
        (app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        // StatFs on the data directory measures the internal partition that holds app data, not
        // external storage.
        val storage = StatFs(Environment.getDataDirectory().path)
        // Read as nullable: when the device gives no WifiManager, isWifiEnabled reports false.
        val wifi = app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        return ClientInfo(
            deviceId = advertisingId ?: "N/A",
            appVersion = 94005,
            androidVersion = Build.VERSION.SDK_INT,
            ipAddresses = ipAddresses(),
            screenWidth = metrics.widthPixels.toString(),
            screenHeight = metrics.heightPixels.toString(),
            screenDpi = metrics.densityDpi.toString(),
            isWifiEnabled = wifi?.isWifiEnabled ?: false,
            totalRam = memoryInfo.totalMem.toString(),
            availableRam = memoryInfo.availMem.toString(),
            totalStorage = storage.totalBytes.toString(),
            availableStorage = storage.availableBytes.toString(),
            deviceBrand = Build.BRAND,
            deviceManufacturer = Build.MANUFACTURER,
            deviceModel = Build.MODEL,
            clientTime = System.currentTimeMillis(),
            clientTimeZone = TimeZone.getDefault().displayName,
            totalDataUsage = (TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()).toString(),
            competitorApps = emptyList(),
            socialMediaApps = emptyList()
        )
    }

    /**
     * Gathers every non-loopback address of every interface, IPv4 and IPv6 alike. Any exception,
     * including a null interface list, gives an empty list instead of failing the whole
     * collection.
     */
    private fun ipAddresses(): List<String> = try {
        Collections.list(NetworkInterface.getNetworkInterfaces())
            .flatMap { Collections.list(it.inetAddresses) }
            .filter { !it.isLoopbackAddress }
            .mapNotNull { it.hostAddress }
    } catch (e: Exception) {
        emptyList()
    }
}
