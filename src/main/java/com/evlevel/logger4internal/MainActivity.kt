/*
 * Hosts the app's main screen: a tabbed pager, a connection badge, Google sign-in handling and the
 * picker for the CSV save folder. onCreate wires the shared managers to this activity before
 * anything else. GoogleRequest and CsvManager each get a reference to it, and SocketClientManager
 * gets one and starts its clients. onCreate then restores the auto-save settings, starts the
 * foreground service and client, and subscribes to the connected-device LiveData. That
 * subscription keeps isConnected and the badge in step. Results from the sign-in screen and the
 * folder picker come back through onActivityResult, keyed by request code. All settings live in
 * this activity's private preferences through the typed get/set helpers.
 */
package com.evlevel.logger4internal

import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.material.tabs.TabLayout
import com.evlevel.logger4internal.util.NewDebugTree
import java.io.BufferedWriter
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import kotlinx.android.synthetic.main.activity_main.*
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import timber.log.Timber

@RuntimePermissions
class MainActivity : AppCompatActivity() {
    /**
     * Set true by onPause and onStop and false by onResume and onRestart, so it is true whenever
     * the activity is not in the foreground.
     */
    var isBackground = false
    /**
     * Mirrors whether connectedDevice currently holds a non-null value; badgeStatusUpdate reads
     * it.
     */
    var isConnected = false
    /**
     * Built once per activity instance on first access. Because it comes straight from
     * NewInstanceFactory rather than a ViewModelProvider tied to this activity, the instance is
     * not kept in the activity's ViewModelStore.
     */
    val deviceControlViewModel: DeviceControlViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(
            DeviceControlViewModel::class.java
        )
    }
    /**
     * Lets the anonymous tab listener reach the activity, since this inside that object refers to
     * the listener.
     */
    private val mContext = this

    /**
     * Becomes usable only after setupMemeServiceAndClient calls setup with the application context
     * and this activity.
     */
    val mMemeClient = MemeClient()

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.plant(NewDebugTree())
        Timber.d("----------------------------------------")
        Timber.d("onCreate:$this")
        setContentView(R.layout.activity_main)
        // Must run after setContentView, because it reaches main_ViewPager and tabs from the
        // inflated layout.
        setView()

        GoogleRequest.setup(this)

        SocketClientManager.activity = this
        SocketClientManager.startSocketClients()

        // CsvManager needs this reference before autoSaveStart below and before any
        // preference-driven setting it reads.
        CsvManager.activity = this

        // Runtime storage permissions are requested only up to API 30; on newer versions files are
        // written through the document tree picked in openDirectory.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permission()
        }
        // On first launch the key is absent (null), so the default 60 is both stored and applied.
        // Otherwise the saved text is parsed, and a non-numeric value would throw
        // NumberFormatException here.
        var value = getPreferencesString(CsvManager.KEY_autoSaveInterval)
        if (value == null) {
            setPreferencesString(CsvManager.KEY_autoSaveInterval, "60")
            CsvManager.autoSaveInterval = 60
        } else {
            CsvManager.autoSaveInterval = value.toLong()
        }

        // An unset key reads as false, so auto-save stays off until the setting has been saved as
        // true.
        val isAutoSave = getPreferencesBoolean(CsvManager.KEY_isAutoSave)
        Log.d("logd", "isAutoSave:$isAutoSave")
        if (isAutoSave) {
            CsvManager.autoSaveStart()
        }

        // Draws the badge from the initial isConnected value of false, i.e. transparent, until the
        // observer below delivers the first value.
        badgeStatusUpdate()

        // The LiveData delivers its current value once this activity is started and every later
        // change while it is active, each time recomputing isConnected and the badge.
        deviceControlViewModel.connectedDevice.observe(this, {
            Log.d("logd", "it:$it")
            isConnected = it != null
            badgeStatusUpdate()
        })

        Timber.d("*+- MainActivity:$this")

        setupMemeServiceAndClient()
    }

    /**
     * Three outcomes: connected and not saving shows the badge opaque but disabled; connected
     * while auto-save or a save is running shows it opaque and enabled; disconnected makes the
     * background fully transparent and leaves isEnabled as it was.
     */
    fun badgeStatusUpdate() {
        Timber.d("isConnected:${isConnected}")
        if (isConnected) {
            if (!CsvManager.isAutoSave && !CsvManager.isSaving) {
                badge.background.alpha = 255
                badge.isEnabled = false
            } else {
                badge.background.alpha = 255
                badge.isEnabled = true
            }
        } else {
            badge.background.alpha = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        // Also runs when the activity is recreated on a configuration change, so sign-in state
        // held by GoogleRequest and the connecting-device record are cleared then too.
        GoogleRequest.destroy()
        MemeDevicePreferences(this).clearConnectingDevice()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        isBackground = true
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        isBackground = false
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop")
        isBackground = true
    }

    override fun onRestart() {
        super.onRestart()
        Timber.d("onRestart")
        isBackground = false
    }

    companion object {
        /**
         * Maps on/off state keys to tab icon drawables; updateTabIcon dereferences each lookup
         * with !!, so a missing key would throw.
         */
        val tabImageList = hashMapOf(
            "TAB_MEME_ON" to R.drawable.tab_meme_on,
            "TAB_MEME_OFF" to R.drawable.tab_meme_off,
            "TAB_LOGGER_ON" to R.drawable.tab_logger_on,
            "TAB_LOGGER_OFF" to R.drawable.tab_logger_off,
            "TAB_SETTING_ON" to R.drawable.tab_setting_on,
            "TAB_SETTING_OFF" to R.drawable.tab_setting_off,
        )
    }

    fun gotoFragment(position: Int) {
        // Passing true animates the page change instead of jumping.
        main_ViewPager.setCurrentItem(position, true)
    }

    private fun setView() {
        val mainPagerAdapter = MainPagerAdapter(supportFragmentManager, this)
        main_ViewPager.adapter = mainPagerAdapter
        // Keeps up to four pages on each side of the current one alive. updateTabIcon reaches
        // deviceControlFragment through the adapter when its tab is selected.
        main_ViewPager.offscreenPageLimit = 4
        // タブとViewPagerをくっつける
        tabs.setupWithViewPager(main_ViewPager)
        // タブ数を調べる
        val maxTabNo = main_ViewPager.adapter!!.count - 1

        // 各タブにカスタムビューを設定
        for (i in 0..maxTabNo) {
            // setupWithViewPager has just created one tab per adapter page, so every index up to
            // maxTabNo has a tab.
            var tab = tabs.getTabAt(i)!!
            tab.customView = mainPagerAdapter.getTabView(i)
        }

        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                Timber.d("${tab!!.position}")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // The cast relies on getTabView having set a TabItemView as each tab's custom
                // view.
                val tabItemView = tab!!.customView as TabItemView
                tabItemView.title.setTextColor(mContext.getColor(R.color.meme_off))
                updateTabIcon(tab.position, tabItemView, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabItemView = tab!!.customView as TabItemView
                tabItemView.title.setTextColor(mContext.getColor(R.color.meme_red))
                updateTabIcon(tab.position, tabItemView, true)
            }
        })
    }

    private fun updateTabIcon(
        position: Int,
        tabItemView: TabItemView,
        selected: Boolean
    ) {
        // Positions 0 to 2 have icons; any other position is ignored. Selecting tab 1 also asks
        // deviceControlFragment to refresh its buttons.
        when (position) {
            0 -> {
                if (selected) {
                    tabItemView.icon.setImageResource(tabImageList["TAB_MEME_ON"]!!)
                } else {
                    tabItemView.icon.setImageResource(tabImageList["TAB_MEME_OFF"]!!)
                }
            }

            1 -> {
                if (selected) {
                    (main_ViewPager.adapter as MainPagerAdapter).deviceControlFragment.buttonStatus()
                    tabItemView.icon.setImageResource(tabImageList["TAB_LOGGER_ON"]!!)
                } else {
                    tabItemView.icon.setImageResource(tabImageList["TAB_LOGGER_OFF"]!!)
                }
            }

            2 -> {
                if (selected) {
                    tabItemView.icon.setImageResource(tabImageList["TAB_SETTING_ON"]!!)
                } else {
                    tabItemView.icon.setImageResource(tabImageList["TAB_SETTING_OFF"]!!)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GoogleRequest.REQUEST_CODE_SIGNIN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed, which the catch below turns
                // into an error dialog; the !! turns a null account into an exception that this
                // catch does not handle.
                val account = task.getResult(ApiException::class.java)!!
                Log.d("logd", "ログイン成功")
                if (data != null) {
                    GoogleRequest.handleSignInResult(data)
                }
            } catch (e: ApiException) {
                Log.d("logd", "signInResult:failed code=" + e.statusCode)
                val alertDialogBuilder = AlertDialog.Builder(this)

                alertDialogBuilder.setTitle("エラー")
                alertDialogBuilder.setMessage("signInResult:failed code=" + e.statusCode)

                // 「OK」ボタン
                alertDialogBuilder.setNegativeButton("OK", null)

                // 表示
                alertDialogBuilder.create().show()
                // Resets the signed-in flag and the settings switch so the UI no longer shows
                // Drive as enabled after a failed sign-in.
                GoogleRequest.isGoogleDriveSignedIn = false
                (main_ViewPager.adapter as MainPagerAdapter).settingFragment.setGoogleDriveSwitch(
                    false
                )
            }
        } else if (requestCode == REQUEST_CODE_ACCESS_DIRECTORY) {
            Log.d("logd", "REQUEST_CODE_ACCESS_DIRECTORY")
            // The result data contains a URI for the document or directory that
            // the user selected.
            data?.data?.also { uri ->
                // Perform operations on the document using its URI.
                Log.d("logd", "uri:" + uri)
                var string = uri.toString()
                // The picked tree URI is stored as text under KEY_saveDirectoryPath, and only then
                // is CsvManager.setSaveDirectoryPath called.
                setPreferencesString(CsvManager.KEY_saveDirectoryPath, string)
                CsvManager.setSaveDirectoryPath()
                // Keeps read/write access to the picked tree after restarts. This only succeeds
                // because openDirectory asked for FLAG_GRANT_PERSISTABLE_URI_PERMISSION.
                applicationContext.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
        }
    }

    @NeedsPermission(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * The PermissionsDispatcher annotation above produces checkedWithPermissionCheck, which
     * requests both storage permissions when missing and calls this method once they are granted.
     */
    fun checked() {
    }

    fun permission() {
        checkedWithPermissionCheck()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This two-argument overload is the PermissionsDispatcher extension. It matches the
        // request code and, if permissions were granted, calls checked.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    /**
     * getPreferences is scoped to this activity class, so these values are separate from the
     * application's default preferences. A missing int reads as 0.
     */
    fun getPreferencesInt(key: String): Int {
        val pref = getPreferences(Context.MODE_PRIVATE)
        return pref.getInt(key, 0)
    }

    fun setPreferencesInt(key: String, num: Int) {
        val pref = getPreferences(Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putInt(key, num)
        // apply saves the change in memory at once and writes it to disk in the background, so a
        // following get already sees the new value.
        editor.apply()
    }

    fun getPreferencesBoolean(key: String): Boolean {
        val pref = getPreferences(Context.MODE_PRIVATE)
        return pref.getBoolean(key, false)
    }

    fun setPreferencesBoolean(key: String, bool: Boolean) {
        val pref = getPreferences(Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean(key, bool)
        editor.apply()
    }

    /**
     * Returns null for a missing key, which onCreate uses to detect first launch.
     */
    fun getPreferencesString(key: String): String? {
        val pref = getPreferences(Context.MODE_PRIVATE)
        return pref.getString(key, null)
    }

    fun setPreferencesString(key: String, string: String) {
        val pref = getPreferences(Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(key, string)
        editor.apply()
    }

    /**
     * Distinguishes the folder-picker result from the sign-in result in onActivityResult.
     */
    private val REQUEST_CODE_ACCESS_DIRECTORY = 12

    private fun setupMemeServiceAndClient() {
        Timber.d("setupMemeServiceAndClient")
        val memeService = Intent(application, MemeService::class.java)
        // Starting it as a foreground service means the service must call startForeground shortly
        // after it starts or the system stops it.
        ContextCompat.startForegroundService(applicationContext, memeService)
        mMemeClient.setup(applicationContext, this)
    }

    fun openDirectoryDialog() {
        Log.d("logd", "openDirectoryDialog")
        val alertDialogBuilder = AlertDialog.Builder(this)

        alertDialogBuilder.setTitle("保存先の設定")
        alertDialogBuilder.setMessage("計測したCSVデータを保存するためのフォルダを設定してください")

        // Pressing OK goes straight to the system folder picker.
        alertDialogBuilder.setNegativeButton("OK") { dialog, which -> openDirectory() }
        alertDialogBuilder.create().show()
    }

    fun openDirectory() {
        Log.d("logd", "openDirectory")

        // Asks for read, write, persistable and prefix grants so the whole chosen tree can be
        // accessed again later via takePersistableUriPermission.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        }
        startActivityForResult(intent, REQUEST_CODE_ACCESS_DIRECTORY)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveFile() {
        Log.d("logd", "saveFile")
        var string = getPreferencesString(CsvManager.KEY_saveDirectoryPath)
        Log.d("logd", "string:" + string)
        if (string != null) {
            val uri = Uri.parse(string)
            uri?.let {
                Log.d("logd", "uri:" + uri)
                Log.d("logd", "a1")

                try {
                    val document = DocumentFile.fromTreeUri(this, it)
                        ?.let {
                            Log.d("logd", "b1")
                            // ファイル存在チェック
                            var file = it.findFile("test1.txt")
                            var file2 = if (file?.exists() == true) {
                                Log.d("logd", "c1")
                                it.findFile("test1.txt")
                            } else {
                                Log.d("logd", "c2")
                                it.createFile("text/plain", "test1.txt")
                            }
                            file2?.let {
                                Log.d("logd", "b2")
                                val uri2 = it.uri
                                val outputstream = contentResolver?.openOutputStream(uri2)
                                outputstream?.let {
                                    val outputStreamWriter = OutputStreamWriter(it, "UTF-8")
                                    val outputBufferedWriter = BufferedWriter(outputStreamWriter)
                                    // withHeader makes the printer write the id,date,eyeMoveUp row
                                    // before the first record.
                                    val csvPrinter = CSVPrinter(
                                        outputBufferedWriter,
                                        CSVFormat.DEFAULT.withHeader(
                                            "id",
                                            "date",
                                            "eyeMoveUp",
                                        )
                                    )
                                    csvPrinter.printRecord(
                                        "1",
                                        "2",
                                        "3",
                                    )
                                    // The flush pushes the buffered text through the writer chain
                                    // to the document stream; closing releases it.
                                    csvPrinter.flush()
                                    csvPrinter.close()
                                    Log.d("logd", "c7")
                                }
                                Log.d("logd", "b3")
                            }
                        }
                } catch (e: Exception) {
                    Log.d("logd", "e:" + e)
                }
                Log.d("logd", "a2")
            }
        }
    }

    /**
     * Creates a file in Download/Test through MediaStore on the primary external volume and writes
     * one timestamped line into it.
     */
    private fun saveFile2() {
        Log.d("logd", "saveFile2")
        val values = ContentValues().apply {
            put(
                MediaStore.MediaColumns.DISPLAY_NAME, "sample.text"
            )
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS + "/Test"
            )
            // IS_PENDING 1 keeps the new entry hidden from other apps while it is being written.
            put(MediaStore.Files.FileColumns.IS_PENDING, 1)
        }

        val collection = MediaStore.Files.getContentUri("external_primary")

        // insert returns null when the row cannot be created; the !! turns that into a
        // NullPointerException, which the catches below do not handle.
        val uri = contentResolver.insert(collection, values)!!

        try {
            contentResolver.openFileDescriptor(uri, "w")?.use {
                // Use the FileOutputStream to write data...
                FileOutputStream(it.fileDescriptor).use {
                    it.write(("Overwritten at ${System.currentTimeMillis()}\n").toByteArray())
                }
            }
            // Written: the entry is shown.
            values.clear()
            // Resetting IS_PENDING to 0 publishes the finished file; if writing throws, this is
            // skipped and the entry stays pending.
            values.put(MediaStore.Files.FileColumns.IS_PENDING, 0)
            contentResolver.update(uri, values, null, null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
