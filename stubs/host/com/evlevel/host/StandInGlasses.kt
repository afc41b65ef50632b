// Stand-in for the glasses, the BLE eyewear sensor these machines lack (see the class comment below).
package com.evlevel.host

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile.STATE_CONNECTED
import android.bluetooth.BluetoothProfile.STATE_DISCONNECTED
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Random
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A stand-in for the glasses (the BLE eyewear sensor), a device these machines lack, on Robolectric's Bluetooth
 * shadows. It advertises, accepts a GATT client, answers each command written to it and, in a realtime mode, streams
 * 20 frames a second from a simulated wearer (head sway, blinks, eye moves, walking spells); every 60 s it sends a
 * summary set and stores it. It sends from its own daemon thread into the client's callback, as binder callbacks do.
 *
 *     val glasses = StandInGlasses().advertise()  // switches the phone's Bluetooth on; a scan now finds the glasses
 *     glasses.drop()         // a link loss the app did not ask for
 *     glasses.sendSummary()  // a summary set now rather than at the minute
 *     glasses.turnHead(yaw = 30.0, roll = 35.0)  // the wearer turns the head by these degrees and back
 *     glasses.close()
 *
 * Frames: byte 1 the event, byte i from 2 on sent as plain + (i - 2) (the shared key is all zeros). Units: acc
 * 1 g = 16, gravity on -Z when upright; yaw -180..180; roll -180..180. Summary: durations in s; steps,
 * eye moves and blinks counted; vibration and landing in acc units; slope X = mean roll in rad, slope Y = 90 + mean
 * pitch, SDs in degrees; blink speed SD as a fraction of the mean; npt in s, blink interval average in 0.1 s.
 */
class StandInGlasses(val name: String = "JINSG2_3", val address: String = nextAddress(), val rssi: Int = -58) {
    /** The store's password, as loadStoredData takes it ("%04X"); a clear makes a new one. */
    @Volatile var storeKey = 0x0000
    @Volatile var mode = STANDARD_02
        private set
    /** A mode the glasses refuse to switch to (NACK), as when busy. */
    @Volatile var refusedMode = -1

