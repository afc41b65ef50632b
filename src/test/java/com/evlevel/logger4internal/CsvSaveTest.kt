/*
 * Drives MainActivity and MemeService end to end under Robolectric, with StandInGlasses and a
 * MediaStoreStandIn rooted in a temp directory, and checks the CSV files written under
 * Download/<type>. The tests cover manual saving toggled by the save button, auto-save with
 * interval changes and boundary-named files, auto-save coming back after the activity is
 * recreated, a media entry that cannot be opened, and the refused state with no glasses. setUp
 * resets the companion state of CsvManager, LocationManager, GoogleRequest and ShadowMemeLogic,
 * which outlives each test. Helpers read the notification text, the badge view and the rows of
 * each file type.
 */
package com.evlevel.logger4internal

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.location.Location
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.NumberPicker
import androidx.viewpager.widget.ViewPager
import com.evlevel.host.AppHost
import com.evlevel.host.AppHost.pumpUntil
import com.evlevel.host.MediaStoreStandIn
import com.evlevel.host.ShadowMemeLogic
import com.evlevel.host.StandInGlasses
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.io.FileNotFoundException
import java.nio.file.Files
import java.text.SimpleDateFormat

/** CSV saving from the logger tab's button and the setting tab's auto-save, into the stand-in MediaStore. */
@RunWith(RobolectricTestRunner::class)
class CsvSaveTest {
    /**
     * A fresh directory per test, so the single() calls in header and rows only ever see this
     * test's files.
     */
    private lateinit var media: File
    private lateinit var service: MemeService
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so it follows the new controller when a test relaunches the activity.
     */
    private val activity get() = controller.get()
    /**
     * Nullable so that tearDown closes glasses only in tests that connected.
     */
    private var glasses: StandInGlasses? = null

    @Before
    fun setUp() {
        // CsvManager and LocationManager live in companions that outlast a test
        CsvManager.timerTask?.cancel()
        // Auto-save, manual saving, the auto-save date and any open printers are all cleared,
        // since they are left over from the previous test.
        CsvManager.isAutoSave = false
        CsvManager.isSaving = false
        CsvManager.autoSaveDate = null
        CsvManager.endAllCsvPrinter()
        LocationManager.stopLocationUpdates()
        GoogleRequest.isGoogleDriveSignedIn = false
        ShadowMemeLogic.reset()
        media = Files.createTempDirectory("media").toFile()
        MediaStoreStandIn.install(media)
        AppHost.grantManifestPermissions()
        // The service is started before the activity is launched.
        service = AppHost.startMemeService().get()
        controller = AppHost.launch()
    }

    @After
    fun tearDown() {
        glasses?.close()
        // The auto-save timer is cancelled so that it cannot write into a later test's directory.
        CsvManager.timerTask?.cancel()
    }

