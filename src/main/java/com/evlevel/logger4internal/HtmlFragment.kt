/*
 * Shows a web page in a WebView and pushes each incoming current-data record to that page's
 * JavaScript. onCreateView registers the fragment with the activity's mMemeClient and inflates the
 * layout, and onStart sets up and loads the page. Each onReceived call replaces currentDataMap and
 * posts runnable, which runs sendCurrentData on the handler's thread. That method reads
 * currentDataMap when it runs, so if two records arrive before the first post runs, both posts
 * send the newer map. onDestroyView unregisters the listener and drops queued posts.
 */
package com.evlevel.logger4internal

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evlevel.logger4internal.databinding.FragmentHtmlBinding
import org.json.JSONObject
import timber.log.Timber

/**
 * Webview
 */
class HtmlFragment: Fragment(), MemeClientListener {

    private lateinit var binding: FragmentHtmlBinding
    private val viewModel: DeviceControlViewModel by lazy { (activity as MainActivity).deviceControlViewModel }
    /**
     * Holds a placeholder until the first onReceived replaces it.
     */
    var currentDataMap = JSONObject(mapOf("status" to "data is none"))
    /**
     * Handler() binds to the looper of the thread that builds the fragment, so sendCurrentData runs on that
     * thread and not on the caller's.
     */
    val handler = Handler()
    /**
     * The same Runnable instance is posted every time, which lets one removeCallbacks call cancel
     * every queued run.
     */
    val runnable =  Runnable { sendCurrentData() }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as MainActivity).mMemeClient.addMemeClientListener(this)

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_html,
            container,
            false
        )

        binding.apply {
            lifecycleOwner = this@HtmlFragment
            fragmentHtmlBackButton.setOnClickListener {
                popBackStack()
            }
        }
        return binding.root
    }

    fun popBackStack() {
        // When the fragment is detached, fragmentManager is null and nothing is popped.
        fragmentManager?.popBackStack()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the page reloads each time the fragment becomes visible again.
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = WebViewClient()
        // JavaScript must be enabled before loadUrl, or the page's scripts and the
        // evaluateJavascript calls would not run.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl("https://lab.example/app_webview_datainteg/")
    }

    // Hands the latest sensor data to the page's JavaScript callback.
    fun sendCurrentData() {
        // The JSONObject is interpolated through toString, giving a script such as
        // window.currentDataCallBack({"status":"data is none"}). The script's result is discarded.
        binding.webView.evaluateJavascript(
            "window.currentDataCallBack($currentDataMap)",
            null
        )
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
        (activity as MainActivity).mMemeClient.removeMemeClientListener(this)
        // Unregistering the listener first stops new posts, and removeCallbacks then drops queued
        // runs that would use the binding after its view is gone.
        handler.removeCallbacks(runnable)

    }

    override fun onReceived(rpcCurrent: RpcJinsMemeCurrentData) {
    // roll, pitch, yaw and accX to accZ must be non-null, or the !! throws before currentDataMap
    // is replaced.
    currentDataMap = JSONObject(
                mapOf(
                    "eyeMoveUp" to rpcCurrent.eyeMoveUp,
                    "eyeMoveDown" to rpcCurrent.eyeMoveDown,
                    "eyeMoveLeft" to rpcCurrent.eyeMoveLeft,
                    "eyeMoveRight" to rpcCurrent.eyeMoveRight,
                    "blinkSpeed" to rpcCurrent.blinkSpeed,
                    "blinkStrength" to rpcCurrent.blinkStrength,
                    "walking" to rpcCurrent.isWalking,
                    "roll" to rpcCurrent.roll!!.toDouble(),
                    "pitch" to rpcCurrent.pitch!!.toDouble(),
                    "yaw" to rpcCurrent.yaw!!.toDouble(),
                    "accX" to rpcCurrent.accX!!.toDouble(),
                    "accY" to rpcCurrent.accY!!.toDouble(),
                    "accZ" to rpcCurrent.accZ!!.toDouble(),
                    "noiseStatus" to rpcCurrent.isNoiseStatus,
                    "fitError" to rpcCurrent.fitError,
                    "powerLeft" to rpcCurrent.powerLeft,
                    "sequenceNumber" to rpcCurrent.seqNo
                )
            )
        // Called on the listener's thread, so the post moves the WebView call onto the handler's
        // thread.
        handler.post(runnable)
    }

}
