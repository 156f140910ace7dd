// Stand-in for RxHttp (not served here): a form POST built on OkHttp whose reply body is parsed
// with Gson and handed out as an RxJava 3 Observable. Only what the app calls: init, postForm,
// add, asClass.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RxHttp {

    private static volatile OkHttpClient sClient;
    private static volatile String sBaseUrl = "";
    private static final Gson GSON = new Gson();

    private final String url;
    private final List<String[]> fields = new ArrayList<>();

    private RxHttp(String url) {
        this.url = url;
    }

    /** Sets the client every request goes through and the address relative urls are read against. */
    public static void init(OkHttpClient client, String baseUrl) {
        sClient = client;
        sBaseUrl = baseUrl == null ? "" : baseUrl;
    }

    /** A POST of url-encoded form fields; url may be relative to the base url given to init. */
    public static RxHttp postForm(String url) {
        return new RxHttp(url);
    }

    /** Adds one form field; a null value is left out. */
    public RxHttp add(String key, Object value) {
        if (key != null && value != null) {
            fields.add(new String[]{key, String.valueOf(value)});
        }
        return this;
    }

    /** Sends the form on Schedulers.io() when subscribed and emits the body read as the given class. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] f : fields) {
                form.add(f[0], f[1]);
            }
            Request request = new Request.Builder().url(resolve(url)).post(form.build()).build();
            try (Response response = client().newCall(request).execute()) {
                ResponseBody body = response.body();
                String text = body == null ? "" : body.string();
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + request.url());
                }
                T value = GSON.fromJson(text, type);
                if (value == null) {
                    throw new IOException("empty reply from " + request.url());
                }
                return value;
            }
        }).subscribeOn(Schedulers.io());
    }

    private static OkHttpClient client() {
        OkHttpClient c = sClient;
        if (c == null) {
            synchronized (RxHttp.class) {
                if (sClient == null) sClient = new OkHttpClient();
                c = sClient;
            }
        }
        return c;
    }

    private static HttpUrl resolve(String url) throws IOException {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) return absolute;
        HttpUrl base = HttpUrl.parse(sBaseUrl);
        HttpUrl resolved = base == null ? null : base.resolve(url);
        if (resolved == null) {
            throw new IOException("cannot make a url of '" + url + "' with base '" + sBaseUrl + "'");
        }
        return resolved;
    }
}
