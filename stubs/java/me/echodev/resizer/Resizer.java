// Stand-in for me.echodev:resizer's Resizer (the library is served by no registry).
package me.echodev.resizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Scales an image file so that its longer side is the target length and writes it, at the given
 * quality, under the same name into the app's cache ("resized" folder). A .png stays PNG;
 * anything else is written as JPEG.
 */
public class Resizer {

    private final Context context;
    private int targetLength = 1080;
    private int quality = 80;
    private File sourceImage;

    public Resizer(Context context) {
        this.context = context;
    }

    public Resizer setTargetLength(int targetLength) {
        this.targetLength = targetLength;
        return this;
    }

    public Resizer setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Resizer setSourceImage(File sourceImage) {
        this.sourceImage = sourceImage;
        return this;
    }

    public File getResizedFile() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourceImage.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + sourceImage);
        }
        // Decodes at the largest power-of-two reduction that still covers the target.
        if (targetLength <= 0) {
            throw new IllegalStateException("target length " + targetLength);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        while (longer / (options.inSampleSize * 2) >= targetLength) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(sourceImage.getPath(), options);
        if (decoded == null) {
            throw new IOException("cannot decode " + sourceImage);
        }
        float scale = (float) targetLength / Math.max(decoded.getWidth(), decoded.getHeight());
        Bitmap resized = Bitmap.createScaledBitmap(decoded,
                Math.max(1, Math.round(decoded.getWidth() * scale)),
                Math.max(1, Math.round(decoded.getHeight() * scale)), true);

        File dir = new File(context.getCacheDir(), "resized");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = sourceImage.getName();
        Bitmap.CompressFormat format = name.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        File out = new File(dir, name);
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!resized.compress(format, quality, stream)) {
                throw new IOException("cannot write " + out);
            }
        }
        return out;
    }
}