    private val random = Random(address.hashCode().toLong())
    private val inbox = LinkedBlockingQueue<() -> Unit>()
    private val notifyChar = BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, PERMISSION_READ)
    private val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, PERMISSION_WRITE))
        notifyChar.addDescriptor(BluetoothGattDescriptor(CCCD, PERMISSION_READ or PERMISSION_WRITE))
        addCharacteristic(notifyChar)
    }
    @Volatile private var gatt: BluetoothGatt? = null
    @Volatile private var linked = false
    @Volatile private var notifying = false
    @Volatile private var running = true
    private val worker = Thread({ run() }, "stand-in glasses $name").apply { isDaemon = true }
    private var resume = REALTIME_02
    private var clockOffset = 0L
    private val store = mutableListOf<Pair<Long, List<IntArray>>>()

    fun advertise(context: Context = RuntimeEnvironment.getApplication()): StandInGlasses {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { accept(it) }
        val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(SERVICE.leastSignificantBits).putLong(SERVICE.mostSignificantBits).array()
        val record = byteArrayOf(2, 1, 6, 17, 7) + uuid + byteArrayOf((name.length + 1).toByte(), 9) + name.toByteArray()
        shadowOf(adapter.bluetoothLeScanner)
            .addScanResult(ScanResult(device, ScanRecord.parseFromBytes(record), rssi, SystemClock.elapsedRealtimeNanos()))
        if (!worker.isAlive) worker.start()
        return this
    }

    fun drop() = inbox.put {
        gatt?.takeIf { linked }?.let { shadowOf(it).gattCallback.onConnectionStateChange(it, 8, STATE_DISCONNECTED) }
    }

    fun sendSummary() = inbox.put { summary() }

    /** The wearer turns the head by these degrees in 0.2 s, holds it there for the seconds, turns back in 0.2 s. */
    fun turnHead(yaw: Double = 0.0, pitch: Double = 0.0, roll: Double = 0.0, seconds: Double = 1.0) =
        inbox.put { turn = doubleArrayOf(yaw, pitch, roll); turnFrom = n; turnHold = (seconds * 20).roundToInt() }

    fun close() {
        running = false
        worker.interrupt()
    }

    // A new GATT client: offer the service, watch the client's traffic, come up as connected a moment later.
    private fun accept(g: BluetoothGatt) {
        val shadow = shadowOf(g)
        shadow.setGattCallback(Link(shadow.gattCallback))
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notifyChar)
        gatt = g
        inbox.put { Thread.sleep(30); shadowOf(g).notifyConnection(address) }
    }

    /** Passes the client's callbacks on, seeing the link state, the CCCD and each command written. */
    private inner class Link(val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt?, status: Int, state: Int) {
            linked = state == STATE_CONNECTED
            notifying = false
            app.onConnectionStateChange(g, status, state)
        }

        override fun onServicesDiscovered(g: BluetoothGatt?, status: Int) = app.onServicesDiscovered(g, status)

        override fun onDescriptorWrite(g: BluetoothGatt?, d: BluetoothGattDescriptor?, status: Int) {
            if (d?.uuid == CCCD) notifying = d.value?.firstOrNull() == 1.toByte()
            app.onDescriptorWrite(g, d, status)
        }

        override fun onCharacteristicWrite(g: BluetoothGatt?, c: BluetoothGattCharacteristic?, status: Int) {
            val bytes = c?.value?.clone()
            if (bytes?.size == 20) inbox.put { Thread.sleep(20); answer(bytes) }
            app.onCharacteristicWrite(g, c, status)
        }

        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic, v: ByteArray) =
            app.onCharacteristicChanged(g, c, v)
    }

    private fun run() {
        var next = System.nanoTime()
        while (running) {
            try {
                val job = inbox.poll(next - System.nanoTime(), TimeUnit.NANOSECONDS)
                if (job != null) { job(); continue }
                next = maxOf(next + 50_000_000L, System.nanoTime() - 1_000_000_000L)
                if (linked && notifying && (mode in REALTIME || mode in STANDARD)) tick()
            } catch (e: InterruptedException) {
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // One notification: f[0] the event, then the plain payload from byte 2. Nothing goes out while unlinked.
    private fun send(vararg f: Int) {
        val g = gatt?.takeIf { linked && notifying } ?: return
        val wire = ByteArray(20)
        wire[1] = f[0].toByte()
        for (i in 1 until f.size) wire[i + 1] = (f[i] + i - 1).toByte()
        notifyChar.value = wire
        shadowOf(g).gattCallback.onCharacteristicChanged(g, notifyChar, wire)
    }

    private fun ack(id: Int) = send(0x0F, 0x00, id, mode)

    private fun nack(id: Int) = send(0x0F, 0xFF, id, mode, 0, 0, INVALID_PARAMETER)

    private fun answer(wire: ByteArray) {
        val c = IntArray(20) { i -> (wire[i] - (if (i < 2) 0 else i - 2)) and 0xFF }
        if (c[0] != 0x14) return
        when (c[1]) {
            0x21 -> send(0x01, *le(5 shl 6 or 2, 2), 3, 2, 1, 4) // model 5, sub-category 2, firmware 1.2.3, hardware 4
            0x22 -> { clockOffset = le(c, 2, 5) * 1000 - System.currentTimeMillis(); ack(0x22) }
            0x23 -> send(0x03, mode)
            0x24 -> setMode(c[2], c[4] or (c[5] shl 8))
            0x26 -> send(0x06, *le(store.size, 2), *le(store.maxOfOrNull { it.first } ?: 0L, 5),
                *le(store.minOfOrNull { it.first } ?: 0L, 5))
            0x27 -> {
                store.clear()
                storeKey = random.nextInt(0x10000)
                send(0x07, 0, *le(storeKey, 2))
                if (mode == UPDATE) { mode = resume; send(0x03, mode) }
            }
            0x3F -> { val t = le(c, 3, 5); store.removeAll { it.first == t }; ack(0x3F) }
            else -> nack(c[1])
        }
    }

    // STORE takes the store's password, sends what is stored and its result, then goes back to the mode it left.
    private fun setMode(m: Int, password: Int) {
        if (m !in MODES || m == refusedMode || (m == STORE && password != storeKey)) return nack(0x24)
        if ((m == STORE || m == UPDATE) && mode != STORE && mode != UPDATE) resume = mode
        mode = m
        ack(0x24)
        if (m == STORE) {
            store.forEach { (_, frames) -> frames.forEach { send(*it) } }
            send(0x07, 0, *le(storeKey, 2))
            mode = resume
            send(0x03, mode)
        }
    }

    // ---- the wearer, one step per 50 ms frame ----

    private var n = 0
    private var seq = 0
    private var walking = false
    private var spellEnd = 400
    private var cadence = 1.8
    private var swing = DoubleArray(3)
    private var phase = 0.0
    private var right = true
    private var nextBlink = 40
    private var nextEye = 60
    private var noiseUntil = 0
    private var fitErrorUntil = 0
    private val lastBlink = doubleArrayOf(-9.0, -9.0)
    private var minute = Minute()
    private var turn = DoubleArray(3)
    private var turnFrom = -1000
    private var turnHold = 0

    private fun tick() {
        val t = n++ * 0.05
        val m = minute
        if (n >= spellEnd) {
            walking = !walking
            spellEnd = n + if (walking) 200 + random.nextInt(400) else 300 + random.nextInt(600)
            cadence = 1.3 + random.nextDouble() * 1.1
            swing = doubleArrayOf(1.0 + random.nextDouble(), 1.5 + random.nextDouble(), 4.0 + 2 * random.nextDouble())
            phase = 0.0
        }
        if (random.nextInt(1500) == 0) noiseUntil = n + 20 + random.nextInt(40)
        if (random.nextInt(4000) == 0) fitErrorUntil = n + 10 + random.nextInt(30)
        val noise = n < noiseUntil
        val fitError = n < fitErrorUntil

        val bob = if (walking) 1.5 * sin(2 * PI * phase) else 0.0
        val at = n - 1 - turnFrom // frames into a turn of the head: 4 out, turnHold held, 4 back
        val turned = if (at < 0) 0.0 else if (at < 4) (at + 1) / 4.0 else if (at < 4 + turnHold) 1.0
            else ((8 + turnHold - at) / 4.0).coerceAtLeast(0.0)
        val pitch = 7 * sin(2 * PI * t / 7) + 9 * sin(2 * PI * t / 83) + bob + random.nextGaussian() * 0.2 + turned * turn[1]
        val yaw = 25 * sin(2 * PI * t / 11) + 15 * sin(2 * PI * t / 37) + random.nextGaussian() * 0.3 + turned * turn[0]
        val roll = 5 * sin(2 * PI * t / 13) + 4 * sin(2 * PI * t / 61) + random.nextGaussian() * 0.2 + turned * turn[2]
        val p = Math.toRadians(pitch)
        val r = Math.toRadians(roll)
        val acc = doubleArrayOf(-G * sin(r), G * sin(p) * cos(r), -G * cos(p) * cos(r))
        if (walking) { // one swing a step, the right foot landing a little harder
            val k = if (right) 1.1 else 1.0
            acc[0] += swing[0] * sin(PI * phase) * (if (right) 1 else -1)
            acc[1] += k * swing[1] * cos(2 * PI * phase)
            acc[2] -= k * swing[2] * sin(2 * PI * phase)
            phase += cadence * 0.05
            if (phase >= 1) endStep(m, k)
        }

        var speed = 0
        var strength = 0
        if (n >= nextBlink) {
            val strong = random.nextInt(5) == 0
            val kind = if (strong) 1 else 0
            speed = if (strong) 30 + random.nextInt(21) else 18 + random.nextInt(18)
            strength = if (strong) 160 + random.nextInt(141) else 60 + random.nextInt(91)
            m.speed[kind].add(speed.toDouble())
            m.strength[kind].add(strength.toDouble())
            if (lastBlink[kind] > -9) m.interval[kind].add(t - lastBlink[kind])
            if (t - lastBlink[kind] < 1) m.swarm[kind]++
            lastBlink[kind] = t
            nextBlink = n + if (random.nextInt(7) == 0) 6 + random.nextInt(10) else 40 + random.nextInt(80)
        }
        var eye = 0
        if (n >= nextEye) {
            val size = 1 + random.nextInt(4)
            val dir = random.nextInt(4) // up, down, right, left
            eye = if (dir < 2) size or (dir shl 3) else (size shl 4) or ((dir - 2) shl 7)
            m.eye[dir / 2 * 2 + (if (size >= 3) 1 else 0)]++
            nextEye = n + 40 + random.nextInt(100)
        }

        val power = (15 - n / 9600).coerceAtLeast(1)
        m.power = power
        if (noise) m.noise++
        if (!fitError) m.fit++
        if (!noise && !fitError) m.valid++
        if (walking) m.walk++
        if (floor(2 * t / 7 - 0.5) != floor(2 * (t - 0.05) / 7 - 0.5)) m.turnsV++ // the nod turns
        if (floor(2 * t / 11 - 0.5) != floor(2 * (t - 0.05) / 11 - 0.5)) m.turnsH++ // the head shake turns
        m.pitch.add(pitch)
        m.roll.add(r)

        if (mode in REALTIME) {
            val status = (if (fitError) 1 else 0) or (if (walking) 4 else 0) or (if (noise) 8 else 0) or (power shl 4)
            val a = acc.map { (it * 16).roundToInt().coerceIn(-2048, 2047) and 0xFFF }
            send(0x18, status, speed, eye, strength / 10, *le(seq, 2), *le((pitch * 100).roundToInt(), 2),
                *le((((yaw + 540) % 360 - 180) * 100).roundToInt(), 2), *le((((roll + 540) % 360 - 180) * 100).roundToInt(), 2),
                a[0] shr 4, a[1] shr 4, a[2] shr 4, (a[0] and 15) or ((a[1] and 15) shl 4), a[2] and 15)
            seq = (seq + 1) and 0xFFFF
        }
        if (n % 1200 == 0) summary()
    }

    // A step's vibration is its peak-to-peak swing on each axis, its landing the peak vertical swing.
    private fun endStep(m: Minute, k: Double) {
        phase -= 1
        val side = if (right) 0 else 1
        for (i in 0..2) m.vibration[side * 3 + i].add(if (i == 0) swing[0] else 2 * k * swing[i])
        m.landing[side].add(k * swing[2])
        m.steps[if (cadence >= 2.2) 0 else if (cadence >= 1.8) 1 else if (cadence >= 1.5) 2 else 3]++
        right = !right
    }

    // STD1..STD3, slot by slot as the app's Standard builder reads them; kept in the store, then sent.
    private fun summary() {
        val m = minute
        minute = Minute()
        val time = (System.currentTimeMillis() + clockOffset) / 1000
        val (weakSpeed, strongSpeed) = m.speed
        val (weakInterval, strongInterval) = m.interval
        val v = m.vibration
        fun b(x: Double) = x.roundToInt().coerceIn(0, 255)
        fun w(x: Double) = le(x.roundToInt().coerceIn(0, 65535), 2)
        fun s(frames: Int) = b(frames * 0.2) // 0.05 s a frame, 4 units a second
        val std1 = intArrayOf(0x10, *le(time, 5), s(m.valid), s(m.noise), s(m.fit), s(m.walk), m.power, m.turnsV, m.turnsH,
            *m.steps.map { it.coerceAtMost(255) }.toIntArray(), b((m.eye[2] + m.eye[3]) * 16.0), b((m.eye[0] + m.eye[1]) * 16.0))
        val std2 = intArrayOf(0x11, b(m.eye[3] * 16.0), b(m.eye[1] * 16.0), b(v[0].mean * 16), b(v[3].mean * 16),
            b(v[1].mean * 32), b(v[4].mean * 32), *w(v[2].mean * 100), *w(v[5].mean * 100),
            *w(m.landing[0].mean * 100), *w(m.landing[1].mean * 100), weakSpeed.n, m.swarm[0], weakInterval.n, strongSpeed.n)
        val std3 = intArrayOf(0x12, b(m.roll.mean * 500 + 127), b(90 + m.pitch.mean - 50), b(Math.toDegrees(m.roll.sd) * 5),
            b(m.pitch.sd / 2), b(weakInterval.mean * 5), m.swarm[1], strongInterval.n, b(weakSpeed.mean * 5), 0,
            b(weakSpeed.sd / maxOf(1.0, weakSpeed.mean) * 500 + 127), b(m.strength[0].mean - 50), b(m.strength[0].sd * 5),
            b(weakInterval.mean * 10 / 2), b(strongInterval.mean * 5), 0, 0, b(strongSpeed.mean * 5))
        val frames = listOf(std1, std2, std3)
        store += time to frames
        frames.forEach { send(*it) }
    }

    private class Stat {
        var n = 0
        private var sum = 0.0
        private var sq = 0.0
        fun add(x: Double) { n++; sum += x; sq += x * x }
        val mean get() = if (n == 0) 0.0 else sum / n
        val sd get() = if (n < 2) 0.0 else sqrt(maxOf(0.0, (sq - sum * sum / n) / (n - 1)))
    }

    private class Minute {
        var valid = 0; var noise = 0; var fit = 0; var walk = 0; var power = 15; var turnsV = 0; var turnsH = 0
        val steps = IntArray(4) // high, middle, low, ultra-low speed
        val eye = IntArray(4) // vertical, vertical big, horizontal, horizontal big
        val vibration = Array(6) { Stat() } // right x y z, left x y z
        val landing = arrayOf(Stat(), Stat())
        val speed = arrayOf(Stat(), Stat()) // blinks: weak, strong
        val strength = arrayOf(Stat(), Stat())
        val interval = arrayOf(Stat(), Stat())
        val swarm = IntArray(2)
        val pitch = Stat()
        val roll = Stat()
    }

    companion object {
        val SERVICE: UUID = UUID.fromString("f5dc3761-ce15-4449-8cfa-7af6ad175056")
        val WRITE: UUID = UUID.fromString("f5dc3762-ce15-4449-8cfa-7af6ad175056")
        val NOTIFY: UUID = UUID.fromString("f5dc3764-ce15-4449-8cfa-7af6ad175056")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        const val STANDARD_02 = 10
        const val REALTIME_02 = 11
        const val REALTIME_OLD = 13
        const val STORE = 14
        const val UPDATE = 15
        const val INVALID_PARAMETER = 0x01
        private val MODES = setOf(3, 7, 8, 10, 11, 12, 13, 14, 15, 16, 17)
        private val REALTIME = setOf(7, 11, 12, 13)
        private val STANDARD = setOf(3, 10)
        private const val G = 16.0
        private val serial = AtomicInteger()

        /** Each stand-in gets its own address, so one test's glasses are never another's. */
        fun nextAddress() = serial.getAndIncrement().let { "F0:99:19:5E:%02X:%02X".format(it shr 8 and 0xFF, it and 0xFF) }

        private fun le(v: Number, n: Int) = IntArray(n) { (v.toLong() shr 8 * it).toInt() and 0xFF }

        private fun le(c: IntArray, from: Int, n: Int) = (0 until n).fold(0L) { a, i -> a or (c[from + i].toLong() shl 8 * i) }
    }
}
