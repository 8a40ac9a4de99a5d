// Stand-in for ML Kit (its on-device detector module is not here): a detected code.
package com.google.mlkit.vision.barcode.common;

/**
 * Holds only the raw text, unlike ML Kit's Barcode, which also gives the format and position.
 */
public final class Barcode {
    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
