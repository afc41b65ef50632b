/*
 * Builds the settings screen: it binds the layout to itself and to the activity's view model,
 * restores the auto-save switch and interval from CsvManager, and lists socket clients from
 * SocketClientManager in a RecyclerView with swipe-to-delete. Turning auto-save on calls
 * autoSaveCsv directly on API 30 and above. On older versions it goes through the
 * PermissionsDispatcher-generated check, which calls externalStorage or externalStorageDenied.
 * Socket clients are added or edited through one dialog layout, and ipCheck and portCheck validate
 * its input before SocketClientManager is changed; the dialog's QR button passes the fields to a
 * QrReaderFragment instead. The host activity is assumed to be MainActivity and is cast to it
 * throughout.
 */
package com.evlevel.logger4internal

import android.Manifest
import android.app.AlertDialog
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.evlevel.logger4internal.databinding.FragmentSettingBinding
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import timber.log.Timber

/**
 * The annotation makes PermissionsDispatcher generate externalStorageWithPermissionCheck and the
 * two-argument onRequestPermissionsResult used below, both wired to the annotated methods.
 */
@RuntimePermissions
class SettingFragment : Fragment(), SocketClientRecyclerViewAdapter.SocketClientRecyclerAdapterListener {
    /**
     * Assigned in onCreateView, so any method that touches binding must run only after the view
     * has been created.
     */
    private lateinit var binding: FragmentSettingBinding
    /**
     * Resolved on first use, which first happens in onCreateView once the fragment is attached; a
     * host that is not MainActivity fails the cast there.
     */
    private val viewModel: DeviceControlViewModel by lazy { (activity as MainActivity).deviceControlViewModel }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        // A lifecycle owner lets LiveData read from the layout's viewModel expressions refresh the
        // views while the fragment is active.
        binding.lifecycleOwner = this
        // The methods below that take a single View have the shape of layout click handlers, which
        // the layout can reach through handler.
        binding.handler = this
        binding.viewModel = viewModel

        // The stored interval is divided by 60 here, and saveInterval multiplies by 60 when
        // storing, so the button works in minutes; for example, 600 becomes 10, which is index 3
        // in autoSaveIntervals.
        val saveInterval: Long = CsvManager.autoSaveInterval / 60
        Log.d("logd", "min:" + saveInterval)
        // The tag holds the picker index as an Int; saveInterval reads it back to preselect the
        // NumberPicker.
        binding.autoSaveIntervalButton.tag = autoSaveIntervals.indexOf(saveInterval.toString())
        binding.autoSaveIntervalButton.text = saveInterval.toString() + "分"

