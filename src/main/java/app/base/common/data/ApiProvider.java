/*
 * Builds the single Retrofit ApiService on an OkHttp client that does two jobs. Its interceptor
 * moves every request onto baseUrl() at send time. Its cookie jar carries the login session: it
 * holds cookies in memory, writes them to the app's preferences after each response, and reads
 * them back once on the first request that finds preferences. All of them are dropped when a
 * LogoutEvent arrives on the default EventBus.
 */
package app.base.common.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melrodor.qsy.R;
import com.torlavia.nowm.base.BaseApp;
import com.uikit.core.dialog.loading.holder.AppHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.event.LogoutEvent;
import app.net.gson.GsonConverterFactory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Hands out the one backend API. Its base URL is the setting api_base_url (res/values/config.xml),
 * which the system property qsy.api.base overrides. The URL is read when each call is sent, since
 * QsyApp takes the API while it is constructed, before any context exists.
 */
public class ApiProvider {
    public static final String BASE_URL_PROPERTY = "qsy.api.base";

    public static ApiProvider instance;

    public final ApiService apiService;

    public ApiProvider() {
        // An application interceptor runs before OkHttp picks a connection, so the request it
        // proceeds with decides the real host.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(ApiProvider::sendToBaseUrl)
                .cookieJar(new SessionCookieJar())
                .build();
        // Only the paths of this URL count: sendToBaseUrl puts them under baseUrl().
        HttpUrl paths = new HttpUrl.Builder().scheme("http").host("backend").build();
        apiService = new Retrofit.Builder()
                .baseUrl(paths)
                .client(client)
                .addConverterFactory(new GsonConverterFactory(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Lazily creates the provider on first call; synchronized so two threads cannot each build a
     * client and a cookie jar.
     */
    public static synchronized ApiProvider getInstance() {
        if (instance == null) {
            instance = new ApiProvider();
        }
        return instance;
    }

    /** The backend's base URL, ending in "/"; null while there is neither property nor context. */
    public static String baseUrl() {
        // A non-empty property wins over the string resource; an empty one counts as unset.
        String url = System.getProperty(BASE_URL_PROPERTY);
        Context context = AppHolder.context != null ? AppHolder.context : AppHolder.application;
        if ((url == null || url.isEmpty()) && context != null) {
            url = context.getString(R.string.api_base_url);
        }
        return url;
    }

    static Response sendToBaseUrl(Interceptor.Chain chain) throws IOException {
        String base = baseUrl();
        if (base == null) {
            throw new IOException("no backend URL: set " + BASE_URL_PROPERTY + " or AppHolder.context");
        }
        Request request = chain.request();
        HttpUrl url = request.url();
        String relative = url.encodedPath().substring(1) + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery());
        return chain.proceed(request.newBuilder().url(HttpUrl.get(base).resolve(relative)).build());
    }

    /**
     * Keeps the login session's cookies, and stores them in the app's preferences so that a cached
     * user is still signed in at the next start. A logout ends the session.
     */
    public static class SessionCookieJar implements CookieJar {
        static final String PREF_KEY = "tag_session_cookies";
        /**
         * Kept in arrival order, with at most one cookie per name whatever its domain or path.
         */
        private final List<Cookie> cookies = new ArrayList<>();
        /**
         * Set only once preferences were available and read, so requests made before the app
         * object exists try again later.
         */
        private boolean restored;

        SessionCookieJar() {
            // From here on, each LogoutEvent clears this jar.
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public synchronized void onLogout(LogoutEvent event) {
            // restored stays true, so the just-cleared preferences are not read again.
            cookies.clear();
            SharedPreferences prefs = prefs();
            if (prefs != null) {
                prefs.edit().remove(PREF_KEY).apply();
            }
        }

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            for (Cookie cookie : received) {
                // Walks backwards so removing index i does not shift entries still to check; a
                // newer cookie of the same name replaces the old one and moves to the end.
                for (int i = cookies.size() - 1; i >= 0; i--) {
                    if (cookies.get(i).name().equals(cookie.name())) {
                        cookies.remove(i);
                    }
                }
                cookies.add(cookie);
            }
            SharedPreferences prefs = prefs();
            if (prefs != null) {
                StringBuilder saved = new StringBuilder();
                // The whole list is rewritten each time, one cookie per line in Cookie's string
                // form, which loadForRequest parses back.
                for (Cookie cookie : cookies) {
                    saved.append(cookie).append('\n');
                }
                prefs.edit().putString(PREF_KEY, saved.toString()).apply();
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            SharedPreferences prefs = prefs();
            if (!restored && prefs != null) {
                restored = true;
                for (String line : prefs.getString(PREF_KEY, "").split("\n")) {
                    // Parsing against the current request URL supplies the host when a line has no
                    // domain; lines that fail to parse are skipped.
                    Cookie cookie = line.isEmpty() ? null : Cookie.parse(url, line);
                    if (cookie != null) {
                        cookies.add(cookie);
                    }
                }
            }
            List<Cookie> matching = new ArrayList<>();
            // Only cookies whose domain, path and secure flag fit this request are sent.
            for (Cookie cookie : cookies) {
                if (cookie.matches(url)) {
                    matching.add(cookie);
                }
            }
            return matching;
        }
    }

    static SharedPreferences prefs() {
        // Null before the app object exists, so cookies then live only in memory.
        return BaseApp.application == null ? null : BaseApp.getPrefs();
    }
}
