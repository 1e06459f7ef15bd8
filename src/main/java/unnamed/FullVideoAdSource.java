/*
 * Ties an ad loader to the full-screen video ad type. The constructor passes everything to
 * AdLoader, and getAdSourceType always reports FULL_VIDEO.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class FullVideoAdSource extends AdLoader {

    public FullVideoAdSource(Context context, AdConfig adConfigBean, PositionConfigBean.PositionConfigItem positionConfigItem, AdContext adContext, AdExtData adExtData, String adModel) {
        super(context, adConfigBean, positionConfigItem, adContext, adExtData, adModel);
    }
    @Override
    public AdSourceType getAdSourceType() {
        // The time between two back-to-back clock reads is compared to a fixed threshold and
        // printed only when it exceeds it. The return value is the same either way.
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1727171916102L) {
            System.out.println(costTime + "ms)");
        }
        return AdSourceType.FULL_VIDEO;
    }
}
