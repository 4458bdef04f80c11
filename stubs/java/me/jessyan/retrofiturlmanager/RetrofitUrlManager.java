// Stands in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which no registry serves here:
// a request carrying a "Domain-Name" header is sent to the URL put under that name (its scheme,
// host, port and path prefix), keeping the request's own path and query, and the header is dropped.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {

    private static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();

    private final Interceptor interceptor = chain -> chain.proceed(redirect(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.parse(domainUrl));
    }

    /**
     * Adds the interceptor that sends each request to its domain.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    private Request redirect(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder newRequest = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(domainName);
        if (domain != null) {
            HttpUrl.Builder url = request.url().newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port())
                    .encodedPath("/");
            for (String segment : domain.encodedPathSegments()) {
                if (!segment.isEmpty()) {
                    url.addEncodedPathSegment(segment);
                }
            }
            for (String segment : request.url().encodedPathSegments()) {
                url.addEncodedPathSegment(segment);
            }
            newRequest.url(url.build());
        }
        return newRequest.build();
    }
}
