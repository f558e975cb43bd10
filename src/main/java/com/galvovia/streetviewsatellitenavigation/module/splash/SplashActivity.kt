/*
 * Splash screen on AhzySplashActivity: y() lists the ad placements, m() gives the layout, and
 * onCreate finds the progress bar and percent label. After u() runs, a Timer task fires every 80
 * ms and copies progress into both views while canJump is true. v() sets progress to 100, shows a
 * one-time interstitial and opens MainActivity. onDestroy cancels the timer.
 */
package com.galvovia.streetviewsatellitenavigation.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView

import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.data.constant.AdLoader
import com.galvovia.streetviewsatellitenavigation.module.home_tab.MainActivity

import windowutil.ActivityWindowUtil

import java.util.Timer
import java.util.TimerTask

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    var progressBar: ProgressBar? = null
    var statusText: TextView? = null
    /**
     * This class only ever sets it to 0 or 100, so the bar jumps between empty and full.
     */
    private var progress = 0
    var canJump = true


    // 添加广告占位
    override fun y(): List<a_2> {

        // One placement id for each ad type: splash, interstitial, reward and native.
        return listOf(
            a_2(arrayOf("b6809b1a2a25ae"), TopOnGlobalCallBack.AdType.SPLASH),
            a_2(arrayOf("b6809b1a35a7ed"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
            a_2(arrayOf("b6809b1a4f2c6f"), TopOnGlobalCallBack.AdType.REWARD),
            a_2(arrayOf("b6809b1a423a4e"), TopOnGlobalCallBack.AdType.NATIVE),
        )
    }

    override fun m(): Int {

        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityWindowUtil.initWindowStyle(this)
        ActivityWindowUtil.initWindowAppearance(this)

        progressBar = findViewById(R.id.progress_bar)
        statusText = findViewById(R.id.status_text)
    }

    /**
     * A TimerTask can be scheduled only once, so calling u() a second time on this instance would
     * make schedule throw IllegalStateException.
     */
    override fun u() {
        super.u()

        // 启动定时检查任务
        timer.schedule(checkTask, 0, 80)
    }

    // 创建定时检查任务
    val timer = Timer()
    val checkTask = DelayedCheckTask()
    inner class DelayedCheckTask : TimerTask() {
        override fun run() {
            // Timer runs its tasks on its own thread, so the view updates are posted to the main
            // thread.
            runOnUiThread {
                if (!canJump) return@runOnUiThread

                progressBar?.progress = progress
                statusText?.text = "${progress}%"

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    override fun s(info: ATAdInfo?) {
        super.s(info)

        if (r) {
            progress = 0
            canJump = true
        }
    }

    override fun w() {
    }

    override fun v() {

        progress = 100
        canJump = true

        // A missing key reads as false, so the interstitial shows only the first time; the flag is
        // stored before the ad is shown, so a failed show is not retried.
        if (!prefs.SharedPrefsUtil.getBoolean(
                this@SplashActivity,
                "sp_is_show_inter_after_agree",
                false
            )
        ) {
            prefs.SharedPrefsUtil.putValue(this@SplashActivity, "sp_is_show_inter_after_agree", true)

            AdLoader.showInterstitialAd(this, "inter_after_agree_privacy")
        }


        val starter = IntentStarter(this)
        starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        starter.startActivity(MainActivity::class.java, null)

    }
}
