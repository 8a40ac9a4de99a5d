// Stand-in for CameraX (no camera device here): binds the use cases to a lifecycle; the bound
// ImageAnalysis gets frames of the run's picture (see ImageAnalysis).
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<ImageAnalysis> bound = new ArrayList<>();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(INSTANCE));
    }

    /**
     * The selector is ignored, and only ImageAnalysis use cases are bound, to this owner; CameraX
     * picks the camera by the selector and binds every use case, Preview included.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                bound.add((ImageAnalysis) useCase);
                ((ImageAnalysis) useCase).bind(owner);
            }
        }
        return new Camera() {
        };
    }

    public void unbindAll() {
        for (ImageAnalysis analysis : bound) {
            analysis.bind(null);
        }
        bound.clear();
    }
}
