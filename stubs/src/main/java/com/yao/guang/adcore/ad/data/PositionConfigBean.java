// Stands in for com.yao.guang.adcore.ad.data.PositionConfigBean of the ad SDK (not served by a registry).
package com.yao.guang.adcore.ad.data;

/** The ad configuration of a position. */
public class PositionConfigBean {

    /** One ad slot of a position, with its ad type. */
    public static class PositionConfigItem {
        private final int adType;

        public PositionConfigItem(int adType) {
            this.adType = adType;
        }

        public int getAdType() {
            return adType;
        }
    }
}
