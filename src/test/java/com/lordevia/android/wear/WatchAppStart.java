package com.lordevia.android.wear;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the watch app: launches WatchMainActivity on a small round watch screen and prints the texts
 * the screen shows ("[tap]" marks the clickable ones); then, with a phone that answers (FakePhone),
 * starts live with the ▶ button, prints the caption screen and how many audio chunks the phone
 * received, and saves a PNG of it to target/watch-app.png.
 * Run: mvn -B -o -q test -Dtest=WatchAppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchAppStart {
    @Test
    public void start() throws Exception {
        FakePhone.reset();
        WatchMainActivity activity = WatchScreenProbe.open(null);
        print("Watch screen:", activity);
        // The host's part: the microphone is granted and a phone answers START_LISTEN with captions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FakePhone.connect(new String[]{"ja", "こんにちは、駅はどこですか？", "Hello, where is the station?"},
                new String[]{"en", "Straight ahead, second left.", "まっすぐ行って、二つ目を左です。"});
        WatchScreenProbe.tap(activity, "▶");
        print("After ▶ (live, the phone answering):", activity);
        // A second of listening: the watch sends its microphone's audio to the phone.
        long second = System.currentTimeMillis() + 1000;
        WatchScreenProbe.idleUntil(() -> System.currentTimeMillis() >= second);
        System.out.println("Audio chunks the phone received in a second: " + FakePhone.audio().size());
        View content = activity.findViewById(android.R.id.content);
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        File png = new File("target/watch-app.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void print(String title, WatchMainActivity activity) {
        System.out.println(title);
        for (String line : WatchScreenProbe.lines(activity)) {
            System.out.println("  " + line);
        }
    }
}