    @Test
    fun manualSaveWritesEveryFileType() {
        val glasses = connect()
        val save = activity.findViewById<Button>(R.id.saveButton)
        // The first click starts saving: the button then reads "保存終了" (end saving), the badge is
        // enabled, and the notification text changes to show measuring.
        save.performClick()
        assertEquals("保存終了", save.text.toString())
        assertTrue(badge().isEnabled)
        pumpUntil { notice() == "接続済（計測中）" }

        // The head turn and tilt are there to produce fast and slow head-motion rows.
        glasses.turnHead(yaw = 40.0, pitch = 35.0, seconds = 2.0)
        glasses.sendSummary()
        val fix = Location("gps").apply { latitude = 35.681236; longitude = 139.767125; time = System.currentTimeMillis() }
        // The fix is fed to the shadow location service, so exactly one location row should be
        // written.
        shadowOf(activity.getSystemService(android.location.LocationManager::class.java)).simulateLocation(fix)
        pumpUntil(18) { rows("indexData").isNotEmpty() && rows("slowHeadMotion").size >= 2 && rows("summaryData").isNotEmpty() }
        // The last seqNo received before the stop. The written rows must reach it to within 2.
        val lastSeq = service.currentList.last().seqNo!!
        save.performClick()
        // The glasses are closed right after the stop click, so no more data arrives while the
        // files close.
        glasses.close()
        AppHost.pump(100)
        // Keyed by the seqNo as text, to match column 18 of the CSV rows.
        val currentList = service.currentList.associateBy { it.seqNo.toString() }
        assertEquals("保存開始", save.text.toString())
        assertFalse(badge().isEnabled)
        pumpUntil { notice() == "接続済（計測開始待ち）" }

        // currentData: ids 0.. in order, every sample up to the stop (the last, part batch too), as received
        val current = rows("currentData", closed = true)
        assertEquals(CURRENT_HEADER, header("currentData"))
        assertEquals(current.indices.map { "$it" }, current.map { it[0] })
        // seqNos must strictly increase from row to row.
        assertTrue(current.zipWithNext().all { (a, b) -> b[18].toInt() > a[18].toInt() })
        assertTrue("${current.last()[18]} / $lastSeq", current.last()[18].toInt() >= lastSeq - 2)
        // The in-memory buffer must be empty once saving stops.
        assertTrue(CsvManager.currentDataList.isEmpty())
        // Only the rows whose seqNo the service still holds are compared field by field from
        // column 2, and there must be more than 20 of them.
        current.filter { it[18] in currentList }.also { assertTrue(it.size > 20) }.forEach { row ->
            val d = currentList.getValue(row[18])
            assertEquals(listOf(d.eyeMoveUp, d.eyeMoveDown, d.eyeMoveLeft, d.eyeMoveRight, d.blinkSpeed, d.blinkStrength,
                d.isWalking, d.roll, d.pitch, d.yaw, d.accX, d.accY, d.accZ, d.fitError, d.powerLeft, d.isNoiseStatus,
                d.seqNo).map { "$it" }, row.drop(2))
        }
        // summaryData: the figures of the glasses' summary
        val summary = rows("summaryData", closed = true).single()
        val names = header("summaryData")
        val sent = service.summaryList.last()
        // Each header name after id and date becomes a getter, for example "powerLeft" →
        // getPowerLeft, invoked on the last summary. Header names must therefore match the data
        // class's property names.
        assertEquals(names.drop(2).map { "${sent.javaClass.getMethod("get" + it.replaceFirstChar(Char::uppercase)).invoke(sent)}" },
            summary.drop(2))
        // indexData: MemeLogic's 15-s unit
        val index = rows("indexData", closed = true).last()
        assertEquals(47, header("indexData").size)
        // The last index row must equal some unit the service holds in columns 2, 3, 9, 27 and 46.
        assertTrue(index.toString(), service.indexList.any { unit ->
            listOf(unit.intermediateDataRtUnitDataStepCount, unit.intermediateDataRtUnitDataBlinkCount, unit.intermediateDataTiltXMean,
                unit.stepStepCadence, unit.awakeFocusScoreSleepScore).map { "$it" } == listOf(index[2], index[3], index[9], index[27], index[46])
        })
        // head motions: the turn to the right and the forward tilt, and back
        assertEquals(listOf("date", "type", "subType", "value"), header("fastHeadMotion"))
        val fast = rows("fastHeadMotion", closed = true)
        assertTrue(fast.toString(), fast.any { it[1] == "fastHeadMotion" && it[2] == "right" && it[3].toInt() > 0 })
        assertTrue(fast.toString(), fast.any { it[2] == "up" || it[2] == "down" })
        // The date column is dropped. The forward tilt must appear with value 1, and its return
        // with -1.
        val slow = rows("slowHeadMotion", closed = true).map { it.drop(1) }
        assertTrue(slow.toString(), slow.containsAll(listOf(listOf("slowHeadTilting", "forward", "1"), listOf("slowHeadTilting", "forward", "-1"))))
        // location: the fix
        assertEquals(listOf("date", "latitude", "longitude"), header("location"))
        // The date is formatted in the local time zone using the same pattern as the file.
        assertEquals(listOf(SimpleDateFormat("yyyyMMdd-HHmmss").format(fix.time), "35.681236", "139.767125"),
            rows("location", closed = true).single())
    }

