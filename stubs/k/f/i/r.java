// Stand-in for RxHttp's form-POST request (RxHttpFormParam): collects form fields and runs the POST, with the cache fallback.
package k.f.i;

import android.util.Log;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import k.e_2;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class r {
    private final String url;
    private final Map<String, String> form = new LinkedHashMap<>();

    r(String url) {
        this.url = url;
    }

    public r q(String key, Object value) {
        form.put(key, String.valueOf(value));
        return this;
    }

    public <T> Call<T> b(Class<T> type) {
        return new Call<>(type);
    }

    public class Call<T> {
        private final Class<T> type;

        Call(Class<T> type) {
            this.type = type;
        }

        public f_2<T> g(h_2 scope) {
            return new f_2<>(this::execute, scope);
        }

        private T execute() throws IOException {
            Gson gson = new Gson();
            try {
                String body = fetch();
                T result = gson.fromJson(body, type);
                e_2.put(url, form, body);
                return result;
            } catch (IOException | RuntimeException e) {
                String cached = e_2.get(url, form);
                if (cached == null) {
                    throw e;
                }
                return gson.fromJson(cached, type);
            }
        }

        private String fetch() throws IOException {
            FormBody.Builder body = new FormBody.Builder();
            form.forEach(body::add);
            Request request = new Request.Builder().url(url).post(body.build()).build();
            if (p.debug) {
                Log.d("RxHttp", "--> POST " + url + " " + form);
            }
            try (Response response = p.client.newCall(request).execute()) {
                String text = response.body().string();
                if (p.debug) {
                    Log.d("RxHttp", "<-- " + response.code() + " " + url + " " + text);
                }
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                return text;
            }
        }
    }
}
