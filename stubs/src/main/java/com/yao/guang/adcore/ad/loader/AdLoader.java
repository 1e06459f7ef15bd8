// Stands in for com.yao.guang.adcore.ad.loader.AdLoader of the ad SDK (not served by a registry).
package com.yao.guang.adcore.ad.loader;

/** Root of the ad loaders. */
public abstract class AdLoader {
}
