package com.evlevel.logger4internal

import androidx.fragment.app.Fragment

/**
 * ソケットクライアントの設定をQRコードから読み取る画面。
 * 新規追加のときは入力途中の値を、編集のときは対象の SocketClient を受け取ります。
 */
class QrReaderFragment : Fragment() {
    private var name: String = ""
    private var ip: String = ""
    private var port: String = ""
    private var dataType: Int = 0
    private var socketClient: SocketClient? = null
    private var settingFragment: SettingFragment? = null

    fun setName(name: String) { this.name = name }

    fun setIp(ip: String) { this.ip = ip }

    fun setPort(port: String) { this.port = port }

    fun setDataType(dataType: Int) { this.dataType = dataType }

    fun setSocketClient(socketClient: SocketClient?) { this.socketClient = socketClient }

    fun setSettingFragment(settingFragment: SettingFragment) { this.settingFragment = settingFragment }
}