        // The state is set before the listener is attached, so restoring it here does not start or
        // stop auto-save.
        binding.autoSaveSwitch.isChecked = CsvManager.isAutoSave
        // Programmatic changes to isChecked (autoSaveSwitchStatus, externalStorageDenied,
        // autoSaveAPI33) also fire this listener once the state actually changes, so unchecking in
        // code runs autoSaveEnd and the notification too.
        binding.autoSaveSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Log.d("logd", "YES")
                // From API 30 (R) the runtime write-permission request is skipped; below that,
                // saving starts only after the permission flow reports a grant.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    autoSaveCsv()
                }else {
                    permission()
                }
            } else {
                Log.d("logd", "NO")
                CsvManager.autoSaveEnd()
                (activity as MainActivity).badgeStatusUpdate()
            }
            (activity as MainActivity).mMemeClient.sendUpdateNotification()
        }

        // As with auto-save, the state is restored before the listener is attached, so sign-in or
        // log-out does not run during setup.
        binding.googleDriveSwitch.isChecked = GoogleRequest.isGoogleDriveSignedIn
        binding.googleDriveSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Log.d("logd", "YES")
                GoogleRequest.googleSignIn()
            } else {
                Log.d("logd", "NO")
                // Log-out is called only when still signed in, which avoids a second log-out when
                // the switch is turned off from code after sign-out has already happened.
                if(GoogleRequest.isGoogleDriveSignedIn)
                    GoogleRequest.googleLogOut()
            }
        }

        binding.socketClientRecyclerView.adapter = adapter
        binding.socketClientRecyclerView.layoutManager = GridLayoutManager(context, 1)
        // Attaching here first touches the lazy helper and, through it, the lazy adapter, so both
        // exist before the list is shown.
        swipeToDismissTouchHelper.attachToRecyclerView(binding.socketClientRecyclerView)

        binding.versiontTextView.text = "version2.0.3.76"

        val textOfURL = "<a href='https://vendor.example/privacy'>" + resources.getString(R.string.setting_privacy_policy_textview) + "</a>"
        // Converting the HTML and setting LinkMovementMethod are both needed for the anchor to be
        // tappable rather than shown as plain styled text.
        binding.ppTextView.text = HtmlCompat.fromHtml(textOfURL, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.ppTextView.linksClickable = true
        binding.ppTextView.movementMethod = LinkMovementMethod.getInstance()

        return binding.root
    }

    /**
     * Re-reads CsvManager so the switch matches the real auto-save state; a change here also fires
     * the switch listener.
     */
    fun autoSaveSwitchStatus(){
        binding.autoSaveSwitch.isChecked = CsvManager.isAutoSave
    }

    /**
     * Lets other code mirror the sign-in result on the switch; this goes through the same
     * listener, so passing true calls googleSignIn again.
     */
    fun setGoogleDriveSwitch(isChecked: Boolean){
        binding.googleDriveSwitch.isChecked = isChecked
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        Log.d("logd","onStart settingFragment")
        // When auto-save is on and a save directory exists, auto-save is ended, and the next line
        // then unchecks the switch to match.
        if(CsvManager.isAutoSave && CsvManager.isSaveDirectory())
            CsvManager.autoSaveEnd()
        autoSaveSwitchStatus()
    }

    fun gyroSensorOn(view : View){
        Log.d("logd","gyroSensorOn view")
        Timber.d("gyroSensorOn view")
        gyroSensorOn()
    }

    /**
     * The gyro command is sent only while the view model reports a connected device; otherwise the
     * call does nothing.
     */
    fun gyroSensorOn(){
        Log.d("logd","gyroSensorOn")
        Timber.d("gyroSensorOn")
        if(viewModel.connectedDevice.value != null)
            (activity as MainActivity).mMemeClient.sendEnableGyro()

    }

    /**
     * Reached from the switch listener only on versions below R.
     */
    fun permission(){
        externalStorageWithPermissionCheck()// 自動生成されたファイル
    }

    /**
     * The forwarded call lets the generated dispatcher match the request code and route to
     * externalStorage or externalStorageDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 自動生成されたファイル
        onRequestPermissionsResult(requestCode, grantResults)
    }

    // 許可されたら呼び出される
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun externalStorage() {
        Log.d("logd","externalStorage")
        autoSaveCsv()
    }

    // 拒否されたら呼び出される
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun externalStorageDenied() {
        Log.d("logd","externalStorageDenied")
        // Unchecking fires the switch listener, which ends auto-save and refreshes the badge.
        binding.autoSaveSwitch.isChecked = false
    }

    fun autoSaveAPI33(){
        // With no save directory, the switch is reverted before the directory picker opens, so
        // auto-save stays off until a directory exists and this method runs again.
        if(!CsvManager.isSaveDirectory()) {
            binding.autoSaveSwitch.isChecked = false
            (activity as MainActivity).openDirectoryDialog()
        }else{
            autoSaveCsv()
        }
    }
    fun autoSaveCsv(){
        Log.d("logd","autoSaveCsv")
        // Any running save is stopped and all CSV printers are ended before the auto-save session
        // starts, so two sessions never write at once.
        if(CsvManager.isSaving){
            CsvManager.isSaving = false
            CsvManager.endAllCsvPrinter()
        }
        CsvManager.autoSaveStart()
        (activity as MainActivity).badgeStatusUpdate()
    }

    fun htmlViewOpen(view: View){
        replaceFragment(HtmlFragment())
    }

    /**
     * The fragment is placed in the R.id.settingFragment container and added to the back stack, so
     * Back returns to this screen; if fragmentManager is null, nothing happens.
     */
    fun replaceFragment(fragment: Fragment) {
        val transaction = fragmentManager?.beginTransaction()
        transaction?.addToBackStack(null)
        transaction?.replace(R.id.settingFragment, fragment)
        transaction?.commit()
    }

    fun saveInterval(view : View){
        Log.d("logd", "saveInterval")
        val layoutInflater: LayoutInflater = activity!!.layoutInflater
        // This local view shadows the parameter; the dialog uses the inflated layout.
        val view: View = layoutInflater.inflate(R.layout.layout_auto_save_interval_dialog, null)
        val numberPicker: NumberPicker = view.findViewById(R.id.numberPicker)

        numberPicker.minValue = 0
        // The range 0..10 matches the 11 entries of autoSaveIntervals, and displayedValues shows
        // their text in place of the indexes.
        numberPicker.maxValue = 10
        numberPicker.value = binding.autoSaveIntervalButton.tag.toString().toInt()
        numberPicker.displayedValues = autoSaveIntervals

        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        alertDialogBuilder.setView(view)
        alertDialogBuilder.setPositiveButton(R.string.ok) { dialog, whichButton ->
            val str = autoSaveIntervals[numberPicker.value]
            Log.d("logd", "num:" + str)
            // Picking index 4 stores tag 4, shows "15分" and passes 15 × 60 = 900 to CsvManager;
            // Cancel changes nothing.
            binding.autoSaveIntervalButton.tag = numberPicker.value
            binding.autoSaveIntervalButton.text = str + "分"
            CsvManager.changeAutoSaveInterval(str.toLong() * 60)
        }
        alertDialogBuilder.setNegativeButton(R.string.cancel, null)
        alertDialogBuilder.create().show()
    }


    /**
     * The minute choices, indexed by picker position; the init block below fills them when the
     * fragment is constructed, before any view exists.
     */
    var autoSaveIntervals= Array(11){""} //  自動保存間隔(分)

    init{
        autoSaveIntervals[0] = "1"
        autoSaveIntervals[1] = "3"
        autoSaveIntervals[2] = "5"
        autoSaveIntervals[3] = "10"
        autoSaveIntervals[4] = "15"
        autoSaveIntervals[5] = "20"
        autoSaveIntervals[6] = "60"
        autoSaveIntervals[7] = "90"
        autoSaveIntervals[8] = "120"
        autoSaveIntervals[9] = "180"
        autoSaveIntervals[10] = "240"
    }

    // アダプター
    val adapter: SocketClientRecyclerViewAdapter by lazy {
        SocketClientRecyclerViewAdapter(this)
    }

    /**
     * Callback from the adapter when a row is chosen; it opens the edit form for that client.
     */
    override fun onSocketClientSelected(socketClient: SocketClient) {
        socketClientDialog(socketClient)
    }

    /**
     * Opens the add form empty, with data type 0 preselected.
     */
    fun addSocketClient(view: View) {
        socketClientDialog("","","",0)
    }

    /**
     * Fills the shared dialog layout from the arguments; dataType 0 to 4 selects the matching
     * radio button.
     */
    fun socketClientDialog(name: String, ip: String, port: String, dataType: Int){
        val layoutInflater: LayoutInflater = activity!!.layoutInflater
        val view: View = layoutInflater.inflate(R.layout.layout_socket_client_dialog, null)
        val editTextSocketClientName: EditText = view.findViewById(R.id.editTextSocketClientName)
        val editTextSocketClientIpAddress: EditText = view.findViewById(R.id.editTextSocketClientIpAddress)
        val editTextSocketClientPort: EditText = view.findViewById(R.id.editTextSocketClientPort)
        val radioGroupSocketClientDataType: RadioGroup = view.findViewById(R.id.radioGroupSocketClientDataType)

        editTextSocketClientName.setText(name)
        editTextSocketClientIpAddress.setText(ip)
        editTextSocketClientPort.setText(port)
        when(dataType){
            0-> radioGroupSocketClientDataType.check(R.id.radioButtonSocketClientDataTypeCurrent)
            1-> radioGroupSocketClientDataType.check(R.id.radioButtonSocketClientDataTypeSummary)
            2-> radioGroupSocketClientDataType.check(R.id.radioButtonSocketClientDataTypeHeadMovement)
            3-> radioGroupSocketClientDataType.check(R.id.radioButtonSocketClientDataTypeSlowHeadRotation)
            4-> radioGroupSocketClientDataType.check(R.id.radioButtonSocketClientDataTypeLogicIndexData)
        }

        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        alertDialogBuilder.setView(view)
        alertDialogBuilder.setPositiveButton(R.string.ok) { dialog, whichButton ->
            val socketClientName = editTextSocketClientName.getText().toString()
            val socketClientIpAddress = editTextSocketClientIpAddress.getText().toString()
            val socketClientPort = editTextSocketClientPort.getText().toString()
            val radioButtonSocketClientDataType: RadioButton = view.findViewById(radioGroupSocketClientDataType.checkedRadioButtonId)
            // The data type is taken from the checked radio button's label text, and that string
            // is what createSocketClient receives.
            val socketClientDataType: String = radioButtonSocketClientDataType.getText().toString()

            // Checks run in order: any empty field, then the host, then the port. Only the first
            // failure is reported, and nothing is created unless all pass.
            if (!(socketClientName.length == 0 || socketClientIpAddress.length == 0 || socketClientPort.length == 0)) {
                if(!ipCheck(socketClientIpAddress)){
                    Log.d("logd","ipが正しくない")
                    socketError(R.string.socket_dialog_message_ip)
                }else if(!portCheck(socketClientPort)){
                    Log.d("logd","portが正しくない")
                    socketError(R.string.socket_dialog_message_port)
                }else{
                    SocketClientManager.createSocketClient(socketClientName, socketClientIpAddress, socketClientPort, socketClientDataType)
                }
            } else {
                Log.d("logd", "未入力がある")
                socketError(R.string.socket_dialog_message_none)
            }
        }
        alertDialogBuilder.setNegativeButton(R.string.cancel, null)
        val dialog = alertDialogBuilder.create()
        // The QR button closes the dialog without validation and gives the typed fields to
        // QrReaderFragment. Passing a null client and this fragment lets the reader build a new
        // entry and report back.
        view.findViewById<Button>(R.id.buttonsScketClientQR).setOnClickListener{
            Log.d("logd","QR")
            dialog.dismiss()
            val socketClientName = editTextSocketClientName.getText().toString()
            val socketClientIpAddress = editTextSocketClientIpAddress.getText().toString()
            val socketClientPort = editTextSocketClientPort.getText().toString()
            val radioButtonSocketClientDataType: RadioButton = view.findViewById(radioGroupSocketClientDataType.checkedRadioButtonId)
            val socketClientDataType: String = radioButtonSocketClientDataType.getText().toString()

            val fragment = QrReaderFragment()
            fragment.setName(socketClientName)
            fragment.setIp(socketClientIpAddress)
            fragment.setPort(socketClientPort)
            // The label is turned into an index by its position in SocketClientManager.dataTypes,
            // so the radio texts must match those entries exactly.
            fragment.setDataType(SocketClientManager.dataTypes.indexOf(socketClientDataType))
            fragment.setSocketClient(null)
            fragment.setSettingFragment(this)
            replaceFragment(fragment)
        }
        dialog.show()
    }

    /**
     * Edit form for an existing client: same layout and checks, but it changes the given object in
     * place rather than creating a new one.
     */
    fun socketClientDialog(socketClient: SocketClient){
        Log.d("logd", "socketClientDialog")
        val layoutInflater: LayoutInflater = activity!!.layoutInflater
        val view: View = layoutInflater.inflate(R.layout.layout_socket_client_dialog, null)
        val editTextSocketClientName: EditText = view.findViewById(R.id.editTextSocketClientName)
        val editTextSocketClientIpAddress: EditText = view.findViewById(R.id.editTextSocketClientIpAddress)
        val editTextSocketClientPort: EditText = view.findViewById(R.id.editTextSocketClientPort)
        val radioGroupSocketClientDataType: RadioGroup = view.findViewById(R.id.radioGroupSocketClientDataType)

        editTextSocketClientName.setText(socketClient.name)
        editTextSocketClientIpAddress.setText(socketClient.ip)
        editTextSocketClientPort.setText(socketClient.port)
        when(socketClient.dataType){
            0-> radioGroupSocketClientDataType.check(R.id.radioButtonSocketClientDataTypeCurrent)
            1-> radioGroupSocketClientDataType.check(R.id.radioButtonSocketClientDataTypeSummary)
            2-> radioGroupSocketClientDataType.check(R.id.radioButtonSocketClientDataTypeHeadMovement)
            3-> radioGroupSocketClientDataType.check(R.id.radioButtonSocketClientDataTypeSlowHeadRotation)
            4-> radioGroupSocketClientDataType.check(R.id.radioButtonSocketClientDataTypeLogicIndexData)
        }

        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        alertDialogBuilder.setView(view)
        alertDialogBuilder.setPositiveButton(R.string.ok) { dialog, whichButton ->
            val socketClientName = editTextSocketClientName.getText().toString()
            val socketClientIpAddress = editTextSocketClientIpAddress.getText().toString()
            val socketClientPort = editTextSocketClientPort.getText().toString()
            val radioButtonSocketClientDataType: RadioButton = view.findViewById(radioGroupSocketClientDataType.checkedRadioButtonId)
            val socketClientDataType: String = radioButtonSocketClientDataType.getText().toString()

            if (!(socketClientName.length == 0 || socketClientIpAddress.length == 0 || socketClientPort.length == 0)) {
                if(!ipCheck(socketClientIpAddress)){
                    Log.d("logd","ipが正しくない")
                    socketError(R.string.socket_dialog_message_ip_edit)
                }else if(!portCheck(socketClientPort)){
                    Log.d("logd","portが正しくない")
                    socketError(R.string.socket_dialog_message_port_edit)
                }else{
                    socketClient.name = socketClientName
                    socketClient.ip = socketClientIpAddress
                    socketClient.port = socketClientPort
                    socketClient.dataType = SocketClientManager.dataTypes.indexOf(socketClientDataType)
                    // The fields are written first so updateSocket works on the new values; then
                    // the list is saved and the adapter reloaded to show them.
                    socketClient.updateSocket()
                    SocketClientManager.save()
                    adapter.reload()
                }
            } else {
                Log.d("logd", "未入力がある")
                socketError(R.string.socket_dialog_message_none_edit)
            }
        }
        alertDialogBuilder.setNegativeButton(R.string.cancel, null)
        val dialog = alertDialogBuilder.create()
        view.findViewById<Button>(R.id.buttonsScketClientQR).setOnClickListener{
            Log.d("logd","QR")
            dialog.dismiss()
            val socketClientName = editTextSocketClientName.getText().toString()
            val socketClientIpAddress = editTextSocketClientIpAddress.getText().toString()
            val socketClientPort = editTextSocketClientPort.getText().toString()
            val radioButtonSocketClientDataType: RadioButton = view.findViewById(radioGroupSocketClientDataType.checkedRadioButtonId)
            val socketClientDataType: String = radioButtonSocketClientDataType.getText().toString()

            // The QR path writes the typed values into the client and calls updateSocket. Unlike
            // the OK path, it does not call SocketClientManager.save or adapter.reload here.
            socketClient.name = socketClientName
            socketClient.ip = socketClientIpAddress
            socketClient.port = socketClientPort
            socketClient.dataType = SocketClientManager.dataTypes.indexOf(socketClientDataType)
            socketClient.updateSocket()
            val fragment = QrReaderFragment()
            fragment.setSocketClient(socketClient)
            fragment.setSettingFragment(this)
            replaceFragment(fragment)

        }
        dialog.show()
    }


    //正規表現表
    //  ip      "^[a-zA-Z0-9_.+-]+$"
    //  port    "^[0-9]+$"
    fun ipCheck(string: String) : Boolean{
        val pattern = Regex("^[a-zA-Z0-9_.+-]+$") //正規表現
        return pattern.matches(string)
    }

    /**
     * Accepts only a run of digits: "8080" passes, while "80a" or "" fail.
     */
    fun portCheck(string: String) : Boolean{
        val pattern = Regex("^[0-9]+$") //正規表現
        return pattern.matches(string)
    }


    /**
     * Both buttons just close the error dialog; the edit form is not reopened, so the user starts
     * the add or edit again.
     */
    fun socketError(message: Int){
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(R.string.error)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton(R.string.ok){ dialog, whichButton ->
        }
        alertDialogBuilder.setNegativeButton(R.string.cancel, null)
        alertDialogBuilder.create().show()
    }


    // スワイプ削除
    private val swipeToDismissTouchHelper: ItemTouchHelper by lazy {
        getSwipeToDismissTouchHelper(adapter)
    }

    private fun getSwipeToDismissTouchHelper(adapter: SocketClientRecyclerViewAdapter): ItemTouchHelper {
        // Drag directions 0 and swipe direction RIGHT: rows cannot be reordered and can only be
        // swiped to the right.
        val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(0,ItemTouchHelper.RIGHT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                Log.d("lod", "onSwiped")
                // The adapter position indexes SocketClientManager.socketClients directly, so the
                // adapter must list clients in the same order as that list.
                val socketClient = SocketClientManager.socketClients[viewHolder.adapterPosition]
                if(socketClient.isOn && socketClient.isOn){
                    // A running client is stopped before it is removed, so its socket is not left
                    // open after the entry is gone.
                    socketClient.stopSocket()
                }
                // After the removal, the list is saved and the adapter reloaded so the screen
                // matches the stored list.
                SocketClientManager.socketClients.removeAt(viewHolder.adapterPosition)
                SocketClientManager.save()
                adapter.reload()
            }

            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                // The super call moves the row by dX. ItemTouchHelper draws this callback before
                // the rows, so the red area and icon appear beneath the sliding row.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                val itemView = viewHolder.itemView

                // 背景の色
                val background = ColorDrawable(Color.RED)
                // 削除アイコン
                val deleteIcon = AppCompatResources.getDrawable(context!!, R.drawable.trash)
                // アイコンの幅と高さ
                val deleteIconWidth = deleteIcon!!.intrinsicWidth
                val deleteIconHeight = deleteIcon.intrinsicHeight
                // アイコンと左端との距離（背景とアイコンの高さの差の半分）
                val iconMargin = (viewHolder.itemView.height - deleteIconHeight)/2

                // アイコンの四角形の座標
                val deleteIconLeft = itemView.left + iconMargin
                val deleteIconTop = itemView.top + iconMargin
                val deleteIconRight = itemView.left + iconMargin + deleteIconWidth
                val deleteIconBottom = itemView.bottom - iconMargin
                // アイコンの位置を設定
                deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom)
                // 背景の範囲を設定してから削除アイコンを表示
                background.setBounds(itemView.left, itemView.top, itemView.right + dX.toInt(), itemView.bottom)
                background.draw(c)
                deleteIcon.draw(c)
            }
        }
        return ItemTouchHelper(itemTouchCallback)
    }

}
