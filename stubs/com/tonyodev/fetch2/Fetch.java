// Stand-in for Fetch (com.tonyodev.fetch2, not served by any registry): downloads each enqueued
// request's URL to its file with OkHttp on background threads (as many as the configuration's
// concurrent limit) and reports added / queued / started / progress / completed or error to the
// listeners on the main thread.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public interface Fetch {

    Fetch enqueue(Request request, Func<Request> onEnqueued, Func<Error> onEnqueueError);

    Fetch addListener(FetchListener listener);

    class Impl implements Fetch {
        private static final OkHttpClient CLIENT = new OkHttpClient();
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
        private final ExecutorService executor;

        private Impl(FetchConfiguration configuration) {
            executor = Executors.newFixedThreadPool(configuration.concurrentLimit);
        }

        public static Fetch getInstance(FetchConfiguration configuration) {
            return new Impl(configuration);
        }

        @Override
        public Fetch addListener(FetchListener listener) {
            listeners.add(listener);
            return this;
        }

        @Override
        public Fetch enqueue(final Request request, final Func<Request> onEnqueued, final Func<Error> onEnqueueError) {
            // This Download carries no id, status or progress, unlike the library's, so listeners
            // can't tell downloads apart.
            final Download download = new Download() {
            };
            main.post(() -> {
                if (onEnqueued != null) onEnqueued.call(request);
                for (FetchListener l : listeners) {
                    l.onAdded(download);
                    l.onQueued(download, false);
                }
            });
            // Priority and network type are never read: requests start in the pool's order on any
            // network, where the library honours both.
            executor.execute(() -> run(request, download));
            return this;
        }

        private void run(Request request, Download download) {
            okhttp3.Request httpRequest;
            try {
                httpRequest = new okhttp3.Request.Builder().url(request.url).build();
            } catch (IllegalArgumentException e) {
                // A bad URL goes to the listeners; onEnqueueError is never called here, while the
                // library calls it when a request fails to enqueue.
                fail(download, Error.REQUEST_NOT_SUCCESSFUL, e);
                return;
            }
            main.post(() -> {
                for (FetchListener l : listeners) l.onStarted(download, Collections.emptyList(), 1);
            });
            long start = System.currentTimeMillis();
            try (Response response = CLIENT.newCall(httpRequest).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    fail(download, Error.REQUEST_NOT_SUCCESSFUL, null);
                    return;
                }
                File file = new File(request.file);
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) dir.mkdirs();
                long total = body.contentLength(), done = 0, lastReport = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= 500) {
                            lastReport = now;
                            long perSecond = done * 1000 / Math.max(1, now - start);
                            long eta = total > 0 && perSecond > 0 ? (total - done) * 1000 / perSecond : -1;
                            main.post(() -> {
                                for (FetchListener l : listeners) l.onProgress(download, eta, perSecond);
                            });
                        }
                    }
                }
                main.post(() -> {
                    for (FetchListener l : listeners) l.onCompleted(download);
                });
            } catch (IOException e) {
                fail(download, Error.UNKNOWN, e);
            }
        }

        private void fail(Download download, Error error, Throwable throwable) {
            main.post(() -> {
                for (FetchListener l : listeners) l.onError(download, error, throwable);
            });
        }
    }
}
