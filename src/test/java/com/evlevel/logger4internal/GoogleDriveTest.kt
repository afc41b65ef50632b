/*
 * Robolectric tests that turn on the setting tab's Drive switch, save CSV files from the logger
 * tab and check what reaches the StandInDrive. setUp first resets the GoogleRequest and CsvManager
 * objects, whose fields outlive a test, then installs the MediaStoreStandIn on a temporary media
 * folder, so the files the app saves can be walked there and compared with drive.files. Each test
 * signs in before it records, because uploads go into the folder made at sign-in. That folder is
 * the first entry of drive.files, so file counts carry one extra.
 */
package com.evlevel.logger4internal

import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Switch
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evlevel.host.AppHost
import com.evlevel.host.AppHost.pumpUntil
import com.evlevel.host.MediaStoreStandIn
import com.evlevel.host.StandInDrive
import com.evlevel.host.StandInGlasses
import com.evlevel.host.StandInGoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GoogleDriveTest {
    /**
     * A fresh directory for each test, deleted afterwards; it holds the media folder and the extra
     * CSV files.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val drive = StandInDrive()
    /**
     * Set only by record, so tearDown closes glasses only in tests that made them.
     */
    private var glasses: StandInGlasses? = null
    private lateinit var media: File
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // GoogleRequest keeps sign-in, folder and queue in fields shared across tests in one JVM;
        // pointing rootUrl at drive and clearing the rest keeps one test's account or queued files
        // out of the next.
        GoogleRequest.run {
            rootUrl = drive.rootUrl
            googleSignInClient = null; driveService = null; folderID = null; isGoogleDriveSignedIn = false; isError = false; isUploading = false
            uploadFiles.clear()
        }
        // writeCurrentDataCount goes back to 0 because record waits for it to reach 20.
        CsvManager.run {
            isSaving = false; isAutoSave = false; writeCurrentDataCount = 0
            endAllCsvPrinter()
            currentDataUri = null; summaryDataUri = null; indexDataUri = null
            fastHeadMotionUri = null; slowHeadMotionUri = null; locationUri = null
            currentDataList.clear()
        }
        media = tmp.newFolder("media")
        MediaStoreStandIn.install(media)
        AppHost.grantManifestPermissions()
        AppHost.startMemeService()
        // Permissions and the service come first, so the launched activity finds both.
        activity = AppHost.launch().get()
    }

    @After
    fun tearDown() {
        glasses?.close()
        // drive is closed in every test, glasses only when record made them.
        drive.close()
    }

    @Test
    fun switchOnSaveStopUploadsEveryClosedFileIntoTheAppFolder() {
        signIn()
        val folder = drive.files.single()
        assertEquals(listOf(GoogleRequest.folderName, "application/vnd.google-apps.folder", listOf("root")),
            listOf(folder.name, folder.mimeType, folder.parents))

        record()
        val extra = tmp.newFile("extra.csv").apply { writeText("extra") }
        GoogleRequest.uploadData(listOf(extra)) // while the first closed file is on its way
        val closed = media.walk().filter { it.isFile }.toList() + extra
        // At least two saved files plus extra.csv; the file names are the failure message.
        assertTrue(closed.map { it.name }.toString(), closed.size >= 3)
        pumpUntil { GoogleRequest.uploadFiles.isEmpty() }
        // The extra 300 ms of pumping give drive.files time to hold the last upload before
        // anything is counted.
        AppHost.pump(300)
        // One entry per closed file plus the folder: for example, two saved CSVs and extra.csv
        // give 4. The single lookup below also fails if a file was sent twice.
        assertEquals(1 + closed.size, drive.files.size)
        for (file in closed) {
            val sent = drive.files.single { it.name == file.name }
            assertEquals(listOf(listOf(folder.id), "text/csv"), listOf(sent.parents, sent.mimeType))
            // Content is compared as text, with the file name as the message.
            assertEquals(file.name, String(file.readBytes()), String(sent.content!!))
        }
    }

    @Test
    fun switchOffSignsOut() {
        signIn()
        // A second click on the already-on switch turns it off.
        driveSwitch().performClick()
        AppHost.pump(200)
        assertFalse(GoogleRequest.isGoogleDriveSignedIn)
        assertNull(GoogleSignIn.getLastSignedInAccount(activity))
    }

    @Test
    fun refusedUploadShowsTheErrorDialogAndRetryUploads() {
        signIn()
        drive.refuseUploads = true
        record()
        // Waits for the MaterialDialog that shows the upload error text.
        pumpUntil { ShadowDialog.getLatestDialog() is MaterialDialog && ShadowDialog.getLatestDialog().isShowing &&
            (ShadowDialog.getLatestDialog() as MaterialDialog).contentView?.text.toString() == activity.getString(R.string.upload_error_content) }
        val closed = media.walk().filter { it.isFile }.map { it.name }.toSet()
        // Refused files stay queued in uploadFiles, and drive.files holds only the folder.
        assertEquals(closed, GoogleRequest.uploadFiles.map { it.name }.toSet())
        assertEquals(1, drive.files.size)

        drive.refuseUploads = false
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        pumpUntil { GoogleRequest.uploadFiles.isEmpty() }
        // drop(1) skips the app folder, which is the first entry.
        assertEquals(closed, drive.files.drop(1).map { it.name }.toSet())

        // With the activity gone there is no dialog to answer: a refused upload holds back no later one
        GoogleRequest.destroy()
        drive.refuseUploads = true
        GoogleRequest.uploadData(listOf(tmp.newFile("later.csv").apply { writeText("later") }))
        // The refused upload has finished trying, and later.csv is still queued.
        pumpUntil { !GoogleRequest.isUploading }
        drive.refuseUploads = false
        // With null nothing new is added, but the held later.csv is sent.
        GoogleRequest.uploadData(null)
        pumpUntil { GoogleRequest.uploadFiles.isEmpty() }
        assertEquals("later.csv", drive.files.last().name)
    }

    private fun driveSwitch() = activity.findViewById<Switch>(R.id.google_drive_switch)

    /** The setting tab's Drive switch, the sign-in screen answered with the local account, the app folder made. */
    private fun signIn() {
        // Page 2 of the pager is the setting tab, where the Drive switch lives.
        activity.findViewById<ViewPager>(R.id.main_ViewPager).currentItem = 2
        AppHost.pump(200)
        driveSwitch().performClick()
        StandInGoogleSignIn.answerSignIn(activity)
        // Both the flag and the folder ID are needed, since uploads go into that folder.
        pumpUntil { GoogleRequest.isGoogleDriveSignedIn && GoogleRequest.folderID != null }
    }

    /** Connects the stand-in glasses, then saves from the logger tab for a while and stops. */
    private fun record() {
        glasses = StandInGlasses().advertise()
        AppHost.connectFromPairingTab(activity)
        // Page 1 is the logger tab, which holds saveButton.
        activity.findViewById<ViewPager>(R.id.main_ViewPager).currentItem = 1
        AppHost.pump(200)
        // The first click starts saving.
        activity.findViewById<View>(R.id.saveButton).performClick()
        // A summary is sent so the summary printer exists before the wait below ends.
        glasses!!.sendSummary()
        // Waits for at least 20 current-data rows, so the files have content.
        pumpUntil { CsvManager.summaryDataCsvPrinter != null && CsvManager.writeCurrentDataCount >= 20 }
        // The second click stops saving, and the files it closes are the ones uploaded.
        activity.findViewById<View>(R.id.saveButton).performClick()
    }
}
