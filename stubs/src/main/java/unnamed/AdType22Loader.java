// Stand-in for the ad SDK's AdType22Loader (the loader of ad type 22, which loads nothing); the SDK is not served by any registry.
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/** Loader for ad type 22 of the supported source. */
public class AdType22Loader extends AdLoaderBase {
    public AdType22Loader(Context context, AdSourceConfig adSourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, AdCallback callback, String adUnitId) {
        super(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
    }
}
