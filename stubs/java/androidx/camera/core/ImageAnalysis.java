// Stand-in for CameraX (no camera device here): the analysis use case. While its lifecycle is
// started, the camera hands the analyzer frames of the picture whose file the run names in the
// system property "homelady.camera.picture" (none if unset): one every 100 ms of the main looper's
// clock after the previous frame is closed, as YUV_420_888 frames laid out like a phone camera's
// (a Y plane, then U and V planes of interleaved chroma, each row padded to 64 bytes; the sensor
// is upright, so the frames need no rotation).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ImageAnalysis extends UseCase {
    public static final String PICTURE = "homelady.camera.picture";
    private final Handler camera = new Handler(Looper.getMainLooper());
    private Executor executor;
    private Analyzer analyzer;
    private LifecycleOwner owner;
    private byte[] nv21;
    private int width, height, stride;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Called by ProcessCameraProvider: starts the frames for [owner], or stops them (null). */
    public void bind(LifecycleOwner owner) {
        this.owner = owner;
        String path = System.getProperty(PICTURE);
        Bitmap picture = null;
        if (owner != null && path != null) {
            try (InputStream in = new FileInputStream(path)) {
                picture = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // no picture: the camera sees nothing
            }
        }
        if (picture != null) {
            width = picture.getWidth() & ~1;
            height = picture.getHeight() & ~1;
            stride = (width + 63) & ~63;
            nv21 = nv21(picture);
            camera.postDelayed(() -> frame(owner), 100);
        }
    }

    private void frame(LifecycleOwner bound) {
        if (owner != bound || analyzer == null || bound.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (!bound.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            camera.postDelayed(() -> frame(bound), 100);
            return;
        }
        Frame frame = new Frame(() -> camera.postDelayed(() -> frame(bound), 100));
        try {
            executor.execute(() -> analyzer.analyze(frame));
        } catch (RejectedExecutionException e) {
            // the analyzer's executor is shut down: no more frames
        }
    }

    private byte[] nv21(Bitmap picture) {
        byte[] out = new byte[stride * height * 3 / 2];
        int[] argb = new int[width * height];
        picture.getPixels(argb, 0, width, 0, 0, width, height);
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int c = argb[j * width + i], r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
                out[j * stride + i] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (j % 2 == 0 && i % 2 == 0) {
                    int vu = stride * height + (j / 2) * stride + i;
                    out[vu] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    out[vu + 1] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return out;
    }

    private final class Frame implements ImageProxy {
        private final Runnable onClose;
        private final PlaneProxy[] planes;

        Frame(Runnable onClose) {
            this.onClose = onClose;
            int y = stride * height, chroma = stride * (height / 2 - 1) + width - 1;
            planes = new PlaneProxy[] {plane(0, stride * (height - 1) + width, 1), plane(y + 1, chroma, 2), plane(y, chroma, 2)};
        }

        private PlaneProxy plane(int offset, int length, int pixelStride) {
            ByteBuffer buffer = ByteBuffer.wrap(nv21, offset, length).slice();
            return new PlaneProxy() {
                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }

                @Override
                public int getRowStride() {
                    return stride;
                }

                @Override
                public int getPixelStride() {
                    return pixelStride;
                }
            };
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return () -> 0;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public void close() {
            onClose.run();
        }
    }
}
