/*
 * Reacts to reward-dialog events for the drama details page: when auto-reward fires with remaining
 * at or below zero it shows a reward ad, and finish calls the activity's handleFinish.
 */
package com.elvaria.common.drama.activity

import unnamed.RewardDialogListener

class AutoRewardListener(val remaining: Int, private val activity: DramaDetailsActivity) : RewardDialogListener {

    override fun onReady() {
    }

    override fun onShow() {
    }

    override fun onAutoReward(autoRewarded: Boolean?) {
        if (remaining <= 0) {
            activity.mRewardHelper.showRewardAd(11)
        }
    }

    override fun onCancel() {
    }

    override fun onDismiss() {
    }

    override fun onFinish() {
        activity.handleFinish()
    }

}
