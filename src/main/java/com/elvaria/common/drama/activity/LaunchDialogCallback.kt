/*
 * Shows the details activity's launch dialog whenever the splash ad ends or closes, and ignores
 * the show event.
 */
package com.elvaria.common.drama.activity

import unnamed.AdManagerCallbacks

class LaunchDialogCallback(private val activity: DramaDetailsActivity) : AdManagerCallbacks.AdCallback {

    override fun onShow(ecpm: Int?) {
    }

    override fun onClose() {
        activity.showLaunchDialog()
    }

    override fun onAdEnd(ecpm: Int?) {
        activity.showLaunchDialog()
    }

}
