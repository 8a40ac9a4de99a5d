// Stand-in for CameraX (no camera device here): the preview use case; it keeps its surface provider
// and draws nothing.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    /**
     * Has no onSurfaceRequested here, unlike CameraX's, so no surface is ever asked for.
     */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
