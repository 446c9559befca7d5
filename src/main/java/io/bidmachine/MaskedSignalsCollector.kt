/*
 * Fills a MaskedSignals protobuf builder with device readings, each turned into bytes by
 * ValueConverter, encoded by the SignalEncoder, then wrapped before it is set on its field.
 * Numbers go through the float or long converter, strings as bytes, and the input language set as
 * a UTF-8 CSV string. Readings that come back null, and strings that are empty (or blank, for the
 * device name), leave their field unset, so the builder keeps any value it already held. The
 * wall-clock time, elapsed time since boot and boot time are written on every call. invoke mutates
 * the shared builder in place and returns nothing, so callers read the result from the builder.
 */
package io.bidmachine

import android.content.Context
import android.os.SystemClock
import converters.ValueConverter
import core.SignalEncoder
import device.DeviceUtils
import headset.HeadsetUtils
import io.bidmachine.protobuf.sdk.MaskedSignals
import signals.SignalItem
import wrappers.ValueWrapper

class MaskedSignalsCollector(
    val context: Context,
    val builder: MaskedSignals.Builder,
    val encoder: SignalEncoder,
    val bootupTracker: BidMachineSdk,
    val deviceInfo: DeviceInfo
) : Function0<Unit> {

    override fun invoke() {
        val context = context
        val builder = builder
        // An empty language set is skipped instead of being sent as an empty CSV string.
        DeviceUtils.getInputLanguageSet(context).also { inputLanguageSet ->
            if (inputLanguageSet.isNotEmpty()) {
                val bytes = encoder.encode(
                    ValueConverter.toCsv(inputLanguageSet)
                        .toString()
                        .toByteArray(Charsets.UTF_8)
                )
                builder.inputlanguage = ValueWrapper.wrap(bytes)
            }
        }
        DeviceUtils.getBatteryLevel(context).also { level ->
            if (level != null) {
                // The level is converted to Float first, so whatever numeric type the reading has,
                // it is encoded with the float converter.
                val bytes = encoder.encode(ValueConverter.floatToBytes(level.toFloat()))
                builder.batterylevel = ValueWrapper.wrap(bytes)
            }
        }
        DeviceUtils.getDeviceName(context).also { deviceName ->
            if (deviceName != null) {
                // A null name skips the whole block, and a blank name is also not sent.
                if (deviceName.isNotBlank()) {
                    val bytes = encoder.encode(ValueConverter.stringToBytes(deviceName))
                    builder.devicename = ValueWrapper.wrap(bytes)
                }
                val addrSignals: List<SignalItem> = emptyList<Any>().filterIsInstance<SignalItem>()
            }
        }
        DeviceUtils.getScreenBrightness(context).also { brightness ->
            if (brightness != null) {
                val bytes = encoder.encode(ValueConverter.floatToBytes(brightness.toFloat()))
                builder.screenbright = ValueWrapper.wrap(bytes)
            }
        }
        // Wall-clock time in epoch milliseconds at the moment of collection.
        System.currentTimeMillis().also { time ->
            val bytes = encoder.encode(ValueConverter.longToBytes(time))
            builder.time = ValueWrapper.wrap(bytes)
        }
        // SystemClock.elapsedRealtime counts milliseconds since boot, sleep included, and does not
        // change when the wall clock is adjusted.
        SystemClock.elapsedRealtime().also { bootUpNanos ->
            val bytes = encoder.encode(ValueConverter.longToBytes(bootUpNanos))
            builder.lastbootup = ValueWrapper.wrap(bytes)
        }
        // Boot time comes from the SDK's getBootTime and is sent through the long converter,
        // alongside the elapsed reading above.
        bootupTracker.getBootTime(context).also { epochTimeMillis ->
            val bytes = encoder.encode(ValueConverter.longToBytes(epochTimeMillis))
            builder.lastbootupV2 = ValueWrapper.wrap(bytes)
        }
        // Only the first headset name is sent; a null or empty list sends nothing.
        HeadsetUtils.getHeadsetNames(context)
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull()
            ?.also { headsetName ->
                val bytes = encoder.encode(ValueConverter.stringToBytes(headsetName))
                builder.headsetname = ValueWrapper.wrap(bytes)
            }
        // Disk and memory readings are widened to Long before conversion, so all four use the long
        // converter regardless of their source type.
        deviceInfo.availableDiskSpaceInMB.also { diskSpace ->
            if (diskSpace != null) {
                val bytes = encoder.encode(ValueConverter.longToBytes(diskSpace.toLong()))
                builder.diskspace = ValueWrapper.wrap(bytes)
            }
        }
        deviceInfo.totalDiskSpaceInMB.also { totalSpace ->
            if (totalSpace != null) {
                val bytes = encoder.encode(ValueConverter.longToBytes(totalSpace.toLong()))
                builder.totaldisk = ValueWrapper.wrap(bytes)
            }
        }
        deviceInfo.ram.totalMemBytes.also { totalMem ->
            if (totalMem != null) {
                val bytes = encoder.encode(ValueConverter.longToBytes(totalMem.toLong()))
                builder.totalmem = ValueWrapper.wrap(bytes)
            }
        }
        deviceInfo.ram.freeMemBytes.also { freeMem ->
            if (freeMem != null) {
                val bytes = encoder.encode(ValueConverter.longToBytes(freeMem.toLong()))
                builder.freemem = ValueWrapper.wrap(bytes)
            }
        }
        // CPU, GPU and carrier strings are sent only when non-null and non-empty; unlike the
        // device name, a whitespace-only value is still sent.
        deviceInfo.cpu.name?.takeIf { it.isNotEmpty() }?.also { cpuName ->
            val bytes = encoder.encode(ValueConverter.stringToBytes(cpuName))
            builder.cpuname = ValueWrapper.wrap(bytes)
        }
        deviceInfo.cpu.vendor?.takeIf { it.isNotEmpty() }?.also { cpuVendor ->
            val bytes = encoder.encode(ValueConverter.stringToBytes(cpuVendor))
            builder.cpuvendor = ValueWrapper.wrap(bytes)
        }
        deviceInfo.gpu.name?.takeIf { it.isNotEmpty() }?.also { gpuName ->
            val bytes = encoder.encode(ValueConverter.stringToBytes(gpuName))
            builder.gpuname = ValueWrapper.wrap(bytes)
        }
        deviceInfo.gpu.vendor?.takeIf { it.isNotEmpty() }?.also { gpuVendor ->
            val bytes = encoder.encode(ValueConverter.stringToBytes(gpuVendor))
            builder.gpuvendor = ValueWrapper.wrap(bytes)
        }
        deviceInfo.simCarrier?.takeIf { it.isNotEmpty() }?.also { simCarrier ->
            val bytes = encoder.encode(ValueConverter.stringToBytes(simCarrier))
            builder.simCarrier = ValueWrapper.wrap(bytes)
        }
        // Volume is converted to Float like battery and brightness, and is skipped when null.
        deviceInfo.audio.getVolumeLevel(context).also { volumeLevel ->
            if (volumeLevel != null) {
                val bytes = encoder.encode(ValueConverter.floatToBytes(volumeLevel.toFloat()))
                builder.volumeLevel = ValueWrapper.wrap(bytes)
            }
        }
    }
}
