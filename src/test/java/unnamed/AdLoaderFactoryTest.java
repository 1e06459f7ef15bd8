/*
 * Checks which loader AdLoaderFactory.createAdLoader returns. For the source name in SOURCE, each
 * listed ad type gets a loader whose class is named after the type. Other types, another source
 * name, or a null source or position config give null. A full video source built from a type 1
 * item reports FULL_VIDEO.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.yao.guang.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;
import org.junit.Test;

public class AdLoaderFactoryTest {
    /**
     * The only source name the tests treat as supported; "other" stands for any name the factory
     * does not know.
     */
    private static final String SOURCE = StringDecoder.decode("BD0t");

    private static AdLoader create(AdSourceConfig source, PositionConfigItem item) {
        // The first, fourth and fifth arguments are null, so the factory's choice here can depend
        // only on source, item and the unit id.
        return AdLoaderFactory.createAdLoader(null, source, item, null, null, "unit-1");
    }

    @Test
    public void supportedSourceGivesTheLoaderOfEachAdType() {
        for (int type : new int[] {1, 2, 4, 5, 6, 7, 8, 12, 15, 16, 17, 20, 21, 22, 23, 25, 26, 27, 29}) {
            AdLoader loader = create(new AdSourceConfig(SOURCE), new PositionConfigItem(type));
            // Matches by simple class name, e.g. type 12 must give a class named AdType12Loader.
            assertEquals("AdType" + type + "Loader", loader.getClass().getSimpleName());
        }
        FullVideoAdSource source = new FullVideoAdSource(null, null, new PositionConfigItem(1), null, null, "model");
        assertEquals(AdSourceType.FULL_VIDEO, source.getAdSourceType());
    }

    @Test
    public void otherTypesSourcesAndNullConfigsGiveNoLoader() {
        // Covers negative and zero types, gaps between supported types (3, 9, 10, 28) and the type
        // just past the highest (30).
        for (int type : new int[] {-1, 0, 3, 9, 10, 28, 30}) {
            assertNull(create(new AdSourceConfig(SOURCE), new PositionConfigItem(type)));
        }
        assertNull(create(new AdSourceConfig("other"), new PositionConfigItem(1)));
        assertNull(create(null, new PositionConfigItem(1)));
        assertNull(create(new AdSourceConfig(SOURCE), null));
    }
}
