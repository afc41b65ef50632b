package com.evlevel.logger4internal

import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.evlevel.logger4internal.databinding.FragmentDeviceControlBinding
import com.evlevel.logger4internal.util.createLoadingDialog

/**
 * デバイス制御を行うためのフラグメント。デバイスの接続、切断、データ取得（定期・一度のみ）などの機能を提供します。
 * SDKを使用したデータの取得や操作をサポートするUIを提供します。
 */
class DeviceControlFragment : Fragment(), MemeClientListener {

    // Binding for the view
    private var binding: FragmentDeviceControlBinding? = null

    /**
     * Built on first use and then reused. activity!! throws if the first read happens while the
     * fragment is not attached to an activity.
     */
    private val dialog: MaterialDialog by lazy { activity!!.createLoadingDialog() }

    // ViewModel for device control, shared through the hosting MainActivity
    private val viewModel: DeviceControlViewModel by lazy { (activity as MainActivity).deviceControlViewModel }
    // データリスト関連

    // 現在のデータを保持
    var currentList: MutableList<RpcJinsMemeCurrentData> = ArrayList()
    // 各データリスト
    var fastLRHeadMotionDataList: MutableList<RpcHeadMovementData> = ArrayList()
    var fastUDHeadMotionDataList: MutableList<RpcHeadMovementData> = ArrayList()
    var slowHeadTiltingDataList: MutableList<RpcSlowHeadData> = ArrayList()
    var slowHeadRotationDataList: MutableList<RpcSlowHeadData> = ArrayList()

    // カウント関連
    /**
     * 現在のカウント。
     */
    var currentCount = 0

    /**
     * These callbacks only forward to the MemeClientListener defaults, so connect, disconnect,
     * scan and error events add no behaviour of their own here.
     */
    override fun onConnected(device: RpcJinsMemeDevice) {
        super.onConnected(device)
    }

    override fun onConnectedDevice(device: RpcJinsMemeDevice) {
        super.onConnectedDevice(device)
    }

    override fun onDisonnected(device: RpcJinsMemeDevice) {
        super.onDisonnected(device)
    }

    override fun onScanResult(device: RpcJinsMemeDevice) {
        super.onScanResult(device)
    }

    override fun onConnectError() {
        super.onConnectError()
    }

    companion object {
        /**
         * CSVデータ書き込みの繰り返し回数
         */
        const val CURRENT_CSV_WRITE_DATA_COUNT = 20
    }
}
