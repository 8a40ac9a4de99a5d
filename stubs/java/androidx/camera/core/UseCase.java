// Stand-in for CameraX (no camera device here): what bindToLifecycle binds.
package androidx.camera.core;

public abstract class UseCase {
}
