/*
 * Builds one OkHttpClient whose cookies persist in a RxHttpCookie file under the external cache
 * directory and whose connect, read and write timeouts are all 10 seconds. It passes that client
 * to p.m, then sets up a second directory, RxHttpCache, through e_2.
 */
package renvovik.qoewrita.jun.data;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.e_2;
import l.f.i.p;

import okhttp3.OkHttpClient;

public class HttpInitializer {

    public static void init(Application context) {
        File cache = new File(context.getExternalCacheDir(), "RxHttpCookie");

        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new l.f.e.a(cache))  // 配置Cookie
                .connectTimeout(10, TimeUnit.SECONDS)     // 单独设置连接超时
                .readTimeout(10, TimeUnit.SECONDS)        // 单独设置读取超时
                .writeTimeout(10, TimeUnit.SECONDS)       // 单独设置写入超时
                .build();
        // RxHttp配置初始化
        p.m(okHttpClient);
        p.p(true, true);

        //打开Rxhttp缓存
        File cacheRxhttp = new File(context.getExternalCacheDir(), "RxHttpCache");
        e_2.h(cacheRxhttp, 100 * 1000, l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");
    }
}
