// Stand-in for CameraX (no camera device here): the camera that bindToLifecycle hands back.
package androidx.camera.core;

/**
 * Has no methods here, whereas CameraX's Camera gives getCameraControl and getCameraInfo.
 */
public interface Camera {
}