    @Test
    fun autoSaveBeginsNewFilesAtEachBoundary() {
        connect()
        // Page 2 of the ViewPager holds the auto-save switch.
        activity.findViewById<ViewPager>(R.id.main_ViewPager).currentItem = 2
        AppHost.pump(100)
        val switch = activity.findViewById<CompoundButton>(R.id.auto_save_switch)
        switch.performClick()
        // Turning the switch on starts saving at once, which is shown by the badge and the
        // notification.
        assertTrue(CsvManager.isAutoSave)
        assertTrue(badge().isEnabled)
        pumpUntil { notice() == "接続済（計測中）" }
        activity.findViewById<ViewPager>(R.id.main_ViewPager).currentItem = 1
        val save = activity.findViewById<Button>(R.id.saveButton)
        assertEquals("自動保存中", save.text.toString())
        save.performClick() // while auto-saving the button starts nothing
        // isSaving belongs to manual saving and stays false.
        assertFalse(CsvManager.isSaving)

        // the interval dialog: 5 minutes; the files begun so far are closed, the next named after the 5-min boundary
        activity.findViewById<ViewPager>(R.id.main_ViewPager).currentItem = 2
        activity.findViewById<Button>(R.id.autoSaveIntervalButton).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // A picker value of 2 must come out as 300 s, shown on the button as "5分".
        dialog.findViewById<NumberPicker>(R.id.numberPicker).value = 2
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.pump(100)
        assertEquals(300L, CsvManager.autoSaveInterval)
        assertEquals("5分", activity.findViewById<Button>(R.id.autoSaveIntervalButton).text.toString())
        // Changing the interval closes the open files and begins files with the _m5 suffix.
        pumpUntil { files("currentData").any { it.name.endsWith("_m5.csv") } }

        // a 3-s interval, as the code takes it in seconds: at each boundary the files close and a new set begins
        CsvManager.changeAutoSaveInterval(3)
        // Three _m0 files prove that at least two boundaries have passed at the 3-s interval.
        pumpUntil(10) { files("currentData").filter { it.name.endsWith("_m0.csv") }.size >= 3 }
        val all = files("currentData")
        val m5 = all.single { it.name.endsWith("_m5.csv") }
        // The _m5 file's start time, parsed from its name, falls on a multiple of 300 s.
        assertEquals(0L, start(m5) % 300)
        // A closed file ends with an empty record, that is, two CRLFs in a row.
        assertTrue(m5.readText().endsWith("\r\n\r\n"))
        val (first, second) = all.filter { it.name.endsWith("_m0.csv") }.sortedBy { it.name }
        assertEquals(0L, start(first) % 3)
        // the next set is named by the clock when the timer fires: 3 s on, or 4 if auto-save began late in a second
        assertTrue(start(second) - start(first) in 3L..4L)
        assertTrue(first.readText().endsWith("\r\n\r\n"))
        // ids start again at 0 in each new file.
        assertEquals("0", rows(second)[0][0])

        // the activity again, in a fresh process's state: the switch, the interval and the saving come back
        controller.pause().stop().destroy()
        // The timer is cancelled and the flag and interval are set back to their defaults, as a
        // fresh process would have them, so the relaunch has to restore the saved switch and
        // interval.
        CsvManager.timerTask?.cancel()
        CsvManager.isAutoSave = false
        CsvManager.autoSaveInterval = 60
        controller = AppHost.launch()
        assertTrue(CsvManager.isAutoSave)
        assertEquals(3L, CsvManager.autoSaveInterval)
        assertTrue(activity.findViewById<CompoundButton>(R.id.auto_save_switch).isChecked)
        // Saving resumes after the relaunch without another click.
        pumpUntil { badge().isEnabled }

        // off: files closed, nothing more is written
        activity.findViewById<ViewPager>(R.id.main_ViewPager).currentItem = 2
        activity.findViewById<CompoundButton>(R.id.auto_save_switch).performClick()
        assertFalse(CsvManager.isAutoSave)
        assertFalse(badge().isEnabled)
        pumpUntil { notice() == "接続済（計測開始待ち）" }
        val count = files("currentData").size
        // Pumping for 3.5 s covers more than one 3-s interval, so any further boundary would have
        // produced a new file.
        AppHost.pump(3500)
        assertEquals(count, files("currentData").size)
        assertTrue(files("currentData").all { it.readText().endsWith("\r\n\r\n") })
    }

