package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.intellij.openapi.application.ApplicationInfo;
import com.intellij.util.net.HttpConfigurable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class TraceUtilsTest {

    /**
     * This is the same singleton that TraceUtils reads, so changing its fields changes the next
     * record.
     */
    private final HttpConfigurable proxy = HttpConfigurable.getInstance();

    @After
    public void disableProxy() {
        proxy.USE_HTTP_PROXY = false;
    }

    @Test
    public void traceSendsTheRecordWithTheIdeVersionAndUid() throws Exception {
        JSONObject record = TraceRecord.of(() -> TraceUtils.trace("opened", "{\"k\":1}"));
        // The two-argument overload fills in "10200" as the event type; the three-argument form
        // below takes the type first.
        assertEquals("10200", record.getString("eventType"));
        assertEquals(ApplicationInfo.getInstance().getFullVersion(), record.getString("version"));
        assertEquals("opened", record.getString("action"));
        assertEquals("{\"k\":1}", record.getString("properties"));
        // The uid is the static TraceUtils.uuid, the same for every record of a run.
        assertEquals(TraceUtils.uuid, record.getString("uid"));
        assertEquals("<IDEA_APP_ID>", record.getString("appId"));
        assertEquals("IntelliJIDEA", record.getString("service"));
        assertEquals("CN", record.getString("country"));

        assertEquals("10300", TraceRecord.of(() -> TraceUtils.trace("10300", "closed", "{}")).getString("eventType"));
    }

    @Test
    public void proxyOnlyWhenEnabledWithAHostAndCredentialsOnlyWhenComplete() throws Exception {
        proxy.PROXY_HOST = "proxy.local";
        proxy.PROXY_PORT = 3128;
        proxy.setProxyLogin("bob");
        proxy.setPlainProxyPassword("secret");
        // With the proxy switched off, nothing goes out, even with a host and credentials set.
        assertFalse(TraceRecord.of(() -> TraceUtils.trace("a", "{}")).has("proxy"));

        proxy.USE_HTTP_PROXY = true;
        proxy.PROXY_HOST = "";
        // Enabled with an empty host still sends no proxy.
        assertFalse(TraceRecord.of(() -> TraceUtils.trace("a", "{}")).has("proxy"));

        proxy.PROXY_HOST = "proxy.local";
        JSONObject record = TraceRecord.of(() -> TraceUtils.trace("a", "{}"));
        // Host and port go out joined as host:port; with authentication off, no user goes out.
        assertEquals("proxy.local:3128", record.getString("proxy"));
        assertFalse(record.has("proxyUser"));

        proxy.PROXY_AUTHENTICATION = true;
        proxy.setPlainProxyPassword("");
        // Authentication on but an empty password counts as incomplete, so no user is sent.
        assertFalse(TraceRecord.of(() -> TraceUtils.trace("a", "{}")).has("proxyUser"));

        proxy.setPlainProxyPassword("secret");
        record = TraceRecord.of(() -> TraceUtils.trace("a", "{}"));
        assertEquals("bob", record.getString("proxyUser"));
        // Once the credentials are complete the login goes out, but the password text never
        // appears in the record.
        assertFalse(record.toString().contains("secret"));
    }
}
