// Stands in for com.yao.guang.adcore.global.AdSourceType of the ad SDK (not served by a registry).
package com.yao.guang.adcore.global;

/** The kind of ad a loader gives. */
public enum AdSourceType {
    FULL_VIDEO
}
