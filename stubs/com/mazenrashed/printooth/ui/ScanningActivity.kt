// Stand-in for Printooth's ScanningActivity (com.github.mazenrashed:Printooth, not served): lists the
// phone's paired Bluetooth devices; the one tapped is saved as the printer and the activity ends
// with RESULT_OK. Backing out ends it with RESULT_CANCELED.
package com.mazenrashed.printooth.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.mazenrashed.printooth.data.PairedPrinter

class ScanningActivity : Activity() {

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        val devices: List<BluetoothDevice> = adapter?.bondedDevices?.toList().orEmpty()
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            devices.map { "${it.name ?: ""}\n${it.address}" })
        list.setOnItemClickListener { _, _, position, _ ->
            val device = devices[position]
            PairedPrinter.setPairedPrinter(this, PairedPrinter(device.name, device.address))
            setResult(RESULT_OK)
            finish()
        }
        setContentView(list)
        setResult(RESULT_CANCELED)
    }
}