    @Test
    fun aMediaEntryThatCannotBeOpenedLeavesNoPrinter() {
        // Registers Unopenable for the MediaStore authority, so every openFile throws.
        Robolectric.setupContentProvider(Unopenable::class.java, MediaStore.AUTHORITY)
        CsvManager.createCurrentDataCsvPrinter("F09919000001")
        // A failed open leaves the printer null instead of half set up.
        assertNull(CsvManager.currentDataCsvPrinter)
    }

    class Unopenable : MediaStoreStandIn() {
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = throw FileNotFoundException(uri.toString())
    }

    @Test
    fun saveIsRefusedWithoutGlasses() {
        // Page 1 is the logger tab with the save button.
        activity.findViewById<ViewPager>(R.id.main_ViewPager).currentItem = 1
        AppHost.pump(100)
        assertFalse(activity.findViewById<Button>(R.id.saveButton).isEnabled)
        assertEquals("保存開始", activity.findViewById<Button>(R.id.saveButton).text.toString())
        // With no glasses the badge is fully transparent, and the notification reads "not
        // connected".
        assertEquals(0, badge().background.alpha)
        assertEquals("JINS MEME 未接続", notice())
    }

    private fun connect(): StandInGlasses {
        // Also stored in the field, so that tearDown closes these glasses.
        val glasses = StandInGlasses().advertise().also { glasses = it }
        AppHost.connectFromPairingTab(activity)
        activity.findViewById<ViewPager>(R.id.main_ViewPager).currentItem = 1
        // Connected means the save button is enabled and the badge is fully opaque, with alpha
        // 255.
        pumpUntil { activity.findViewById<Button>(R.id.saveButton).isEnabled && badge().background.alpha == 255 }
        // At least five frames in the service show that streaming has begun.
        pumpUntil { service.currentList.size >= 5 } // streaming
        return glasses
    }

    private fun badge() = activity.findViewById<View>(R.id.badge)

    /**
     * The text of the service's notification, or null when there is none.
     */
    private fun notice() = shadowOf(activity.getSystemService(NotificationManager::class.java))
        .getNotification(MemeService.NOTIFICATION_ID)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /**
     * listFiles returns null for a missing directory, which turns into an empty list here.
     */
    private fun files(type: String) = File(media, "Download/$type").listFiles().orEmpty().toList()

    /**
     * The first 15 characters of the name, in the pattern yyyyMMdd-HHmmss, parsed in the local
     * zone and converted from milliseconds to seconds.
     */
    private fun start(file: File) = SimpleDateFormat("yyyyMMdd-HHmmss").parse(file.name.take(15))!!.time / 1000

    /**
     * The first line of the single file of this type.
     */
    private fun header(type: String) = files(type).single().readText().substringBefore("\r\n").split(",")

    /** The rows of the type's only file, without the header and, once closed, the empty closing record. */
    private fun rows(type: String, closed: Boolean = false): List<List<String>> {
        // No file, or more than one, gives an empty list, because singleOrNull returns null in
        // both cases.
        val file = files(type).singleOrNull() ?: return emptyList()
        if (closed) assertTrue("$type not closed", file.readText().endsWith("\r\n\r\n"))
        return rows(file)
    }

    /**
     * Splits on CRLF, drops the header and drops the empty strings left by the closing empty
     * record.
     */
    private fun rows(file: File) = file.readText().split("\r\n").drop(1).filter { it.isNotEmpty() }.map { it.split(",") }

    companion object {
        /**
         * Nineteen columns, so index 18 is sequenceNumber.
         */
        val CURRENT_HEADER = listOf("id", "date", "eyeMoveUp", "eyeMoveDown", "eyeMoveLeft", "eyeMoveRight", "blinkSpeed",
            "blinkStrength", "walking", "roll", "pitch", "yaw", "accX", "accY", "accZ", "fitError", "powerLeft",
            "noiseStatus", "sequenceNumber")
    }
}
