// Small working replacement for the trace SDK's entry class, which no registry here serves: where the
// SDK would upload a record, it writes the record as one JSON line to standard output.
package com.huawei.ide.trace;

import com.huawei.ide.trace.exception.GrsCounntryCodeError;
import com.huawei.ide.trace.module.TraceDataBean;
import com.huawei.ide.trace.util.TraceFileUtils;

import java.util.Arrays;
import java.util.Locale;

import org.apache.http.HttpHost;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.json.JSONObject;

public class App {

    private static String appId;
    private static String countryCode;
    private static HttpHost proxy;
    private static UsernamePasswordCredentials credentials;

    public static void setAppId(String id) {
        appId = id;
    }

    /** Takes a two-letter ISO 3166 region code; anything else, null included, is refused. */
    public static void setCountryCode(String code) throws GrsCounntryCodeError {
        if (!Arrays.asList(Locale.getISOCountries()).contains(code)) {
            throw new GrsCounntryCodeError("not a region code: " + code);
        }
        countryCode = code;
    }

    public static void setPublicProxy(HttpHost host, UsernamePasswordCredentials userCredentials) {
        proxy = host;
        credentials = userCredentials;
    }

    /** Writes the record; unset entries are left out, and the proxy password never goes out. */
    public static void trace(TraceDataBean bean) {
        JSONObject record = new JSONObject();
        record.put("appId", appId);
        record.put("service", TraceFileUtils.getServiceFlag());
        record.put("country", countryCode);
        record.put("proxy", proxy == null ? null : proxy.toHostString());
        record.put("proxyUser", credentials == null ? null : credentials.getUserName());
        record.put("eventType", bean.eventType);
        record.put("version", bean.version);
        record.put("action", bean.action);
        record.put("properties", bean.properties);
        record.put("uid", bean.uid);
        System.out.println(record);
    }
}
