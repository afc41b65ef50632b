/*
 * Writes per-second readings from the glasses, summary data, computed index data, head-motion
 * events and locations into six CSV files, each with its own CSVPrinter held in companion-object
 * state. Each stream follows the same cycle. A create method opens a file named from a timestamp,
 * the macAddress and the stream name, and an end method adds an empty record and closes it. API 29
 * and below write a plain File in the public Downloads folder; newer versions write a MediaStore
 * item. endAllCsvPrinter closes every stream and, when signed in to Google Drive, hands the
 * finished files to GoogleRequest.uploadData. Auto-save is a chain of one-shot TimerTasks, aligned
 * to multiples of autoSaveInterval since the epoch, and each one closes all printers.
 */
package com.evlevel.logger4internal

import android.content.ContentValues
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import androidx.documentfile.provider.DocumentFile
import androidx.viewpager.widget.ViewPager

import com.evlevel.device.data.JinsMemeCurrentData
import com.evlevel.device.data.JinsMemeSummaryData
import com.evlevel.logger4internal.util.toTimestampFormat
import com.evlevel.logic.components.IndexData
import com.evlevel.logic.components.index_data.AwakeFocusScore
import com.evlevel.logic.components.intermediate_data.AwakeFocus

import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter

/*
*1秒ごとに取得できる生データ
* eyeMoveUp、eyeMoveDown、eyeMoveLeft、eyeMoveRight：眼球移動強度
* blinkSpeed:まばたき速度
* blinkStrength:まばたき強度
* isWalking：歩行状態
* roll、pitch、yaw：オイラー角
* accX、accY、accZ：加速度
* fitError：装着状態
* powerLeft：バッテリー残量
* isNoiseStatus：ノイズ状態
* seqNo：シーケンス番号
 */
