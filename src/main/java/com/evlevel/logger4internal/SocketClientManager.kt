/*
 * Keeps a process-wide list of socket clients, stores their settings as one JSON array in the
 * activity's private preferences, and sends sensor and index readings as JSON text to the clients
 * subscribed to each kind. All members live in the companion object, so the client list and the
 * activity reference are shared state. activity must be assigned before startSocketClients,
 * createSocketClient, save or the preference helpers run, since each reaches it through !!.
 * Settings flow from preferences through start into addSocketClient, save writes the live list
 * back, and each send method builds one object and passes it to sendSocket with its numeric type.
 */
package com.evlevel.logger4internal

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.evlevel.device.data.JinsMemeCurrentData
import com.evlevel.device.data.JinsMemeSummaryData
import com.evlevel.logger4internal.util.forEach
import com.evlevel.logger4internal.util.toTimestampFormat
import com.evlevel.logic.components.IndexData
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Has no instance state; callers use the companion members directly.
 */
class SocketClientManager{

    companion object{

        /**
         * Set from outside; preferences are read through getPreferences on it, so the stored
         * clients belong to that activity's preference file.
         */
        var activity : MainActivity? = null
        /**
         * Preference key under which the whole client list is kept as a single JSON array string.
         */
        val key = "socketClients"
        // Socket threads go through it while the main thread adds or clears clients.
        var socketClients : MutableList<SocketClient> = CopyOnWriteArrayList()
        // a client's dataType is the index in this list
        val dataTypes = listOf("currentData","summaryData","fastHeadMotion","slowHeadMotion","logicIndexData")

        /**
         * Destroying first means a repeated call replaces the running clients instead of adding a
         * second set built from the same stored entries.
         */
        fun startSocketClients(){
            Timber.i("startScoketClients")
            destroySocketClients()
            start()
        }

        private fun start(){
            // Each stored object needs name, ip and port as strings, dataType as an Int and isOn
            // as a Boolean; any other stored type makes its cast throw, and the entries after it
            // are not loaded.
            val jsonArray = loadArrayList(key)
            Timber.i("jsonArray:$jsonArray")
            jsonArray.forEach {
                val name = it["name"] as String
                val ip = it["ip"] as String
                val port = it["port"] as String
                val dataType = it["dataType"] as Int
                val isOn = it["isOn"] as Boolean
                // Entries marked off are still recreated, just not started, so they stay in the
                // list and are written back by save.
                SocketClientManager.addSocketClient(activity!!,name,ip,port,dataType,isOn)
            }
        }

        fun destroySocketClients(){
            Timber.i("destoryScoketClients")
            // Their connections are closed without telling them, which would save the list being
            // rebuilt.
            socketClients.forEach { it.socket.delegate = null; it.socket.close() }
            // Clearing after closing leaves sendSocket with nothing to iterate until clients are
            // added again.
            socketClients.clear()
        }

        /**
         * dataType arrives as a name and is stored as its position in dataTypes, e.g.
         * "summaryData" becomes 1; a name not in the list becomes -1, which no send method uses.
         * Existing entries are not checked, so repeating a call stores and starts a second client.
         */
        fun createSocketClient(name:String,ip:String,port:String,dataType:String){
            Timber.i("createScoketClient")
            val jsonObj = json {
                "name" to name
                "ip" to ip
                "port" to port
                "dataType" to dataTypes.indexOf(dataType)
                "isOn" to true
            }

            // Load, append and save rewrite the whole stored array rather than adding one record.
            val jsonArray = loadArrayList(key)
            jsonArray.put(jsonObj)
            SocketClientManager.saveArrayList(key,jsonArray)
            SocketClientManager.addSocketClient(activity!!,name,ip,port,dataTypes.indexOf(dataType),true)
        }

        /**
         * Adds only to the live list; persisting is left to createSocketClient or save. The client
         * is started before it joins the list, and reload runs once it is in the list.
         */
        fun addSocketClient(activity:AppCompatActivity, name:String,ip: String, port:String, dataType:Int,isOn:Boolean){
            Timber.i("addSocketClient")
            val socketClient = SocketClient(activity,name,ip,port,dataType)
            // With isOn false no connection is opened here, and sendSocket's open check then skips
            // the client.
            if(isOn) socketClient.startSocket()
            Timber.i("1:$socketClients")
            socketClients.add(socketClient)
            Timber.i("2:$socketClients")
            socketClient.reload()
        }
        fun saveArrayList(key: String, jsonArray: JSONArray) {
            Timber.i("saveArrayList")
            val prefs = activity!!.getPreferences(Context.MODE_PRIVATE)
            val editor = prefs.edit()
            // The array replaces whatever string was stored under key; apply writes to disk in the
            // background, while the in-memory preferences see the new value at once.
            editor.putString(key, jsonArray.toString())
            editor.apply()
        }

        fun loadArrayList(key: String): JSONArray {
            val prefs = activity!!.getPreferences(Context.MODE_PRIVATE)
            // With nothing stored, the default "[]" yields an empty array, so start adds no
            // clients; a stored string that is not a JSON array makes the constructor throw.
            return JSONArray(prefs.getString(key, "[]"))
        }
        /**
         * Rebuilds the stored list from the live clients, so current isOn values and clients added
         * without createSocketClient are persisted; an empty list stores "[]".
         */
        fun save(){
            val jsonArray = JSONArray()
            Timber.i("save:$socketClients")
            for(socket in socketClients){
                val jsonObj = json {
                    "name" to socket.name
                    "ip" to socket.ip
                    "port" to socket.port
                    "dataType" to socket.dataType
                    "isOn" to socket.isOn
                }
                jsonArray.put(jsonObj)
            }
            Timber.i("save:$jsonArray")

            SocketClientManager.saveArrayList(key,jsonArray)
        }

        /**
         * Type 0 is the currentData position in dataTypes; the reading is copied field by field,
         * with the device counter sent under sequenceNumber.
         */
        fun sendCurrentData(data: JinsMemeCurrentData){
            val obj = json {
                "eyeMoveUp" to data.eyeMoveUp
                "eyeMoveDown" to data.eyeMoveDown
                "eyeMoveLeft" to data.eyeMoveLeft
                "eyeMoveRight" to data.eyeMoveRight
                "blinkSpeed" to data.blinkSpeed
                "blinkStrength" to data.blinkStrength
                "walking" to data.isWalking
                "roll" to data.roll
                "pitch" to data.pitch
                "yaw" to data.yaw
                "accX" to data.accX
                "accY" to data.accY
                "accZ" to data.accZ
                "noiseStatus" to data.isNoiseStatus
                "fitError" to data.fitError
                "powerLeft" to data.powerLeft
                "sequenceNumber" to data.seqNo
            }
            sendSocket(0, obj)
        }

        fun sendSummaryData(data: JinsMemeSummaryData){

            // The date is taken from the current clock when the message is built, not from data.
            val obj = json {
                "date" to toTimestampFormat(Date().time, "yyyy-MM-dd'T'HH:mm:ssZ")
                "validDuration" to data.validDuration
                "noiseDuration" to data.noiseDuration
                "fitDuration" to data.fitDuration
                "walkingDuration" to data.walkingDuration
                "powerLeft" to data.powerLeft
                "eyeMoveHorizontal" to data.eyeMoveHorizontal
                "eyeMoveVertical" to data.eyeMoveVertical
                "eyeMoveBigHorizontal" to data.eyeMoveBigHorizontal
                "eyeMoveBigVertical" to data.eyeMoveBigVertical
                "headMoveVerticalCount" to data.headMoveVerticalCount
                "headMoveHorizontalCount" to data.headMoveHorizontalCount
                "walkingVibrationRightX" to data.walkingVibrationRightX
                "walkingVibrationLeftX" to data.walkingVibrationLeftX
                "walkingVibrationRightY" to data.walkingVibrationRightY
                "walkingVibrationLeftY" to data.walkingVibrationLeftY
                "walkingVibrationRightZ" to data.walkingVibrationRightZ
                "walkingVibrationLeftZ" to data.walkingVibrationLeftZ
                "landingStrengthRightMaxAvg" to data.landingStrengthRightMaxAvg
                "landingStrengthLeftMaxAvg" to data.landingStrengthLeftMaxAvg
                "slopeXAvg" to data.slopeXAvg
                "slopeYAvg" to data.slopeYAvg
                "slopeXStd" to data.slopeXStd
                "slopeYStd" to data.slopeYStd
                "highSpeedStepsNum" to data.highSpeedStepsNum
                "middleSpeedStepsNum" to data.middleSpeedStepsNum
                "lowSpeedStepsNum" to data.lowSpeedStepsNum
                "ultraLowSpeedStepsNum" to data.ultraLowSpeedStepsNum
                "nptAvgWeak" to data.nptAvgWeak
                "weakBlinkSpeedAvg" to data.weakBlinkSpeedAvg
                "weakBlinkSpeedStd" to data.weakBlinkSpeedStd
                "weakBlinkStrengthAvg" to data.weakBlinkStrengthAvg
                "weakBlinkStrengthStd" to data.weakBlinkStrengthStd
                "weakBlinkCount" to data.weakBlinkCount
                "weakBlinkSwarmCount" to data.weakBlinkSwarmCount
                "weakBlinkIntervalAvg" to data.weakBlinkIntervalAvg
                "weakBlinkIntervalCount" to data.weakBlinkIntervalCount
                "nptAvgStrong" to data.nptAvgStrong
                "strongBlinkSpeedAvg" to data.strongBlinkSpeedAvg
                "strongBlinkSpeedStd" to data.strongBlinkSpeedStd
                "strongBlinkStrengthAvg" to data.strongBlinkStrengthAvg
                "strongBlinkStrengthStd" to data.strongBlinkStrengthStd
                "strongBlinkCount" to data.strongBlinkCount
                "strongBlinkSwarmCount" to data.strongBlinkSwarmCount
                "strongBlinkIntervalAvg" to data.strongBlinkIntervalAvg
                "strongBlinkIntervalCount" to data.strongBlinkIntervalCount
            }
            // Type 1 matches summaryData in dataTypes.
            sendSocket(1,obj)
        }

        /**
         * Type 2 is fastHeadMotion; unlike the summary messages, the date comes from the event
         * itself.
         */
        fun sendHeadMovement(data: HeadMovement.Data){
            val obj = json {
                "date" to data.date
                "type" to data.type
                "subType" to data.subType
                "value" to data.value
            }
            sendSocket(2,obj)
        }


        /**
         * Same four fields as sendHeadMovement but routed to type 3, slowHeadMotion, so the two
         * kinds reach separate clients.
         */
        fun sendSlowHead(data: SlowHead.Data){

            val obj = json {
                "date" to data.date
                "type" to data.type
                "subType" to data.subType
                "value" to data.value
            }
            sendSocket(3,obj)
        }

        /**
         * Flattens one index result, gathered from its intermediate and score parts, into a single
         * message for type 4, logicIndexData.
         */
        fun sendLogicIndexData(data: IndexData){
            val intermediateData = data.intermediateData
            val rt = intermediateData.rtUnitData
            val hm = intermediateData.headMotion
            val tilt = intermediateData.tilt
            val step = data.step
            val af = intermediateData.awakeFocus
            val afs = data.awakeFocusScore
            val afsf = data.awakeFocusScoreForDrive
            // Numbers are sent as strings via toString while isStill and isValid stay booleans, so
            // receivers must parse numeric fields. sleepScore comes from awakeFocusScoreForDrive
            // and sleepScoreStandard from awakeFocusScore; blinkCountRaw and blinkCount likewise
            // come from different sources.
            val obj = json{
                "date" to toTimestampFormat(Date().time, "yyyy-MM-dd'T'HH:mm:ssZ")
                "stepCount" to  rt.stepCount.toString()
                "blinkCountRaw" to  rt.blinkCount.toString()
                "eyeMoveUpCount" to  rt.eyeMoveUpCount.toString()
                "eyeMoveDownCount" to  rt.eyeMoveDownCount.toString()
                "eyeMoveRightCount" to  rt.eyeMoveRightCount.toString()
                "eyeMoveLeftCount" to  rt.eyeMoveLeftCount.toString()
                "isStill" to  rt.isStill
                "xMean" to  tilt.xMean.toString()
                "xSD" to  tilt.xsd.toString()
                "yMean" to  tilt.yMean.toString()
                "ySD" to  tilt.ysd.toString()
                "pitchOnewayCount" to  hm.pitchOnewayCount.toString()
                "pitchRoundCount" to  hm.pitchRoundCount.toString()
                "yawOnewayCount" to  hm.yawOnewayCount.toString()
                "yawRoundCount" to  hm.yawRoundCount.toString()
                "xRightStepAmplitude" to step.getxRightStepAmplitude().toString()
                "xLeftStepAmplitude" to step.getxLeftStepAmplitude().toString()
                "yRightStepAmplitude" to step.getyRightStepAmplitude().toString()
                "yLeftStepAmplitude" to step.getyLeftStepAmplitude().toString()
                "zRightStepAmplitude" to step.getzRightStepAmplitude().toString()
                "zLeftStepAmplitude" to step.getzLeftStepAmplitude().toString()
                "zRightStepAmplitudeCal" to step.getzRightStepAmplitudeCal().toString()
                "zLeftStepAmplitudeCal" to step.getzLeftStepAmplitudeCal().toString()
                "maxRightStepAcceleration" to step.maxRightStepAcceleration.toString()
                "maxLeftStepAcceleration" to step.maxLeftStepAcceleration.toString()
                "stepCadence" to step.stepCadence.toString()
                "blinkIntervalMean" to af.blinkIntervalMean.toString()
                "blinkStrengthMean" to af.blinkStrengthMean.toString()
                "blinkStrengthSD" to af.blinkStrengthSD.toString()
                "blinkWidthMean" to af.blinkWidthMean.toString()
                "nptMean" to af.nptMean.toString()
                "nptSD" to af.nptSD.toString()
                "blinkCount" to af.blinkCount.toString()
                "blinkIntervalCount" to af.blinkIntervalCount.toString()
                "blinkIntervalTotal" to af.blinkIntervalTotal.toString()
                "blinkStrengthTotal" to af.blinkStrengthTotal.toString()
                "blinkStrengthMax" to af.blinkStrengthMax.toString()
                "nptMedian" to af.nptMedian.toString()
                "noiseTime" to af.noiseTime.toString()
                "isValid" to af.isValid
                "sleepScore" to afsf.sleepScore.toString()
                "focusScore" to afs.focusScore.toString()
                "tensionScore" to afs.tensionScore.toString()
                "calmScore" to afs.calmScore.toString()
                "sleepScoreStandard" to afs.sleepScore.toString()
            }
            sendSocket(4,obj)
        }


        /**
         * A client receives the message only if it is switched on, its socket is open and not
         * closed, and its dataType equals the type passed in; a failed check skips just that
         * client. The loop runs over a snapshot of the copy-on-write list, so clients added or
         * cleared meanwhile do not disturb it.
         */
        fun sendSocket(dataType:Int,jsonObject: JSONObject){
            for(socket in socketClients){
                if(!socket.isOn)continue
                if(!socket.socket.isOpen || socket.socket.isClosed)continue
                if(socket.dataType != dataType)continue
                // Every matching client gets the same JSON text, serialized again for each one.
                socket.socket?.send(jsonObject.toString())
            }
        }
    }
}
