// Stand-in for CameraX (no camera device here): there is one camera, the picture of the run.
package androidx.camera.core;

public final class CameraSelector {
    /**
     * Filters nothing here; CameraX's DEFAULT_BACK_CAMERA requires a back-facing lens.
     */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
}
