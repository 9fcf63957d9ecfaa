package com.lordevia.android.wear;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the watch app: launches WatchMainActivity on a small round watch screen, prints the texts
 * the screen shows ("[tap]" marks the clickable ones) and saves a PNG of it to target/watch-app.png.
 * Run: mvn -B -o -q test -Dtest=WatchAppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchAppStart {
    @Test
    public void start() throws Exception {
        WatchMainActivity activity = WatchScreenProbe.open(null);
        System.out.println("Watch screen:");
        for (String line : WatchScreenProbe.lines(activity)) {
            System.out.println("  " + line);
        }
        View content = activity.findViewById(android.R.id.content);
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        File png = new File("target/watch-app.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
