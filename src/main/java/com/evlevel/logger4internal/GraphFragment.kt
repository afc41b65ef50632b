/*
 * Plots live readings from the glasses client on fourteen line charts and switches CSV logging
 * from a save button. setViews gives each chart a fixed vertical range and an empty LineData.
 * After that, onReceived hops to the UI thread, showData turns one current-data record into one
 * value per chart, and addData appends that value and redraws the chart every second entry. The
 * save path runs through the PermissionsDispatcher check into saveCsv, which flips the shared
 * CsvManager flag isSaving and relabels the button through buttonStatus. onDestroyView unregisters
 * this listener from the activity's client.
 */
package com.evlevel.logger4internal

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.evlevel.logger4internal.CsvManager.Companion.isAutoSave
import com.evlevel.logger4internal.CsvManager.Companion.isSaving
import com.evlevel.logger4internal.databinding.FragmentGraphBinding
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import timber.log.Timber

@RuntimePermissions
class GraphFragment: Fragment(), MemeClientListener {
    companion object {
        /**
         * At most 120 x-units stay in view, one per received sample, so the charts scroll instead
         * of squeezing the whole history into the plot.
         */
        const val GRAPH_VISIBLE_MAX = 120F
        /**
         * With 2, a chart redraws after every second sample, which halves redraw work. An
         * odd-numbered sample is not drawn until the next one arrives.
         */
        const val GRAPH_SHOW_DATA_COUNT = 2// 指定された数のデータがaddされたら実際にグラフに表示させる
        const val AXIS_LABEL_COUNT = 5
    }

    private lateinit var binding: FragmentGraphBinding

    /**
     * Resolved on first use in onCreateView. It casts the host activity, so this fragment only
     * works inside MainActivity.
     */
    private val viewModel: DeviceControlViewModel by lazy {
        (activity as MainActivity).deviceControlViewModel
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_graph, container, false)

