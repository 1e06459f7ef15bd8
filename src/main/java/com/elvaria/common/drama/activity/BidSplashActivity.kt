/*
 * Shows a full-screen splash ad for the ad position passed in the launch intent, then finishes
 * itself. start stores the caller's callback in the companion and launches the activity, and
 * initView either shows a cached ad through AdManager or loads a fresh one through a new AdWorker,
 * both reporting to one listener. That listener reports onShow with the ecpm when the ad appears,
 * onAdEnd on finish, close or skip, and onClose on error, timeout or failure, and each of these
 * paths ends in closeSplash.
 */
package com.elvaria.common.drama.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.relax.relaxbaseui.base.BaseActivity
import com.elvaria.common.R
import com.elvaria.common.databinding.ActivityBidSplashBinding
import unnamed.AdError
import unnamed.AdEventListener
import unnamed.AdLoadInfo
import unnamed.AdManager
import unnamed.AdManagerCallbacks
import unnamed.AdSlot
import unnamed.AdViewConfig
import unnamed.AdWorker
import unnamed.StringDecoder

class BidSplashActivity : BaseActivity<ActivityBidSplashBinding>(R.layout.activity_bid_splash) {
    private var mAdWorker: AdWorker? = null

    override fun initView(savedInstanceState: Bundle?) {
        showSplash()
    }

    private fun showSplash() {
        // The key comes from the same decode call that start uses when writing the extra, so the
        // two must stay in step.
        val adPos = intent.getStringExtra(StringDecoder.decode("")) ?: ""

        val listener = object : AdEventListener() {

            var winFlag: Boolean? = null
            var ecpm: Int? = null
            // onAdFinish, onAdClosed and onSkippedVideo all route through finishOnce, and this
            // flag keeps onAdEnd and closeSplash to one run per listener.
            private var closed = false

            // Notifies the callback and closes the splash only on the first call
            private fun finishOnce() {
                if (closed) return
                closed = true
                adCallback?.onAdEnd(ecpm)

                closeSplash()
            }

            override fun onAdLoadInfo(adLoadInfo: AdLoadInfo?) {

            }

            override fun onAdShow() {
                super.onAdShow()
                // The ecpm is truncated to Int; with no ad data it stays null and onShow receives
                // null.
                mAdWorker?.getAdData()?.let { ecpm = it.getEcpm().toInt() }
                mAdWorker?.getAdData()?.getWinFlag()?.let { winFlag = it }

                adCallback?.onShow(ecpm)
            }

            override fun onAdExpose() {
                super.onAdExpose()

            }

            override fun onAdFinish() {
                super.onAdFinish()
                finishOnce()
            }

            override fun onAdTick() {
                super.onAdTick()
            }

            // Error, timeout and failure report onClose rather than onAdEnd and close the splash
            // straight away.
            override fun onAdError(adError: AdError?) {
                super.onAdError(adError)
                adCallback?.onClose()
                closeSplash()
            }

            override fun onAdWarning(adError: AdError?) {
            }

            override fun onAdTimeout() {
                super.onAdTimeout()
                adCallback?.onClose()
                closeSplash()
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                finishOnce()
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                adCallback?.onClose()
                closeSplash()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // A freshly loaded ad is shown in this activity as soon as it has loaded.
                mAdWorker?.show(this@BidSplashActivity)
            }

            override fun onSkippedVideo() {
                super.onSkippedVideo()
                finishOnce()
            }

        }


        // The cached worker gets this container and listener before showAd, so a cached ad reports
        // through the same callbacks as a fresh load.
        if (AdManager.hasCachedAd(adPos)) {
            mAdWorker = AdManager.getAdWorker(adPos)
            mAdWorker?.getViewConfig()?.setAdContainer(binding.adContainer)
            AdManager.setAdListener(adPos, listener)
            AdManager.showAd(adPos, this, binding.adContainer)
        } else {
            val config = AdViewConfig()
            //为AdViewConfig设置广告展示视图的容器
            config.setAdContainer(binding.adContainer)
            //创建广告请求，传入广告位ID与视图配置
            mAdWorker = AdWorker(this@BidSplashActivity, AdSlot(adPos), config)
            //设置广告请求回调监听
            mAdWorker?.setAdListener(listener)
            //发起广告请求
            mAdWorker?.load()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A finished splash lets go of the callback and the activity it holds; a re-created one keeps it.
        if (isFinishing) adCallback = null
    }

    /**
     * This is the shared exit for every outcome, and finishing here lets onDestroy drop the static
     * callback.
     */
    private fun closeSplash() {
        binding.adContainer.removeAllViews()
        mAdWorker?.destroy()
        finish()
    }

    companion object {

        /**
         * The callback is static so it survives the hop through the Intent, and each start call
         * overwrites it, so only the latest caller is notified.
         */
        var adCallback: AdManagerCallbacks.AdCallback? = null

        fun start(context: Context, adPosition: String, adCallback: AdManagerCallbacks.AdCallback? = null) {
            Companion.adCallback = adCallback

            val intent = Intent(context, BidSplashActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), adPosition)
            context.startActivity(intent)
        }

    }
}
