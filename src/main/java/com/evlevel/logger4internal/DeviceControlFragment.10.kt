package com.evlevel.logger4internal

import android.Manifest
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class DeviceControlFragment : Fragment(), MemeClientListener {

    override fun onViewInflated(v: View?) {
        Log.d("logd", "onViewInflated")

        //保存ボタンのクリックイベント
        val saveButton: Button = v!!.findViewById<View>(R.id.saveButton) as Button
        saveButton.setOnClickListener { view ->
            saveButtonOnClick(view)
        }
    }

    //保存ボタンのクリックイベント
    fun saveButtonOnClick(view: View) {
        Log.d("logd", "saveButtonOnClick")
        // From API 30 no storage permission is requested before saving.
        if (Build.VERSION.SDK_INT >= 30) {
            saveCsv()
        } else {
            // 古いバージョンではストレージ権限を確認してから保存
            permission()
        }
    }

    fun permission() {
        // The generated check runs externalStorage at once if both storage permissions are held,
        // otherwise it asks for them first.
        externalStorageWithPermissionCheck()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the handler generated from @RuntimePermissions; without this
        // forward, externalStorage never runs after the user grants access.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun externalStorage() {
        Log.d("logd", "externalStorage")
        //保存開始/終了
        saveCsv();
    }

    @OnPermissionDenied(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Denial only logs, so the saving state and button text stay unchanged.
     */
    fun externalStorageDenied() {
        Log.d("logd", "externalStorageDenied")
    }

    fun saveAPI33() {
        Log.d("logd", "saveAPI33")

        if (! CsvManager.isSaveDirectory()) {
            //ファイル選択ダイアログを開く
            val mainActivity = getActivity() as MainActivity
            mainActivity.openDirectoryDialog();
        } else {
            //保存開始/終了
            saveCsv();
        }
    }

    fun saveCsv() {
        Log.d("logd", "saveCsv")

        //自動保存が無効の時のみ保存開始/終了をトグルする
        if (!CsvManager.isAutoSave) {
            // Stopping also ends every open CSV printer, which starting does not touch.
            if (!CsvManager.isSaveing) {
                CsvManager.isSaveing = true
            } else {
                CsvManager.isSaveing = false
                CsvManager.endAllCsvPrinter();
            }

            // ボタンの状態を更新
            buttonStatus()
        }
        // バッジのステータスを更新
        val mainActivity = getActivity() as MainActivity
        // Badge and update notification run even when auto-save skips the toggle; the cast throws
        // if the fragment is not attached to a MainActivity.
        mainActivity.badgeStatusUpdate()
        // 更新通知を送信
        val mainActivityN = getActivity() as MainActivity
        mainActivityN.mMemeClient.sendUpdateNotification()
    }

    fun buttonStatus() {
        Log.d("logd", "buttonStatus")

        val v: View? = getView()

        Log.d("logd", "v+++:" + v)

        // getView is null before the view exists or after it is destroyed, so the label is left as
        // is.
        if (v != null) {
            if (CsvManager.isAutoSave == true) {
                (v.findViewById(R.id.saveButton) as Button).setText(R.string.logger_save_auto_button)
            } else if (CsvManager.isSaveing == true) {
                (v.findViewById(R.id.saveButton) as Button).setText(R.string.logger_save_end_button)
            } else {
                (v.findViewById(R.id.saveButton) as Button).setText(R.string.logger_save_button)
            }
        }
    }

    companion object

}
