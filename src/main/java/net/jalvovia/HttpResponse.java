/*
 * Holds the outcome of one HTTP request: status code and message, body bytes or a file, headers,
 * URL, content type, and cookies read from an attached HttpContext. Setters return this so calls
 * can be chained. Timing runs from construction. finish records elapsed milliseconds, marks the
 * response finished and clears cached. abort records elapsed time, marks it unfinished and closes
 * the attached stream. isExpired combines the date with the state value to decide cache expiry.
 */
package net.jalvovia;

import java.io.Closeable;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;

import com.blankj.utilcode.util.CloseUtils;

/**
 * HTTP请求响应对象
 * 
 * 用于表示HTTP请求的响应结果，包含状态码、响应体、缓存信息等
 */

public class HttpResponse {

    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;

    public static final int ERROR_IO = -101;
    public static final int ERROR_CONNECT = -102;
    public static final int ERROR_UNKNOWN = -103;

    /**
     * Captured when the object is built, so elapsed time covers everything from construction up to
     * finish or abort.
     */
    private long startTime = System.currentTimeMillis();
    private long elapsedMillis;
    /**
     * A response built with the no-argument constructor reports 200 and OK until these are
     * changed.
     */
    private int statusCode = 200;
    private String statusMessage = "OK";
    private byte[] body;
    private File file;
    private String url;
    private String contentType;
    private Header[] headers;
    /**
     * Defaults to construction time; isExpired measures age from this value, so setDate changes
     * the point that age is counted from.
     */
    private Date date = new Date();
    private boolean cached;

    private boolean finished;
    private boolean cancelled;
    private boolean followRedirects;
    private Closeable stream;
    private HttpContext httpContext;
    private DefaultHttpClient httpClient;
    /**
     * Starts at STATE_ONE, which isExpired never reports as expired.
     */
    private int state = STATE_ONE;

    public HttpResponse() {
    }

    public HttpResponse(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public HttpResponse setBody(byte[] body) {
        this.body = body;
        return this;
    }

    public HttpResponse setFile(File file) {
        this.file = file;
        return this;
    }

    /**
     * The field is cleared after closing, so a later close or abort does not close the same stream
     * again.
     */
    public void close() {
        CloseUtils.closeIOQuietly(stream);
        this.stream = null;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public HttpResponse setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
        return this;
    }

    public HttpResponse setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Date getDate() {
        return date;
    }

    public void setStream(Closeable stream) {
        this.stream = stream;
    }

    public HttpResponse setHttpContext(HttpContext httpContext) {
        this.httpContext = httpContext;
        return this;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 获取响应头
     * 
     * @param headerName 头名称（不区分大小写）
     * @return 响应头值，如果不存在则返回null
     */
    public String getHeader(final String headerName) {
        // Having no headers set gives null, the same result as a name that is not found.
        if (headers == null) {
            return null;
        }
        // Returns the value of the first header whose name matches, ignoring case; headerName must
        // not be null because equalsIgnoreCase is called on it.
        for (int i = 0; i < headers.length; i++) {
            if (headerName.equalsIgnoreCase(headers[i].getName())) {
                return headers[i].getValue();
            }
        }
        return null;
    }

    public HttpResponse setCached(boolean cached) {
        this.cached = cached;
        return this;
    }

    public String getContentType() {
        return contentType;
    }

    public List<Header> getHeaders() {
        // Arrays.asList gives a fixed-size list backed by the headers array, so entries cannot be
        // added or removed through it.
        return headers == null ? Collections.<Header>emptyList() : Arrays.asList(headers);
    }

    public byte[] getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public DefaultHttpClient getHttpClient() {
        return httpClient;
    }

    public boolean isCached() {
        return cached;
    }

    public HttpResponse setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        return this;
    }

    public HttpResponse setHttpClient(DefaultHttpClient httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    public HttpResponse setState(int state) {
        this.state = state;
        return this;
    }

    /**
     * Unlike finish, this leaves cached as it was and releases the stream.
     */
    public HttpResponse abort() {
        elapsedMillis = System.currentTimeMillis() - startTime;
        finished = false;
        close();
        return this;
    }

    public boolean isFinished() {
        return finished;
    }

    public HttpResponse setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public HttpResponse setDate(Date date) {
        this.date = date;
        return this;
    }

    public HttpResponse setUrl(String url) {
        this.url = url;
        return this;
    }

    public List<Cookie> getCookies() {
        if (httpContext == null) {
            return Collections.emptyList();
        }
        // Looks up the cookie store under the standard HttpClient context key; a missing context
        // or store gives an empty list.
        CookieStore cookieStorage = (CookieStore) httpContext.getAttribute("http.cookie-store");
        if (cookieStorage == null) {
            return Collections.emptyList();
        }
        return cookieStorage.getCookies();
    }

    public boolean isExpired(long cacheExpired) {
        long createTime = date.getTime();
        // Example: date at 10:00:00, cacheExpired 60000 and now 10:01:30 give an age of 90000,
        // which is over the limit.
        boolean expired = System.currentTimeMillis() - createTime > cacheExpired;
        // Even past the limit, a response still in STATE_ONE is reported as not expired.
        return expired && getState() != STATE_ONE;
    }

    public long getElapsedMillis() {
        return elapsedMillis;
    }

    /**
     * Always clears cached, overriding any earlier setCached(true).
     */
    public HttpResponse finish() {
        elapsedMillis = System.currentTimeMillis() - startTime;
        finished = true;
        cached = false;
        return this;
    }

    public File getFile() {
        return file;
    }

    public HttpResponse setHeaders(Header[] headers) {
        this.headers = headers;
        return this;
    }

    public int getState() {
        return state;
    }

    /**
     * Only sets the flag; it neither closes the stream nor records elapsed time.
     */
    public HttpResponse cancel() {
        this.cancelled = true;
        return this;
    }
}
