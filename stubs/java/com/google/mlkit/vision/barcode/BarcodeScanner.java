// Stand-in for ML Kit (its on-device detector module is not here): finds the codes in an image.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import java.util.List;

public interface BarcodeScanner {
    Task<List<Barcode>> process(InputImage image);

    /** Releases the detector; zxing holds nothing to release. */
    default void close() {
    }
}