        // Lets LiveData expressions in the layout observe, with this fragment as their lifecycle
        // owner.
        binding.lifecycleOwner = this
        // The layout's handler variable is this fragment, so layout bindings can call its public
        // methods such as save.
        binding.handler = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Charts are configured here rather than in onCreateView because setViews looks them up
        // through requireView, which needs the view already returned.
        setViews()

    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        (activity as MainActivity).mMemeClient.removeMemeClientListener(this)
        super.onDestroyView()
    }

    /**
     * グラフ表示の設定
     */
    fun setViews() {
        // Every chart must pass through setGraphView before showData runs. addData only appends
        // when the chart already holds a LineData, and setGraphView is what installs it.
        Timber.d("setViews")

        var lineChart = requireView().findViewById<LineChart>(R.id.blinkStrengthLineChart)
        setGraphView(lineChart, 0f, 200f)

        lineChart = requireView().findViewById(R.id.blinkSpeedLineChart)
        setGraphView(lineChart, 0f, 200f)

        lineChart = requireView().findViewById(R.id.eyeMoveUpDownLineChart)
        setGraphView(lineChart, -8f, 8f)

        lineChart = requireView().findViewById(R.id.eyeMoveLeftRightLineChart)
        setGraphView(lineChart, -8f, 8f)

        lineChart = requireView().findViewById(R.id.accXLineChart)
        setGraphView(lineChart, -50f, 50f)

        lineChart = requireView().findViewById(R.id.accYLineChart)
        setGraphView(lineChart, -50f, 50f)

        lineChart = requireView().findViewById(R.id.accZLineChart)
        setGraphView(lineChart, -50f, 50f)

        lineChart = requireView().findViewById(R.id.rollLineChart)
        setGraphView(lineChart, -90f, 90f)

        lineChart = requireView().findViewById(R.id.pitchLineChart)
        setGraphView(lineChart, -90f, 90f)

        lineChart = requireView().findViewById(R.id.yawLineChart)
        // Only yaw is drawn against the right axis (isLeft false). It still gets fixed bounds and
        // AXIS_LABEL_COUNT labels like the others.
        setGraphView(lineChart, 0f, 360f, false)

        lineChart = requireView().findViewById(R.id.walkingLineChart)
        setGraphView(lineChart, 0f, 5f)

        lineChart = requireView().findViewById(R.id.fitErrorLineChart)
        setGraphView(lineChart, 0f, 5f)

        lineChart = requireView().findViewById(R.id.powerLeftLineChart)
        setGraphView(lineChart, 0f, 5f)

        lineChart = requireView().findViewById(R.id.noiseStatusLineChart)
        setGraphView(lineChart, 0f, 5f)
    }

    /**
     * グラフ表示の設定
     * @param lineChart LineChart
     * @param minAxisValue 縦軸の最小値
     * @param maxAxisValue 縦軸の最大値
     * @param isLeft 右軸使う時はfalse
     */
    fun setGraphView(lineChart: LineChart, minAxisValue: Float, maxAxisValue: Float, isLeft: Boolean = true) {
        // Description Labelを削除（右下のラベル）
        lineChart.description.isEnabled = false

        // タッチの無効化
        lineChart.setTouchEnabled(false)

        // ドラッグ,ズーム機能を無効化
        lineChart.isDragEnabled = false
        lineChart.setScaleEnabled(false)
        lineChart.setPinchZoom(false)

        // 背景を無効化
        lineChart.setDrawGridBackground(false)

        // 凡例を無効化
        lineChart.legend.isEnabled = false

        // The empty LineData installed here is the oldData that addData later finds. Without it,
        // addData would drop every value without error.
        with(LineData()){
            setValueTextColor(Color.GRAY)
            lineChart.data = this
        }

        // Either branch shows exactly one Y axis with fixed bounds and hides the other Y axis and
        // the X axis. Fixed bounds keep the scale steady as values arrive.
        if(isLeft) {
            // X軸の無効化
            lineChart.xAxis.isEnabled = false

            // Y軸の設定
            lineChart.axisLeft.setTextColor(Color.GRAY)
            lineChart.axisLeft.axisMaximum = maxAxisValue
            lineChart.axisLeft.axisMinimum = minAxisValue
            lineChart.axisLeft.setLabelCount(AXIS_LABEL_COUNT)
            lineChart.axisLeft.setDrawGridLines(true)
            lineChart.axisRight.isEnabled = false
        }

        else{
            // X軸の無効化
            lineChart.xAxis.isEnabled = false

            // Y軸の設定
            lineChart.axisLeft.isEnabled = false
            lineChart.axisRight.setTextColor(Color.GRAY)
            lineChart.axisRight.axisMaximum = maxAxisValue
            lineChart.axisRight.axisMinimum = minAxisValue
            lineChart.axisRight.setLabelCount(AXIS_LABEL_COUNT)
            lineChart.axisRight.setDrawGridLines(true)
        }
    }

    /**
     * 受信した瞬目データを各グラフに表示する
     */
    fun showData(current: RpcJinsMemeCurrentData) {
        // Colors alternate across neighbouring charts. A chart keeps the color passed on its first
        // addData, because later calls reuse the existing data set.
        val lineColor1 = Color.parseColor("#CC85D4E3")// 空
        val lineColor2 = Color.parseColor("#CCF4B5BD")// 桜
        val lineColor3 = Color.parseColor("#CC9C964A")// 金
        val lineColor4 = Color.parseColor("#D4CDC08C")// 檳

        var lineChart = requireView().findViewById<LineChart>(R.id.blinkStrengthLineChart)
        addData(lineChart, current.blinkStrength!!, lineColor1)

        lineChart = requireView().findViewById(R.id.blinkSpeedLineChart)
        addData(lineChart, current.blinkSpeed!!, lineColor2)

        lineChart = requireView().findViewById(R.id.eyeMoveUpDownLineChart)
        // Combines the two one-directional readings into one signed value, plotted against the
        // -8..8 axis. Up 3 and down 0 plots 3; up 0 and down 2 plots -2.
        addData(lineChart, current.eyeMoveUp!! - current.eyeMoveDown!!, lineColor1)

        lineChart = requireView().findViewById(R.id.eyeMoveLeftRightLineChart)
        addData(lineChart, current.eyeMoveLeft!! - current.eyeMoveRight!!, lineColor2)

        lineChart = requireView().findViewById(R.id.accXLineChart)
        addData(lineChart, current.accX!!, lineColor1)

        lineChart = requireView().findViewById(R.id.accYLineChart)
        addData(lineChart, current.accY!!, lineColor2)

        lineChart = requireView().findViewById(R.id.accZLineChart)
        addData(lineChart, current.accZ!!, lineColor3)

        lineChart = requireView().findViewById(R.id.rollLineChart)
        addData(lineChart, current.roll!!, lineColor1)

        lineChart = requireView().findViewById(R.id.pitchLineChart)
        addData(lineChart, current.pitch!!, lineColor2)

        lineChart = requireView().findViewById(R.id.yawLineChart)
        addData(lineChart, current.yaw!!, lineColor3)

        val isWalking = current.isWalking!!
        lineChart = requireView().findViewById(R.id.walkingLineChart)
        // The boolean becomes one of two levels on the 0..5 axis: 1.2 when walking and 0.1
        // otherwise. The trace therefore reads as a step line.
        if(isWalking) {
            addData(lineChart, 1.2, lineColor1)
        }
        else{
            addData(lineChart, 0.1, lineColor1)
        }

        lineChart = requireView().findViewById(R.id.fitErrorLineChart)
        // The 0.2 offset lifts the trace off the axis floor: a fitError of 0 plots at 0.2, and 1
        // plots at 1.2.
        addData(lineChart, current.fitError!! + 0.2, lineColor2)

        lineChart = requireView().findViewById(R.id.powerLeftLineChart)
        addData(lineChart, current.powerLeft!!, lineColor3)

        val noiseStatus = current.isNoiseStatus!!
        lineChart = requireView().findViewById(R.id.noiseStatusLineChart)
        // Uses the same two-level mapping as walking, with 1.3 when noise is reported and 0.3
        // otherwise.
        if(noiseStatus) {
            addData(lineChart, 1.3, lineColor4)
        }
        else{
            addData(lineChart, 0.3, lineColor4)
        }
    }

    /**
     * グラフ表示のためのデータ追加
     */
    fun addData(lineChart: LineChart, value: Any, color: Int) {
        // Values go only to data set 0, with x equal to that set's entry count before the add, so
        // samples land at x = 0, 1, 2 and so on regardless of timing. A redraw runs when the total
        // entry count is a multiple of GRAPH_SHOW_DATA_COUNT, which with 2 means after the 2nd,
        // 4th and 6th sample. Each redraw caps the visible range at GRAPH_VISIBLE_MAX and moves
        // the view to the newest x.
        val oldData = lineChart.data
        if (null != oldData) {

            // set1を取得
            var set1 = oldData.getDataSetByIndex(0)

            // なければ作成
            if (set1 == null) {
                // The data set is created on the first sample and takes that call's color. Circles
                // and value labels are off, so a long trace draws as a plain line.
                set1 = LineDataSet(null, "sample")
                set1.color = color
                set1.lineWidth = 2f// 線の太さ

                set1.setDrawValues(false)// 最新の値の表示
                set1.setDrawCircles(false)

                oldData.addDataSet(set1)
            }

            // Only Float, Double and Int values become entries. Any other type leaves the data
            // unchanged, although the redraw check below still runs.
            if(value is Float) {
                oldData.addEntry(
                    Entry(set1.entryCount.toFloat(), value),
                    0
                )
            }
            else if(value is Double) {
                oldData.addEntry(
                    Entry(set1.entryCount.toFloat(), value.toFloat()),
                    0
                )
            }
            else if(value is Int) {
                oldData.addEntry(
                    Entry(set1.entryCount.toFloat(), value.toFloat()),
                    0
                )
            }

            // 短時間で大量の追加をすると重くなるのでGRAPH_SHOW_DATA_COUNTにしきい値を設けて追加がされたときのみ呼ばれるようにする
            if (oldData.entryCount % GRAPH_SHOW_DATA_COUNT == 0) {
                // set追加を促す
                oldData.notifyDataChanged()

                // 変更を通知
                lineChart.notifyDataSetChanged()

                // 表示上カウント
                lineChart.setVisibleXRangeMaximum(GRAPH_VISIBLE_MAX)

                // 表示位置を最新のxに移動
                lineChart.moveViewToX(set1.entryCount.toFloat())

                // 再描画処理
                lineChart.invalidate()
            }
        }
    }

    // MemeClientListener
    override fun onReceived(rpcCurrent: RpcJinsMemeCurrentData) {
        // Charts are not updated while the activity reports being in the background, and samples
        // arriving then are never plotted.
        if(!(activity as MainActivity).isBackground){
            // Chart views must be changed on the UI thread, and listener callbacks may arrive on
            // another thread. By then the view may be gone.
            activity?.runOnUiThread {
                if (view != null) showData(rpcCurrent)
            }
        }
    }

    /**
     * Summary records are ignored; only current data is plotted.
     */
    override fun onReceived(rpcSummary: RpcJinsMemeSummaryData) {}

    // End of MemeClientListener
    fun save(view: View){
        Log.d("logd", "save")
        // The PermissionsDispatcher wrapper runs saveCsv directly when both storage permissions
        // are held, and otherwise requests them first.
        saveCsvWithPermissionCheck(view)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the PermissionsDispatcher extension so that saveCsv can run once
        // the request is granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @NeedsPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    )
    fun saveCsv(view: View) {
        Log.d("logd", "saveCsv")
        // 一応再ごとにパーミッションを確認
        val permissionWriteCheck = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val permissionReadCheck = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (permissionWriteCheck == PackageManager.PERMISSION_GRANTED &&
                permissionReadCheck == PackageManager.PERMISSION_GRANTED) {

            // With auto save on, the button does not change logging. Otherwise each press
            // alternates between start and stop, and a stop also calls
            // CsvManager.endAllCsvPrinter. The update notification is sent in both cases, after
            // any flag change.
            if(!isAutoSave) {
                if (!isSaving) {
                    isSaving = true
                    buttonStatus()
                } else {
                    isSaving = false
                    buttonStatus()
                    CsvManager.endAllCsvPrinter()
                }
            }
            (activity as MainActivity).mMemeClient.sendUpdateNotification()
            return
        }

        // パーミッションが許可されていない場合は、エラー処理をここに設置
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle("ローカルファイルへのアクセス権がありません")
        alertDialogBuilder.setMessage("ローカルファイルへのアクセス権を許可してください")
        alertDialogBuilder.setNegativeButton("OK", null)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    fun buttonStatus() {
        Log.d("logd", "buttonStatus")
        // Auto save takes precedence over the manual flag, so the auto label shows even when
        // isSaving is true.
        if(isAutoSave) {
            binding.saveButton.setText(R.string.logger_save_auto_button)

        }else if(isSaving) {
            binding.saveButton.setText(R.string.logger_save_end_button)

        } else {
            binding.saveButton.setText(R.string.logger_save_button)
        }
    }
}
