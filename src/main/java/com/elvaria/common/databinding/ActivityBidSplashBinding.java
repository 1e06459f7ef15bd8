/*
 * Binds the splash layout: bind looks up the ad container under the given root and keeps both
 * views as final fields, failing at once when the container is absent.
 */
package com.elvaria.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.elvaria.common.R;

/** View binding of res/layout/activity_bid_splash.xml, written by hand as the generator would. */
public final class ActivityBidSplashBinding {
    public final FrameLayout root;
    public final FrameLayout adContainer;

    private ActivityBidSplashBinding(FrameLayout root, FrameLayout adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }

    public static ActivityBidSplashBinding bind(View root) {
        FrameLayout adContainer = root.findViewById(R.id.adContainer);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: adContainer");
        }
        // The root itself is cast, so a root view that is not a FrameLayout throws
        // ClassCastException here.
        return new ActivityBidSplashBinding((FrameLayout) root, adContainer);
    }
}
