/*
 * Builds one shared Retrofit instance for the API calls the first time getRetrofit is asked. That
 * first call runs initHttpClient, which fills the static sslContext and trustManager through
 * initDefaultSsl or loadCertificate. It then builds the OkHttp client with timeouts, default
 * hostname checking, an in-memory per-host cookie jar and a logging interceptor. The base URL is
 * fixed from ServerConfig once, when the class loads. applySchedulers lets callers run a request
 * off the main thread and receive its result on it.
 */
package com.bribeno.ecarseller.callback;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.net.interceptor.LoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Api接口客户端
 * 主要负责构建请求数据
 */
public class ApiClient<T> {

    private static SSLContext sslContext;
    // Handed to OkHttp with the socket factory; OkHttp can't read it back from the factory on a JVM.
    private static X509TrustManager trustManager;
    private static final String baseUrl;
    static{
        // getInstance runs the URL selection; without it getBaseUrl would still return null here,
        // and the Retrofit builder rejects a null base URL.
        ServerConfig.getInstance();
        baseUrl = ServerConfig.getBaseUrl();
    }
    private static Retrofit retrofit;
    private static OkHttpClient httpClient;

    private static void initHttpClient(){
        if(StringUtils.isEmpty("")){
            initDefaultSsl();
        }else{
            try {
                InputStream fileInput = BaseApplication.getInstance().getAssets().open("");
                loadCertificate(fileInput);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Uses the sslContext and trustManager set just above; if that setup threw and was only
        // logged, both may be null and getSocketFactory fails here.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                .cookieJar(new CookieJar() {
                    // Cookies live in memory only, keyed by host name, so they are lost when the
                    // process ends and are not shared between hosts.
                    private final HashMap<String, List<Cookie>>  cookies = new HashMap<>();
                    @Override
                    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie>  list = cookies.get(url.host());
                        return list == null ? new ArrayList<Cookie>()  : list;
                    }
                    @Override
                    public synchronized void saveFromResponse(HttpUrl url, List<Cookie>  cookies) {
                        // Each response's cookies replace stored cookies of the same name, domain and path for that host.
                        List<Cookie> merged = new ArrayList<>();
                        List<Cookie> old = this.cookies.get(url.host());
                        if (old != null) {
                            for (Cookie c : old) {
                                boolean replaced = false;
                                for (Cookie n : cookies) {
                                    if (n.name().equals(c.name()) && n.domain().equals(c.domain()) && n.path().equals(c.path())) {
                                        replaced = true;
                                    }
                                }
                                if (!replaced) {
                                    merged.add(c);
                                }
                            }
                        }
                        // Only unexpired incoming cookies are added, so a response that sends an
                        // expired cookie removes the stored one of the same name, domain and path.
                        // Stored cookies that are not replaced are kept without re-checking their
                        // expiry. Example: stored a=1 and b=2, response sets b=3 and an expired a;
                        // both old ones are dropped, and only b=3 remains.
                        for (Cookie n : cookies) {
                            if (n.expiresAt() > System.currentTimeMillis()) {
                                merged.add(n);
                            }
                        }
                        this.cookies.put(url.host(),  merged);
                    }
                })
                .addInterceptor(new LoggingInterceptor())
                .build();
    }

    private static void initDefaultSsl(){
        try {
            // 使用系统默认的信任库
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the platform's default trusted certificates.
            tmf.init((KeyStore) null);
            final TrustManager[] trustMgr = tmf.getTrustManagers();
            // Takes the first trust manager, cast to X509TrustManager; the whole array goes to the
            // SSL context.
            trustManager = (X509TrustManager) trustMgr[0];
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustMgr, new SecureRandom());
        } catch (Exception e) {
            LogUtil.log("", ApiClient.class, "ssl出现异常");
        }
    }

    protected static Retrofit getRetrofit(){
        // The client and Retrofit are built on the first call and reused by every later one.
        if(retrofit == null){
            initHttpClient();;
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            builder.client(httpClient);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }

    private static void loadCertificate(InputStream fileInput){
        try {
            //1、加载证书
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            //2、创建一个默认类型的KeyStore
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null creates an empty store, which is required before any entry can be
            // set.
            keyStore.load(null);
            //3、讲证书放入keyStore中
            keyStore.setCertificateEntry(Integer.toString(0), certificateFactory.generateCertificate(fileInput));
            //4、创建信任库
            // Create a TrustManager that trusts the CAs in our KeyStore
            // 信任我们自定义的KeyStore
            sslContext =  SSLContext.getInstance("TLS");
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);

            // Initialising from this store means only certificates chaining to the loaded one are
            // trusted, not the system defaults.
            tmf.init(keyStore);
            trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

    protected static Observable applySchedulers(Observable observable){
        // subscribeOn puts the request on the IO scheduler and observeOn delivers results on the
        // Android main thread, so subscribers can touch views.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
