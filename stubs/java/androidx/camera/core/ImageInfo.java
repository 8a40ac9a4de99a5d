// Stand-in for CameraX (no camera device here): what a frame tells of itself.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
