/*
 * For each provider in HeyInterpreterWidgetProvider.PROVIDERS, creates a widget on the shadow
 * AppWidgetManager and passes its cell size as min width and height options. It reads the widget's
 * view once the main looper has run the resulting update. The view is then measured and laid out
 * to that size in pixels, drawn into a bitmap and saved. collect gathers the texts it shows for
 * the printed line.
 */
package com.lordevia.android.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heyinterpreter.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Start of the phone app (README): puts the six widgets on a Robolectric home screen, as a
 * launcher would with the sizes of their cells, then prints what each shows and saves it as
 * target/phone-widgets/KIND.png. Run: mvn -B -o -q test -Dtest=PhoneWidgetsStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWidgetsStart {
    /** Cells of about 70 dp: WIDE 4x1, PILL 2x1, MICRO 1x1, SQUARE 2x2, BAR 4x1, LARGE 4x2. */
    private static final int[][] SIZE_DP = {{280, 70}, {140, 70}, {70, 70}, {140, 140}, {280, 70}, {280, 140}};

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager home = shadowOf(manager);
        File out = new File("target/phone-widgets");
        // mkdirs returns false when the folder already exists; the result is ignored, and a folder
        // that could not be made only shows up as the FileOutputStream failing.
        out.mkdirs();
        float density = app.getResources().getDisplayMetrics().density;
        for (Pair provider : HeyInterpreterWidgetProvider.PROVIDERS) {
            @SuppressWarnings("unchecked")
            Class<HeyInterpreterWidgetProvider> type = (Class<HeyInterpreterWidgetProvider>) provider.getFirst();
            WidgetKind kind = (WidgetKind) provider.getSecond();
            // Rows are picked by WidgetKind ordinal, so SIZE_DP must list sizes in the enum's
            // declaration order.
            int[] size = SIZE_DP[kind.ordinal()];
            int id = home.createWidget(type, R.layout.widget_wide);
            Bundle options = new Bundle();
            options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, size[0]);
            options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, size[1]);
            // Setting the options is how a launcher reports the cell size, and the provider
            // redraws for it.
            manager.updateAppWidgetOptions(id, options);
            // Runs the work the options change posted to the main thread, so getViewFor sees the
            // redrawn views.
            shadowOf(Looper.getMainLooper()).idle();

            View view = home.getViewFor(id);
            // dp to pixels: at density 2.0 a 280x70 dp cell becomes 560x140 pixels, and the cast
            // drops any fraction.
            int w = (int) (size[0] * density), h = (int) (size[1] * density);
            // EXACTLY fixes the size the way a launcher cell does; without measure and layout the
            // view would have zero size and draw nothing.
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, w, h);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File png = new File(out, kind + ".png");
            try (OutputStream stream = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            List<String> texts = new ArrayList<>();
            collect(view, texts);
            System.out.println(type.getSimpleName() + " (" + kind + ", " + size[0] + "x" + size[1] + " dp): "
                    + String.join(" | ", texts) + "  -> " + png);
        }
    }

    /** The texts of the visible TextViews, in layout order. */
    private static void collect(View view, List<String> texts) {
        // INVISIBLE and GONE both end the walk here, so text inside a hidden group is skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Subclasses of TextView, such as Button, are collected too.
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
