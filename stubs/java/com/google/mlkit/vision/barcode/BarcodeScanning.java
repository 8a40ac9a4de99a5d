// Stand-in for ML Kit's barcode scanning (its on-device detector module is not here): the client
// decodes the image with zxing; an image without a readable code gives an empty list.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import java.util.Collections;
import java.util.List;

public final class BarcodeScanning {
    public static BarcodeScanner getClient() {
        return image -> {
            Bitmap bitmap = image.getBitmapInternal();
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            List<Barcode> found;
            try {
                // Gives at most one code per image, while ML Kit lists every code it finds.
                found = Collections.singletonList(new Barcode(new MultiFormatReader().decode(new BinaryBitmap(
                        new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText()));
            } catch (ReaderException e) {
                found = Collections.emptyList();
            }
            return Tasks.forResult(found);
        };
    }
}
