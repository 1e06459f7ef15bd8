/*
 * Runs AppSession into a temporary folder and checks that it returns three PNGs, that the splash
 * image shows the ad placeholder's blue at a tenth of its width and half its height, and that the
 * dialog image is not empty.
 */
package com.elvaria.common.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command runs AppSession: its screens are drawn to PNG files. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void startDrawsTheSplashAdTheLaunchDialogAndTheRewardAd() throws Exception {
        // TemporaryFolder deletes the screenshots after the test, so this run leaves nothing in
        // target/app-run.
        List<File> pngs = AppSession.run(dir.getRoot());
        assertEquals(3, pngs.size());
        byte[] png = Files.readAllBytes(pngs.get(0).toPath());
        Bitmap splash = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals("the ad placeholder fills the middle",
                Color.rgb(0x1E, 0x88, 0xE5), splash.getPixel(splash.getWidth() / 10, splash.getHeight() / 2));
        assertTrue(pngs.get(1).length() > 0);
    }
}
