// Stand-in for the ad SDK's AdType12Loader (the loader of ad type 12, which loads nothing); the SDK is not served by any registry.
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/** Loader for ad type 12 of the supported source. */
public class AdType12Loader extends AdLoaderBase {
    public AdType12Loader(Context context, AdSourceConfig adSourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, AdCallback callback, String adUnitId) {
        super(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
    }
}
