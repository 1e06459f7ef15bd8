package com.elvaria.common.drama.activity

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import com.elvaria.common.R
import unnamed.RewardHelper

/** The launcher: opens the splash ad, then offers the launch dialog, whose choice may show a reward ad. */
class DramaDetailsActivity : Activity() {
    val mRewardHelper = RewardHelper(this)

    /** Episodes the user may still watch without a reward ad. */
    val remainingFreeUses = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BidSplashActivity.start(this, SPLASH_AD_POSITION, LaunchDialogCallback(this))
    }

    fun showLaunchDialog() {
        val listener = AutoRewardListener(remainingFreeUses, this)
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.launch_dialog_title)
            .setMessage(getString(R.string.launch_dialog_message, remainingFreeUses))
            .setPositiveButton(R.string.launch_dialog_continue) { _, _ -> listener.onAutoReward(true) }
            .setNegativeButton(R.string.launch_dialog_exit) { _, _ -> listener.onFinish() }
            .setOnCancelListener { listener.onCancel() }
            .setOnDismissListener { listener.onDismiss() }
            .create()
        dialog.setOnShowListener { listener.onShow() }
        listener.onReady()
        dialog.show()
    }

    fun handleFinish() {
        finish()
    }

    companion object {
        const val SPLASH_AD_POSITION = "1"
    }
}
