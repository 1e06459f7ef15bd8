// Stand-in for the ad SDK's AdType27Loader (the loader of ad type 27, which loads nothing); the SDK is not served by any registry.
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/** Loader for ad type 27 of the supported source. */
public class AdType27Loader extends AdLoaderBase {
    public AdType27Loader(Context context, AdSourceConfig adSourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, AdCallback callback, String adUnitId) {
        super(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
    }
}