// TODO: 各dataList成熟
class CsvManager {
    companion object {
        //Activityセット
        var activity: MainActivity? = null

        //CSVファイルを保存するディレクトリの文字列
        var saveDirectoryPath: String? = null

        //CurrentDataのCSV出力用
        var currentDataCsvPrinter: CSVPrinter? = null
        /**
         * Set only on API 29 and below, where getFile gives a path under the public Downloads
         * folder. endAllCsvPrinter collects it for upload and clears it.
         */
        var currentDataFile: File? = null
        /**
         * Set only above API 29, from getUri. endAllCsvPrinter turns it back into a File with
         * getUriToFile before upload.
         */
        var currentDataUri: Uri? = null
        /**
         * Written as the id column. createCurrentDataCsvPrinter resets it to 0, and
         * writeCurrentData raises it once per buffered entry, even while no printer is open.
         */
        var writeCurrentDataCount: Int = 0

        //SummaryDataのCSV出力用
        var summaryDataCsvPrinter: CSVPrinter? = null
        /**
         * Same role as currentDataFile, for the summary stream.
         */
        var summaryDataFile: File? = null
        /**
         * Same role as currentDataUri, for the summary stream.
         */
        var summaryDataUri: Uri? = null
        /**
         * id column of summary rows. It starts at 0 per new file and grows by one per
         * writeSummaryData call.
         */
        var writeSummaryDataCount: Int = 0

        //IndexDataのCSV出力用
        var indexDataCsvPrinter: CSVPrinter? = null
        /**
         * Same role as currentDataFile, for the index stream.
         */
        var indexDataFile: File? = null
        var indexDataUri: Uri? = null
        /**
         * id column of index rows. It starts at 0 per new file and grows by one per
         * writeIndexDataToCSV call.
         */
        var writeIndexDataCount: Int = 0

        //fastHeadMotionのCSV出力用
        var headMovementCsvPrinter: CSVPrinter? = null
        /**
         * Head-motion streams use the same File or Uri split as the others. Both are picked up by
         * endAllCsvPrinter for upload.
         */
        var fastHeadMotionFile: File? = null
        var fastHeadMotionUri: Uri? = null
        var writeHeadMovementCount: Int = 0

        //slowHeadMotionのCSV出力用
        var slowHeadCsvPrinter: CSVPrinter? = null
        var slowHeadMotionFile: File? = null
        var slowHeadMotionUri: Uri? = null
        var writeSlowHeadCount: Int = 0

        /**
         * Location stream state, with the same File or Uri split and upload handling as the other
         * streams.
         */
        var locationCsvPrinter: CSVPrinter? = null
        var locationFile: File? = null
        var locationUri: Uri? = null
        var writeLocationCount: Int = 0

        //CSV保存中か否か
        var isSaving: Boolean = false
        //データ一時保存用
        var currentDataList: MutableMap<String,JinsMemeCurrentData> = mutableMapOf()

        /**
         * True while the timer chain should keep going. The timer callback reads it under the
         * companion lock, and autoSaveStart and autoSaveEnd persist it under KEY_isAutoSave.
         */
        var isAutoSave:Boolean = false

        /**
         * Start of the current auto-save interval. When it is non-null, getFile and getUri name
         * files from it and add an "_m" suffix. When it is null, they use the current time and no
         * suffix.
         */
        var autoSaveDate:Date? = null

        /**
         * Used as a divisor, as a modulus and as the timer period, so it must be above zero.
         */
        var autoSaveInterval:Long = 60L   // 単位は秒[s]
        /**
         * The link of the chain that is currently pending. setTimer replaces it each time, so a
         * cancel always reaches the newest task.
         */
        var timerTask: TimerTask? = null
        // The one thread that runs every task of the chain.
        private val timer = Timer()

        /**
         * Preference keys. The values are stored through the activity's preference helpers; the
         * interval is saved as a string.
         */
        val KEY_isAutoSave = "KEY_isAutoSave"
        val KEY_autoSaveInterval = "KEY_autoSaveInterval"
        val KEY_saveDirectoryPath = "KEY_saveDirectoryPath"

        //現在時刻からsecond秒マイナスする
        public fun date(date: Date, second: Int): Date {
            // Takes Calendar.getInstance(), the current instant, and steps back second seconds.
            // For second = 40, the result is 40 s before the moment of the call.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.SECOND, -second)
            return calendar.time
        }

        //csvファイル出力ディレクトリをセット
        fun setSaveDirectoryPath(){
            Log.d("logd","setSaveDirectoryPath")
            // Needs activity set. A null preference leaves saveDirectoryPath at its earlier value.
            val string = activity!!.getPreferencesString(KEY_saveDirectoryPath)
            Log.d("logd","string:" + string)
            if(string != null){
                saveDirectoryPath = string
                Log.d("logd",  "saveDirectoryPath:" + saveDirectoryPath)
            }
        }

        //ディレクトリが存在するか否か
        fun isSaveDirectory():Boolean {
            Log.d("logd","isSaveDirectory")
            // With no path stored, the answer is false and no DocumentFile lookup is done.
            if(saveDirectoryPath == null){
                Log.d("logd","saveDirectoryPath == null")
                return false
            }
            Log.d("logd",  "saveDirectoryPath:" + saveDirectoryPath)

            // The stored string is read as a document-tree URI and wrapped with
            // DocumentFile.fromTreeUri. This needs the application context, so activity must be
            // set.
            val saveDir: DocumentFile? = DocumentFile.fromTreeUri(activity?.getApplicationContext()!!,Uri.parse(saveDirectoryPath!!))
            // Only a tree that exists and is a directory counts. A null wrapper or a folder that
            // is gone gives false.
            if (saveDir == null) {
                return false
            } else if (saveDir.exists() && saveDir.isDirectory()) {
                return true
            } else {
                return false
            }
        }

        /**
         * Returns true when the save directory is unusable, and then stops recording. It clears
         * isSaving, calls autoSaveEnd to cancel the chain and close every printer, and refreshes
         * the badge, the notification, the device control buttons and the auto-save switch. When
         * the directory is fine it returns false and changes nothing. It needs activity set, and
         * the main ViewPager adapter must be a MainPagerAdapter or the cast throws.
         */
        fun checkError(): Boolean {
            Log.d("logd", "checkError")
            val error = !isSaveDirectory()
            if( error ){
                Log.d("logd","!isSaveDirectory()")
                isSaving = false
                // Runs before the refresh calls, so the flags and the stored preference already
                // hold the stopped state when those calls run.
                autoSaveEnd()
                activity!!.badgeStatusUpdate()
                activity!!.mMemeClient.sendUpdateNotification()
                (activity!!.findViewById<ViewPager>(R.id.main_ViewPager).adapter as MainPagerAdapter).deviceControlFragment.buttonStatus()
                (activity!!.findViewById<ViewPager>(R.id.main_ViewPager).adapter as MainPagerAdapter).settingFragment.autoSaveSwitchStatus()
            }
            return error
        }

        // MARK: １．自動CSV保存
        fun autoSaveStart(interval: Long) {
            Log.d("logd", "autoSaveStart:" + interval)
            // The interval is stored and persisted first, so the no-argument overload aligns to
            // the new value.
            autoSaveInterval = interval
            activity!!.setPreferencesString(KEY_autoSaveInterval,autoSaveInterval.toString())
            autoSaveStart()
        }

        /**
         * Starts or restarts the chain so that each period ends on a wall-clock multiple of
         * autoSaveInterval seconds since the epoch. Example with autoSaveInterval = 60 and a clock
         * of 1000 s: the remainder is 40 and next is 20. autoSaveDate becomes the 960 s boundary,
         * and the first run fires at 1020 s.
         */
        fun autoSaveStart() {
            Log.d("logd", "autoSaveStart")
            isAutoSave = true
            activity!!.setPreferencesBoolean(KEY_isAutoSave,isAutoSave)
            val date = Date()
            // Integer seconds since the epoch; the milliseconds are dropped.
            val unixtime = date.time / 1000 // 秒単位に直す
            Log.d("logd", "unixtime:" + unixtime)
            // The remainder is how far the clock is past the last boundary. next is the time left
            // to the following one, between 1 and autoSaveInterval.
            val amari = unixtime % autoSaveInterval
            val next = autoSaveInterval - amari
            Log.d("logd", "余り:" + amari + " 次まで" + next)
            // Files opened from now on are named after the boundary the current period began at,
            // not the moment of the start.
            autoSaveDate = date(date, amari.toInt())
            // Only the newest task may stay pending. Without this cancel, a second start would run
            // two chains that close the printers twice per period.
            if (timerTask != null) {
                timerTask!!.cancel()
            }
            setTimer(next)
        }

        /**
         * Schedules one link of the auto-save chain, next seconds ahead. Each run schedules the
         * following link with the full autoSaveInterval, so only the first delay is partial.
         * Example: a first delay of 20 then 60, 60 and so on.
         */
        fun setTimer(next: Long) {
            Log.d("logd", "next:" + next)
            val task = object : TimerTask() {
                // This is the same monitor that the @Synchronized methods use, so a run cannot
                // overlap autoSaveEnd or endAllCsvPrinter.
                override fun run() = synchronized(CsvManager) {
                    Log.d("logd", "callback")
                    // Cancelling itself on the first run turns the repeating schedule into a
                    // single run. The next run comes from the fresh task made by setTimer below.
                    cancel()
                    // Holding the lock, this runs wholly before or after autoSaveEnd. When auto-save
                    // is off the chain ends.
                    if (isAutoSave) {
                        // The close is posted to the main thread, so it runs after this callback
                        // has released the lock. endAllCsvPrinter then takes the lock itself.
                        GlobalScope.launch(Dispatchers.Main) {
                            endAllCsvPrinter()
                        }
                        // This firing time starts the next period, and the files opened from here
                        // on are named after it.
                        autoSaveDate = Date()
                    }
                    // The next link waits the full interval, which keeps the cadence set by the
                    // aligned first run. Once isAutoSave is false, no new link is made.
                    if (isAutoSave) setTimer(autoSaveInterval)
                }
            }
            // The delay is in milliseconds, so next = 20 becomes 20000 ms.
            timer.schedule(task, next * 1000, next * 1000)
            // Kept so that autoSaveStart, changeAutoSaveInterval and autoSaveEnd can cancel the
            // pending link.
            timerTask = task
        }


        //自動保存停止
        @Synchronized
        fun autoSaveEnd(){
            Log.d("logd","autoSaveEnd")
            // Cancelling the pending task and clearing isAutoSave under the lock ends the chain. A
            // callback still waiting for the lock sees isAutoSave false and neither closes
            // printers nor reschedules.
            if(timerTask != null){
                timerTask!!.cancel()
            }
            isAutoSave = false
            activity!!.setPreferencesBoolean(KEY_isAutoSave,isAutoSave)
            // Closes every printer now, on the calling thread. Calling this @Synchronized method
            // from inside autoSaveEnd is fine because JVM monitors are reentrant.
            endAllCsvPrinter()
            // With autoSaveDate null, later files get current-time names without the "_m" suffix.
            autoSaveDate = null
        }

        //自動保存の間隔を設定
        fun changeAutoSaveInterval(interval: Long) {
            // The interval is stored and persisted even when auto-save is off, so the next
            // autoSaveStart uses it.
            autoSaveInterval = interval
            activity!!.setPreferencesString(KEY_autoSaveInterval,autoSaveInterval.toString())
            if (isAutoSave) {
                val date = Date()
                val unixtime = date.time / 1000 // 秒単位に直す
                Log.d("logd", "unixtime:" + unixtime)
                val amari = unixtime % autoSaveInterval
                val next = autoSaveInterval - amari
                Log.d("logd", "余り:" + amari + " 次まで" + next)
                // Files opened under the old interval are closed here, before autoSaveDate and the
                // timer move to the new alignment. This is the same arithmetic as autoSaveStart.
                endAllCsvPrinter()
                autoSaveDate = date(date, amari.toInt())
                if (timerTask != null) {
                    timerTask!!.cancel()
                }
                setTimer(next)
            }
        }


        // MARK: CSV取得
        //ファイル取得
        fun getFile(macAddress: String,directoryName:String):File? {
            // API 29 and below only. The result is <public Downloads>/<directoryName>/.
            val filePath:String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/" + directoryName + "/"
            val dir = File(filePath)
            // Creates the folder and any missing parents. An existing folder is left as it is.
            dir.mkdirs()
            try {
                val file:File
                if(autoSaveDate != null) {
                    // Example for autoSaveInterval = 60: "<yyyyMMdd-HHmmss of
                    // autoSaveDate>_<macAddress>_currentData_m1.csv". The suffix uses integer
                    // division, so 90 s also gives m1 and 30 s gives m0.
                    val fileName = toTimestampFormat(autoSaveDate!!.time,"yyyyMMdd-HHmmss") + "_" + macAddress + "_" + directoryName + "_m" + (autoSaveInterval/60) + ".csv"
                    file = File(dir, fileName)
                }else{
                    // Without auto-save, the name uses the time of this call. Two files in the
                    // same second for the same device and stream would get the same name.
                    val fileName = toTimestampFormat(Date().time,"yyyyMMdd-HHmmss") + "_" + macAddress + "_" + directoryName + ".csv"
                    file = File(dir, fileName)
                }
                // Only the path is returned. The file itself is created when the create method
                // opens a FileOutputStream on it.
                return file
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        //ファイルのUri取得
        fun getUri(macAddress: String,directoryName:String):Uri? {
            Log.d("logd", "getUri")
            // This is the MediaStore route used above API 29. It needs activity set and follows
            // the same naming rules as getFile.
            val resolver = activity?.getApplicationContext()!!.contentResolver
            val contentValues = ContentValues()

            if(autoSaveDate != null) {
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, toTimestampFormat(autoSaveDate!!.time,"yyyyMMdd-HHmmss") + "_" + macAddress + "_" + directoryName + "_m" + (autoSaveInterval/60) + ".csv")
            }else{
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, toTimestampFormat(Date().time,"yyyyMMdd-HHmmss") + "_" + macAddress + "_" + directoryName + ".csv")
            }
            // Places the item under Download/<directoryName> on the shared volume.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,Environment.DIRECTORY_DOWNLOADS + "/" + directoryName)
            // A pending item is hidden from other apps until IS_PENDING is cleared.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1); //IS_PENDING
            // "external_primary" is the name of the primary external storage volume.
            val contentUri = MediaStore.Files.getContentUri("external_primary")
            val itemUri = resolver.insert(contentUri, contentValues)!!

            try {
                // Opens the new item in "w" mode and writes zero bytes, which leaves an empty
                // backing file. If that fails, the method returns null and the inserted row keeps
                // IS_PENDING = 1.
                resolver.openFileDescriptor(itemUri,"w")?.use{ pdf ->
                    FileOutputStream(pdf.fileDescriptor).use { fos ->
                        fos.write("".toByteArray())
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return null
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }

            try {
                contentValues.clear()
                // Clearing the pending flag publishes the item. The create method then opens the
                // same Uri with openOutputStream to write the CSV.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0); //IS_PENDING
                resolver.update(itemUri, contentValues,null,null)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return null
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }

            return itemUri
        }

        // MARK: CurrentData CSV

        //CurrentData用CsvPrinter作成
        fun createCurrentDataCsvPrinter(macAddress: String) {
            Log.d("logd","createCurrentDataCsvPrinter")
            // Each new file starts its id column at 0.
            writeCurrentDataCount = 0
            try {
                var writer :BufferedWriter
                // VERSION_CODES.Q is API 29, so API 29 itself still takes the File route.
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
                    currentDataFile = getFile(macAddress,"currentData")
                    writer = BufferedWriter(OutputStreamWriter(FileOutputStream(currentDataFile), "UTF-8"))
                }else{
                    currentDataUri = getUri(macAddress,"currentData")
                    // If getUri returned null, this throws NullPointerException. That is caught
                    // below as an IOException is: the printer stays null and writeCurrentData
                    // writes nothing.
                    writer = BufferedWriter(OutputStreamWriter(activity?.applicationContext?.contentResolver?.openOutputStream(currentDataUri!!), "UTF-8"))
                }
                // With withHeader set, CSVPrinter writes the header row as soon as it is
                // constructed. The header is therefore the first line even if no row follows.
                currentDataCsvPrinter =
                    CSVPrinter(
                        writer, CSVFormat.DEFAULT
                            .withHeader(
                                "id",
                                "date",
                                "eyeMoveUp",  //眼球移動強度 float型
                                "eyeMoveDown", //眼球移動強度 float型
                                "eyeMoveLeft", //眼球移動強度 float型
                                "eyeMoveRight",  //眼球移動強度 float型
                                "blinkSpeed", //まばたき速度 float型
                                "blinkStrength",  //まばたき強度 float型
                                "walking",  //歩行状態 boolean型
                                "roll",  // オイラー角 Float型
                                "pitch",  //オイラー角 Float型
                                "yaw",  //オイラー角 Float型
                                "accX",// 加速度x軸 Float型
                                "accY", // 加速度y軸 Float型
                                "accZ",  // 加速度z軸 Float型
                                "fitError",  //装着状態 Float型
                                "powerLeft",  // 電源残量 Integer型
                                "noiseStatus",  //ノイズ状態 boolean型
                                "sequenceNumber"  // シーケンス値 Long型
                            )
                    )

            }catch(e: Exception) {
                // Any failure is only logged. currentDataCsvPrinter is not assigned on this path.
                e.printStackTrace()
                Log.d("logd","createCurrentDataCsvPrinter:" + e.message)
            }
        }

        /**
         * Writes every entry of currentDataList as one row, in insertion order, since mutableMapOf
         * gives a LinkedHashMap. The map is not emptied here; endCurrentDataCsvPrinter clears it
         * after its final write.
         */
        fun writeCurrentData() {
            Log.d("logd","writeCurrentData")
            for (key in currentDataList.keys) {
                // The key becomes the date column. A later put with the same key replaces the
                // earlier reading, so each key gives one row.
                var currentData = currentDataList[key]!!
                //csv追加
                if(currentDataCsvPrinter != null) {
                    currentDataCsvPrinter!!.printRecord(
                        writeCurrentDataCount,
                        key,
                        currentData.eyeMoveUp.toString(),
                        currentData.eyeMoveDown.toString(),
                        currentData.eyeMoveLeft.toString(),
                        currentData.eyeMoveRight.toString(),
                        currentData.blinkSpeed.toString(),
                        currentData.blinkStrength.toString(),
                        if (currentData.isWalking) "true" else "false",
                        currentData.roll.toString(),
                        currentData.pitch.toString(),
                        currentData.yaw.toString(),
                        currentData.accX.toString(),
                        currentData.accY.toString(),
                        currentData.accZ.toString(),
                        currentData.fitError.toString(),
                        currentData.powerLeft,
                        if (currentData.isNoiseStatus) "true" else "false",
                        currentData.seqNo.toString()
                    )
                    // Flushing after every row pushes it through the BufferedWriter at once
                    // instead of when the buffer fills.
                    currentDataCsvPrinter!!.flush()
                }
                // The counter moves even when no printer is open. For example, three entries with
                // no printer take it from 0 to 3.
                writeCurrentDataCount += 1
            }

        }

        /**
         * Writes out the buffered entries, empties the map, ends the file with an empty record,
         * then flushes and closes it. When no printer is open it does nothing, and the map keeps
         * its entries.
         */
        fun endCurrentDataCsvPrinter() {
            if(currentDataCsvPrinter != null){
                // The rows still buffered (fewer than a batch) belong to this file.
                writeCurrentData()
                currentDataList.clear()
                // printRecord with no values writes an empty record, so the file ends with a blank
                // line.
                currentDataCsvPrinter!!.printRecord()
                currentDataCsvPrinter!!.flush()
                currentDataCsvPrinter!!.close()
                // With the field null, later write calls skip printing and a second end call does
                // nothing.
                currentDataCsvPrinter = null
            }
        }


        // MARK: SummaryData CSV
        //SummaryData用CsvPrinter作成
        fun createSummaryDataCsvPrinter(macAddress: String) {
            Log.d("logd","createSummaryDataCsvPrinter")
            // Same File or MediaStore route as createCurrentDataCsvPrinter. On success the header
            // row is written at once.
            writeSummaryDataCount = 0
            try {
                var writer :BufferedWriter
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
                    summaryDataFile = getFile(macAddress,"summaryData")
                    writer = BufferedWriter(OutputStreamWriter(FileOutputStream(summaryDataFile), "UTF-8"))
                }else{
                    summaryDataUri = getUri(macAddress,"summaryData")
                    writer = BufferedWriter(OutputStreamWriter(activity?.applicationContext?.contentResolver?.openOutputStream(summaryDataUri!!), "UTF-8"))
                }

                summaryDataCsvPrinter = CSVPrinter(
                    writer, CSVFormat.DEFAULT
                        .withHeader(
                            "id",
                            "date",
                            "validDuration", "noiseDuration", "fitDuration", "walkingDuration", "powerLeft",
                            "eyeMoveHorizontal", "eyeMoveVertical", "eyeMoveBigHorizontal", "eyeMoveBigVertical",
                            "headMoveVerticalCount", "headMoveHorizontalCount", "walkingVibrationRightX",
                            "walkingVibrationLeftX", "walkingVibrationRightY", "walkingVibrationLeftY",
                            "walkingVibrationRightZ", "walkingVibrationLeftZ",
                            "landingStrengthRightMaxAvg", "landingStrengthLeftMaxAvg", "slopeXAvg", "slopeYAvg",
                            "slopeXStd", "slopeYStd",
                            "highSpeedStepsNum", "middleSpeedStepsNum", "lowSpeedStepsNum", "ultraLowSpeedStepsNum",
                            "nptAvgWeak", "weakBlinkSpeedAvg", "weakBlinkSpeedStd", "weakBlinkStrengthAvg", "weakBlinkStrengthStd", "weakBlinkCount",
                            "weakBlinkSwarmCount", "weakBlinkIntervalAvg", "weakBlinkIntervalCount",
                            "nptAvgStrong", "strongBlinkSpeedAvg", "strongBlinkSpeedStd", "strongBlinkStrengthAvg", "strongBlinkStrengthStd", "strongBlinkCount",
                            "strongBlinkSwarmCount", "strongBlinkIntervalAvg", "strongBlinkIntervalCount"
                        )
                )
            }catch(e: Exception) {
                // A failure is only printed. summaryDataCsvPrinter is not assigned on this path.
                e.printStackTrace()
            }
        }

        /**
         * Writes one row per call, with 47 values matching the 47 header columns in order. The
         * date column is the time of writing, not a time carried in summaryData.
         */
        fun writeSummaryData(summaryData: JinsMemeSummaryData) {
            //CSV追加
            if(summaryDataCsvPrinter != null) {
                summaryDataCsvPrinter!!.printRecord(
                    writeSummaryDataCount,
                    toTimestampFormat(Date().time,"yyyy-MM-dd'T'HH:mm:ssZ"),
                    summaryData.validDuration.toString(), summaryData.noiseDuration.toString(), summaryData.fitDuration.toString(), summaryData.walkingDuration.toString(),summaryData.powerLeft.toString(),
                    summaryData.eyeMoveHorizontal.toString(), summaryData.eyeMoveVertical.toString(), summaryData.eyeMoveBigHorizontal.toString(), summaryData.eyeMoveBigVertical.toString(),
                    summaryData.headMoveVerticalCount.toString(), summaryData.headMoveHorizontalCount.toString(), summaryData.walkingVibrationRightX.toString(),
                    summaryData.walkingVibrationLeftX.toString(), summaryData.walkingVibrationRightY.toString(), summaryData.walkingVibrationLeftY.toString(),
                    summaryData.walkingVibrationRightZ.toString(), summaryData.walkingVibrationLeftZ.toString(),
                    summaryData.landingStrengthRightMaxAvg.toString(), summaryData.landingStrengthLeftMaxAvg.toString(), summaryData.slopeXAvg.toString(), summaryData.slopeYAvg.toString(),
                    summaryData.slopeXStd.toString(), summaryData.slopeYStd.toString(),
                    summaryData.highSpeedStepsNum.toString(), summaryData.middleSpeedStepsNum.toString(), summaryData.lowSpeedStepsNum.toString(), summaryData.ultraLowSpeedStepsNum.toString(),
                    summaryData.nptAvgWeak.toString(), summaryData.weakBlinkSpeedAvg.toString(), summaryData.weakBlinkSpeedStd.toString(), summaryData.weakBlinkStrengthAvg.toString(), summaryData.weakBlinkStrengthStd.toString(), summaryData.weakBlinkCount.toString(),
                    summaryData.weakBlinkSwarmCount.toString(), summaryData.weakBlinkIntervalAvg.toString(), summaryData.weakBlinkIntervalCount.toString(),
                    summaryData.nptAvgStrong.toString(), summaryData.strongBlinkSpeedAvg.toString(), summaryData.strongBlinkSpeedStd.toString(), summaryData.strongBlinkStrengthAvg.toString(), summaryData.strongBlinkStrengthStd.toString(), summaryData.strongBlinkCount.toString(),
                    summaryData.strongBlinkSwarmCount.toString(), summaryData.strongBlinkIntervalAvg.toString(), summaryData.strongBlinkIntervalCount.toString()
                )
                summaryDataCsvPrinter!!.flush()
            }

            // The counter moves even when no printer is open.
            writeSummaryDataCount += 1
        }

        /**
         * Summary rows are not buffered here, so ending only adds the blank record, then closes
         * the printer and clears the field.
         */
        fun endSummaryDataCsvPrinter() {
            if(summaryDataCsvPrinter != null) {
                summaryDataCsvPrinter!!.printRecord()
                summaryDataCsvPrinter!!.flush()
                summaryDataCsvPrinter!!.close()
                summaryDataCsvPrinter = null
            }
        }
        // MARK: IndexData CSV
        //IndexData用CsvPrinter作成
        fun createIndexDataCSVPrinter(macAddress: String) {
            Log.d("logd","createIndexDataCSVPrinter")
            // Each new file starts its id column at 0.
            writeIndexDataCount = 0

            try {
                var writer :BufferedWriter
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
                    indexDataFile = getFile(macAddress,"indexData")
                    writer = BufferedWriter(OutputStreamWriter(FileOutputStream(indexDataFile), "UTF-8"))
                }else{
                    indexDataUri = getUri(macAddress,"indexData")
                    writer = BufferedWriter(OutputStreamWriter(activity?.applicationContext?.contentResolver?.openOutputStream(indexDataUri!!), "UTF-8"))
                }

                // 47 columns: id, date, then the intermediate data, then the index data, in the
                // same order that writeIndexDataToCSV prints them.
                indexDataCsvPrinter =
                    CSVPrinter(
                        writer,
                        CSVFormat.DEFAULT
                            .withHeader(
                                "id",
                                "date",
                                //CSV IntermediateData
                                // Class:RTUnitData
                                "stepCount",  //歩数 Integer型
                                "blinkCountRaw",  //瞬き回数 Integer型
                                "eyeMoveUpCount",  //上方向眼球移動回数 Integer型
                                "eyeMoveDownCount",  //下方向眼球移動回数 Integer型
                                "eyeMoveRightCount",  //右方向眼球移動回数 Integer型
                                "eyeMoveLeftCount",  //左方向眼球移動回数 Integer型
                                "isStill",  //静止状態かどうか boolean型
                                // Class:Tilt
                                "xMean",
                                "xSD",
                                "yMean",
                                "ySD",
                                // Class:HeadMotion
                                "pitchOnewayCount",
                                "pitchRoundCount",
                                "yawOnewayCount",
                                "yawRoundCount",
                                // CSV IndexData
                                // Class:Step
                                "xRightStepAmplitude",  //右足x軸加速度振幅 Float型
                                "xLeftStepAmplitude",  //左足x軸加速度振幅 Float型
                                "yRightStepAmplitude",  //右足y軸加速度振幅 Float型
                                "yLeftStepAmplitude",  //左足y軸加速度振幅 Float型
                                "zRightStepAmplitude",  //右足z軸加速度振幅 Float型
                                "zLeftStepAmplitude",  //左足z軸加速度振幅 Float型
                                "zRightStepAmplitudeCal",  //右足重力加速度補正後z軸加速度振幅 Float型
                                "zLeftStepAmplitudeCal",  //左足重力加速度補正後z軸加速度振幅 Float型
                                "maxRightStepAcceleration",  //右足z軸加速度最大値 Float型
                                "maxLeftStepAcceleration",  //左足z軸加速度最大値 Float型
                                "stepCadence",  //歩行ケイデンス Float型
                                // Class:AwakeFocus
                                "blinkCount",  //瞬き回数 Integer型
                                "blinkIntervalCount",  //瞬き回数（瞬き間隔を伴う） Integer型
                                "blinkIntervalMean",  //瞬き間隔平均[sec] Float型
                                "blinkIntervalTotal",  //瞬き間隔合計[sec] Float型
                                "blinkStrengthMean",  //瞬き強度平均値 Float型
                                "blinkStrengthSD",  //瞬き強度標準偏差 Float型
                                "blinkStrengthTotal",  //瞬き強度合計値 Float型
                                "blinkStrengthMax",  //瞬き強度最大値 Float型
                                "blinkWidthMean",  //瞬き幅平均値 Float型
                                "nptMean",  //瞬き間隔の平均値 Float型
                                "nptSD",  //瞬き間隔の標準偏差 Float型
                                "nptMedian",  // 瞬き間隔の中央値 Float型
                                "noiseTime",  //ノイズ時間 Float型
                                "isValid",  //有効データの有無 boolean型
                                // Class:AwakeFocusScore (ForDrive)
                                "sleepScore",
                                // Class:AwakeFocusScore
                                "focusScore",  //集中度 Integer型
                                "tensionScore",  //緊張度 Integer型
                                "calmScore",  //リラックス度 Integer型
                                "sleepScoreStandard"
                            )
                    )
            }catch(e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Writes one row per call, with the date column set to the time of writing. All getters on
         * indexData run before the printer check, so they run even when no file is open.
         */
        fun writeIndexDataToCSV(indexData: IndexData) {
            val intermediateData = indexData.getIntermediateData()
            val rtUnitData = intermediateData.getRtUnitData()
            val headMotion = intermediateData.getHeadMotion()
            val tilt = intermediateData.getTilt()
            val step = indexData.getStep()
            val awakeFocus: AwakeFocus = intermediateData.getAwakeFocus()
            val awakeFocusScore: AwakeFocusScore =
                indexData.getAwakeFocusScore()
            val awakeFocusScoreForDrive = indexData.getAwakeFocusScoreForDrive()
            //CSV追加
            if(indexDataCsvPrinter != null) {
                // Two columns take their values from differently named sources. blinkCountRaw
                // comes from rtUnitData.getBlinkCount(), while blinkCount comes from awakeFocus.
                // sleepScore comes from the ForDrive score, while sleepScoreStandard comes from
                // the plain awakeFocusScore.
                indexDataCsvPrinter!!.printRecord(
                    writeIndexDataCount.toString(),
                    toTimestampFormat(Date().time,"yyyy-MM-dd'T'HH:mm:ssZ"),
                    //CSV IntermediateData
                    // Class:RTUnitData
                    rtUnitData.getStepCount().toString(),
                    rtUnitData.getBlinkCount().toString(),
                    rtUnitData.getEyeMoveUpCount().toString(),
                    rtUnitData.getEyeMoveDownCount().toString(),
                    rtUnitData.getEyeMoveRightCount().toString(),
                    rtUnitData.getEyeMoveLeftCount().toString(),
                    if (rtUnitData.isStill()) "true" else "false",
                    // Class:Tilt
                    tilt.getXMean().toString(),
                    tilt.getXSD().toString(),
                    tilt.getYMean().toString(),
                    tilt.getYSD().toString(),
                    // Class:HeadMotion
                    headMotion.getPitchOnewayCount().toString(),
                    headMotion.getPitchRoundCount().toString(),
                    headMotion.getYawOnewayCount().toString(),
                    headMotion.getYawRoundCount().toString(),
                    //Class:Step
                    step.getxRightStepAmplitude().toString(),
                    step.getxLeftStepAmplitude().toString(),
                    step.getyRightStepAmplitude().toString(),
                    step.getyLeftStepAmplitude().toString(),
                    step.getzRightStepAmplitude().toString(),
                    step.getzLeftStepAmplitude().toString(),
                    step.getzRightStepAmplitudeCal().toString(),
                    step.getzLeftStepAmplitudeCal().toString(),
                    step.getMaxRightStepAcceleration().toString(),
                    step.getMaxLeftStepAcceleration().toString(),
                    step.getStepCadence().toString(),
                    //Class:AwakeFocus
                    awakeFocus.getBlinkCount().toString(),
                    awakeFocus.getBlinkIntervalCount().toString(),
                    awakeFocus.getBlinkIntervalMean().toString(),
                    awakeFocus.getBlinkIntervalTotal().toString(),
                    awakeFocus.getBlinkStrengthMean().toString(),
                    awakeFocus.getBlinkStrengthSD().toString(),
                    awakeFocus.getBlinkStrengthTotal().toString(),
                    awakeFocus.getBlinkStrengthMax().toString(),
                    awakeFocus.getBlinkWidthMean().toString(),
                    awakeFocus.getNptMean().toString(),
                    awakeFocus.getNptSD().toString(),
                    awakeFocus.getNptMedian().toString(),
                    awakeFocus.getNoiseTime().toString(),
                    if (awakeFocus.isValid()) "true" else "false",
                    //Class:AwakeFocusScore (ForDrive)
                    awakeFocusScoreForDrive.getSleepScore().toString(),
                    //Class:AwakeFocusScore
                    awakeFocusScore.getFocusScore().toString(),
                    awakeFocusScore.getTensionScore().toString(),
                    awakeFocusScore.getCalmScore().toString(),
                    awakeFocusScore.getSleepScore().toString()
                )
                indexDataCsvPrinter!!.flush()
            }
            // The counter moves even when no printer is open.
            writeIndexDataCount += 1
        }

        /**
         * No rows are buffered for this stream, so ending only adds the blank record, then closes
         * the printer and clears the field.
         */
        fun endIndexDataCsvPrinter() {
            if(indexDataCsvPrinter != null){
                indexDataCsvPrinter!!.printRecord()
                indexDataCsvPrinter!!.flush()
                indexDataCsvPrinter!!.close()
                indexDataCsvPrinter = null
            }
        }

        // MARK: FastHeadMotion CSV

        //FastHeadMotion用CsvPrinter作成
        fun createHeadMovementCsvPrinter(macAddress: String) {
            Log.d("logd","createHeadMovementCsvPrinter")
            writeHeadMovementCount = 0
            try {
                var writer :BufferedWriter
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
                    fastHeadMotionFile = getFile(macAddress,"fastHeadMotion")
                    writer = BufferedWriter(OutputStreamWriter(FileOutputStream(fastHeadMotionFile), "UTF-8"))
                }else{
                    fastHeadMotionUri = getUri(macAddress,"fastHeadMotion")
                    writer = BufferedWriter(OutputStreamWriter(activity?.applicationContext?.contentResolver?.openOutputStream(fastHeadMotionUri!!), "UTF-8"))
                }
                // Rows in this stream carry no id column, only the event's own time and its three
                // fields.
                headMovementCsvPrinter = CSVPrinter(
                    writer, CSVFormat.DEFAULT
                        .withHeader(
                            "date",  // 時間
                            "type",  // 頭部動作の種類
                            "subType",  // 頭部動作の種類
                            "value")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Writes one row per event. The date column comes from the event's own date, truncated to
         * seconds. CSVFormat.DEFAULT turns type, subType and value into text and quotes them where
         * needed.
         */
        fun writeHeadMovement(headMovementData: HeadMovement.Data) {
            //CSV追加
            if(headMovementCsvPrinter != null) {
                headMovementCsvPrinter!!.printRecord(
                    toTimestampFormat(headMovementData.date.time,"yyyyMMdd-HHmmss"),
                    headMovementData.type,
                    headMovementData.subType,
                    headMovementData.value
                )
                headMovementCsvPrinter!!.flush()
            }

        }

        /**
         * Adds the blank record, closes the printer and clears the field. Later writeHeadMovement
         * calls are skipped until a new printer is created.
         */
        fun endHeadMovementCsvPrinter() {
            if(headMovementCsvPrinter != null){
                headMovementCsvPrinter!!.printRecord()
                headMovementCsvPrinter!!.flush()
                headMovementCsvPrinter!!.close()
                headMovementCsvPrinter = null
            }
        }

        // MARK: SlowHeadMotion CSV

        //SlowHeadMotion用CsvPrinter作成
        fun createSlowHeadCsvPrinter(macAddress: String) {
            Log.d("logd","createSlowHeadCsvPrinter")
            writeSlowHeadCount = 0
            try {
                var writer :BufferedWriter
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
                    slowHeadMotionFile = getFile(macAddress,"slowHeadMotion")
                    writer = BufferedWriter(OutputStreamWriter(FileOutputStream(slowHeadMotionFile), "UTF-8"))
                }else{
                    slowHeadMotionUri = getUri(macAddress,"slowHeadMotion")
                    writer = BufferedWriter(OutputStreamWriter(activity?.applicationContext?.contentResolver?.openOutputStream(slowHeadMotionUri!!), "UTF-8"))
                }
                // Same four columns as the fast head-motion stream.
                slowHeadCsvPrinter = CSVPrinter(
                    writer, CSVFormat.DEFAULT
                        .withHeader(
                            "date",  // 時間
                            "type",  // 頭部動作の種類
                            "subType",  // 頭部動作の種類
                            "value")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Writes one row per event, taking its date from the event in the same yyyyMMdd-HHmmss
         * form as the fast stream.
         */
        fun writeSlowHead(slowHeadData: SlowHead.Data) {
            //CSV追加
            if(slowHeadCsvPrinter != null) {
                slowHeadCsvPrinter!!.printRecord(
                    toTimestampFormat(slowHeadData.date.time,"yyyyMMdd-HHmmss"),
                    slowHeadData.type,
                    slowHeadData.subType,
                    slowHeadData.value
                )
                slowHeadCsvPrinter!!.flush()
            }

        }



        /**
         * Adds the blank record, closes the printer and clears the field, like the other end
         * methods.
         */
        fun endSlowHeadCsvPrinter() {
            if(slowHeadCsvPrinter != null){
                slowHeadCsvPrinter!!.printRecord()
                slowHeadCsvPrinter!!.flush()
                slowHeadCsvPrinter!!.close()
                slowHeadCsvPrinter = null
            }
        }

        // MARK: Location CSV
        fun createLocationPrinter(macAddress: String) {
            Log.d("logd","createLocationPrinter")
            writeLocationCount = 0
            try {
                var writer :BufferedWriter
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
                    locationFile = getFile(macAddress,"location")
                    writer = BufferedWriter(OutputStreamWriter(FileOutputStream(locationFile), "UTF-8"))
                }else{
                    locationUri = getUri(macAddress,"location")
                    writer = BufferedWriter(OutputStreamWriter(activity?.applicationContext?.contentResolver?.openOutputStream(locationUri!!), "UTF-8"))
                }
                // Three columns, with no id column.
                locationCsvPrinter = CSVPrinter(
                    writer, CSVFormat.DEFAULT
                        .withHeader(
                            "date",  // 時間
                            "latitude",  // 緯度
                            "longitude") // 経度
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Writes one row per Location, in list order. An empty list writes nothing. The printer
         * check sits inside the loop, so with no printer the list is walked without writing.
         */
        fun writeLocation(locations: List<Location>){
            for (location in locations) {
                // Location.getTime() is UTC milliseconds since the epoch. It is formatted to whole
                // seconds.
                val time = location.getTime()
                //CSV追加
                if(locationCsvPrinter != null) {
                    locationCsvPrinter!!.printRecord(
                        toTimestampFormat(time,"yyyyMMdd-HHmmss"),
                        location.getLatitude(),
                        location.getLongitude()
                    )
                    locationCsvPrinter!!.flush()
                }
            }

        }


        /**
         * Adds the blank record, closes the printer and clears the field.
         */
        fun endLocationCsvPrinter() {
            if(locationCsvPrinter != null){
                locationCsvPrinter!!.printRecord()
                locationCsvPrinter!!.flush()
                locationCsvPrinter!!.close()
                locationCsvPrinter = null
            }
        }

        //全てのCsvPrinterの終了
        // MemeService writes from the glasses' callback thread under the same lock, so no row goes
        // to a printer being closed.
        @Synchronized
        fun endAllCsvPrinter() {
            Log.d("logd","endAllCsvPrinter")
            // Every stream is closed before any upload, so each collected file holds its complete
            // contents, including the final blank record.
            endCurrentDataCsvPrinter()
            endSummaryDataCsvPrinter()
            endIndexDataCsvPrinter()
            endHeadMovementCsvPrinter()
            endSlowHeadCsvPrinter()
            endLocationCsvPrinter()

            // Without a Drive sign-in, the File and Uri fields keep their values. They are
            // replaced when a create method runs again.
            if(GoogleRequest.isGoogleDriveSignedIn){
                Log.d("logd","google drive update")
                val fileList = mutableListOf<File>()
                // Uses the same version split as the create methods: File fields on API 29 and
                // below, Uri fields above.
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    if (summaryDataFile != null) {
                        fileList.add(summaryDataFile!!)
                    }
                    // Each field is cleared once collected, so the next call does not collect it
                    // again unless a create method sets it anew.
                    summaryDataFile = null
                    if (currentDataFile != null) {
                        fileList.add(currentDataFile!!)
                    }
                    currentDataFile = null
                    if (indexDataFile != null) {
                        fileList.add(indexDataFile!!)
                    }
                    indexDataFile = null
                    if (fastHeadMotionFile != null) {
                        fileList.add(fastHeadMotionFile!!)
                    }
                    fastHeadMotionFile = null
                    if (slowHeadMotionFile != null) {
                        fileList.add(slowHeadMotionFile!!)
                    }
                    slowHeadMotionFile = null
                    if (locationFile != null) {
                        fileList.add(locationFile!!)
                    }
                    locationFile = null
                }else{
                    // Each MediaStore Uri is turned into a filesystem path through its DATA
                    // column. A Uri that cannot be resolved is left out of the upload.
                    var uriToFile = getUriToFile(summaryDataUri)
                    if(uriToFile != null) {
                        fileList.add(uriToFile!!)
                    }
                    summaryDataUri = null
                    uriToFile = getUriToFile(currentDataUri)
                    if(uriToFile != null) {
                        fileList.add(uriToFile!!)
                    }
                    currentDataUri = null
                    uriToFile = getUriToFile(indexDataUri)
                    if(uriToFile != null) {
                        fileList.add(uriToFile!!)
                    }
                    indexDataUri = null
                    uriToFile = getUriToFile(fastHeadMotionUri)
                    if(uriToFile != null) {
                        fileList.add(uriToFile!!)
                    }
                    fastHeadMotionUri = null
                    uriToFile = getUriToFile(slowHeadMotionUri)
                    if(uriToFile != null) {
                        fileList.add(uriToFile!!)
                    }
                    slowHeadMotionUri = null
                    uriToFile = getUriToFile(locationUri)
                    if(uriToFile != null) {
                        fileList.add(uriToFile!!)
                    }
                    locationUri = null
                }
                // The upload is only requested when at least one file was collected.
                if(fileList.size > 0) {
                    GoogleRequest.uploadData(fileList)
                }
            }
        }

        /**
         * Looks up the DATA column for uri and wraps the path in a File. It returns null for a
         * null uri, a missing resolver, a null cursor, an empty result or a null path. The File is
         * not checked for existence.
         */
        public fun getUriToFile(uri: Uri?): File? {
            Log.d("logd","getUriToFile:"  + uri)
            var path: String? = null
            val projection = arrayOf<String?>(MediaStore.Files.FileColumns.DATA)
            val resolver = activity?.applicationContext?.contentResolver
            // With a null uri, no query is made and the method goes straight to returning null.
            val cursor = if (uri != null) resolver?.query(uri, projection, null, null, null) else null
            if (cursor != null) {
                // Only the first row is read, since a single item Uri refers to one row.
                path = if (cursor.moveToFirst()) {
                    cursor.getString(0)
                } else {
                    null
                }
                // The cursor is closed before returning, whether or not a path was found.
                cursor.close()
                if (path != null) {
                    return File(path)
                }
            }
            return null
        }

    }
}
