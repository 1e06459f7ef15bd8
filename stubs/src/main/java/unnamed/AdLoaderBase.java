// Stand-in for the ad SDK's AdLoaderBase (the base of the loaders that AdLoaderFactory creates); the SDK is not served by any registry.
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/** Base of the loaders that {@link AdLoaderFactory} creates. The ad service is not rebuilt: nothing is kept or loaded. */
public abstract class AdLoaderBase extends AdLoader {
    protected AdLoaderBase(Context context, AdSourceConfig adSourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, AdCallback callback, String adUnitId) {
    }
}
