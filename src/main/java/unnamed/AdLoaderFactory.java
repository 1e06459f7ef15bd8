/*
 * Builds one ad loader for an ad position by first checking the ad source config's source type and
 * then switching on the position config's numeric ad type. Each matching case passes the same six
 * arguments unchanged to a different loader constructor, and the factory holds no state between
 * calls. When either config is null, the source type differs, or the ad type has no case, the
 * method returns null, so callers must check the result. The method also measures its own run time
 * and prints it only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory {

    /**
     * Returns a new loader on every matching call and caches nothing, so two calls with the same
     * configs produce two distinct objects.
     */
    public static AdLoader createAdLoader(Context context, AdSourceConfig adSourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, AdCallback callback, String adUnitId) {

        long startTime = System.currentTimeMillis();

        // A null adSourceConfig gives an empty string rather than null, so in that case the equals
        // call below still has a non-null receiver.
        String sourceType = adSourceConfig != null ? adSourceConfig.getSourceType() : "";
        // -1 matches no case label, so a null position config leaves the result null.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;

        // This is typed as AdLoaderBase but returned as AdLoader, so each loader class below must
        // be assignable to AdLoaderBase, which in turn must be assignable to AdLoader.
        AdLoaderBase adLoader = null;

        // Only one ad source is supported; the loader is chosen by the position's ad type
        if (sourceType.equals(StringDecoder.decode("BD0t"))) {
            // The labels skip values: 0, negative numbers, 3, 9 to 11, 13, 14, 18, 19, 24, 28 and
            // anything above 29 fall through with adLoader still null.
            switch (adType) {
                case 1:
                    adLoader = new AdType1Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 2:
                    adLoader = new AdType2Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 4:
                    adLoader = new AdType4Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 5:
                    adLoader = new AdType5Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 6:
                    adLoader = new AdType6Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 7:
                    adLoader = new AdType7Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 8:
                    adLoader = new AdType8Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 12:
                    adLoader = new AdType12Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 15:
                    adLoader = new AdType15Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 16:
                    adLoader = new AdType16Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 17:
                    adLoader = new AdType17Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 20:
                    adLoader = new AdType20Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 21:
                    adLoader = new AdType21Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 22:
                    adLoader = new AdType22Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 23:
                    adLoader = new AdType23Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 25:
                    adLoader = new AdType25Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 26:
                    adLoader = new AdType26Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 27:
                    adLoader = new AdType27Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
                case 29:
                    adLoader = new AdType29Loader(context, adSourceConfig, positionConfigItem, listener, callback, adUnitId);
                    break;
            }
        }

        // The elapsed time covers only the decode call, the string comparison and at most one
        // constructor call.
        long costTime = System.currentTimeMillis() - startTime;
        // Prints only when the elapsed milliseconds exceed this constant, and the output is the
        // number followed by "ms)".
        if (costTime > 1727171912857L) {
            System.out.println(costTime + "ms)");
        }

        return adLoader;
    }
}
