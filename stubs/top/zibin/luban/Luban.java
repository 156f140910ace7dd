// Stand-in for Luban (not served here): compresses pictures on a worker thread. Files no bigger
// than ignoreBy KB are copied unchanged; others are downsampled by two until their longer side is
// at most 1280 px and written as JPEG (quality 60) into the target folder. Listener calls are
// posted to the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            filter = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener l) {
            listener = l;
            return this;
        }

        public void launch() {
            final List<String> work = new ArrayList<>(paths);
            final File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban");
            new Thread(() -> {
                for (String path : work) {
                    // A path the predicate rejects is skipped here with no listener call at all,
                    // unlike Luban, which passes the original file to onSuccess.
                    if (filter != null && !filter.apply(path)) continue;
                    post(() -> { if (listener != null) listener.onStart(); });
                    try {
                        File out = compress(new File(path), dir);
                        post(() -> { if (listener != null) listener.onSuccess(out); });
                    } catch (Throwable e) {
                        post(() -> { if (listener != null) listener.onError(e); });
                    }
                }
            }, "luban-compress").start();
        }

        private File compress(File source, File dir) throws IOException {
            if (!source.isFile()) throw new IOException("no such picture: " + source);
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot make " + dir);
            String stamp = System.currentTimeMillis() + "_" + (int) (Math.random() * 1000);
            // A picture at or below the ignoreBy size is copied to a new file in the target folder
            // in this stub, unlike Luban, which returns the original file itself.
            if (source.length() <= ignoreKb * 1024L) {
                String name = source.getName();
                int dot = name.lastIndexOf('.');
                File out = new File(dir, "luban_" + stamp + (dot >= 0 ? name.substring(dot) : ""));
                copy(source, out);
                return out;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), bounds);
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), opts);
            if (bitmap == null) throw new IOException("cannot decode " + source);
            File out = new File(dir, "luban_" + stamp + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                    throw new IOException("cannot encode " + out);
                }
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private static void copy(File from, File to) throws IOException {
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
        }

        private static void post(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
