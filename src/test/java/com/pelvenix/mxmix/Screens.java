/*
 * Draws an activity's whole window into a bitmap, saves a bitmap as a PNG, and counts sampled
 * colours to tell a blank picture from a drawn one.
 */
package com.pelvenix.mxmix;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/** Renders an activity's decor view into a PNG (needs @GraphicsMode(NATIVE)). */
public final class Screens {
    private Screens() {}

    public static Bitmap render(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because createBitmap throws on a 0 width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static File write(Bitmap bitmap, File file) throws IOException {
        // Creates any missing parent directories so the stream can open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so it ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Number of distinct colours in a grid of samples: 1 means a blank picture. */
    public static int distinctColours(Bitmap bitmap) {
        Set<Integer> colours = new HashSet<>();
        // Every third pixel on every third row is sampled: a 360 x 740 bitmap gives 120 x 247
        // samples.
        for (int y = 0; y < bitmap.getHeight(); y += 3)
            for (int x = 0; x < bitmap.getWidth(); x += 3) colours.add(bitmap.getPixel(x, y));
        return colours.size();
    }
}
