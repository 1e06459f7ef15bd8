// Stand-in for the ad SDK's AdLoader (the ad sources' loader base, built from an ad config, that tells its ad source type); the SDK is not served by any registry.
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * Base of the ad sources (FullVideoAdSource): the ad SDK's loader root, built from an ad config;
 * each source tells its {@link AdSourceType}. The ad service is not rebuilt: nothing is kept or loaded.
 */
public abstract class AdLoader extends com.yao.guang.adcore.ad.loader.AdLoader {
    protected AdLoader(Context context, AdConfig adConfigBean, PositionConfigBean.PositionConfigItem positionConfigItem, AdContext adContext, AdExtData adExtData, String adModel) {
    }

    public abstract AdSourceType getAdSourceType();
}
