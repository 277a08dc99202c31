// Part of the small working replacement for the trace SDK, which no registry here serves.
package com.huawei.ide.trace.module;

/** One trace record, as App sends it. */
public class TraceDataBean {

    public final String eventType;
    public final String version;
    public final String action;
    public final String properties;
    public String uid;

    public TraceDataBean(String eventType, String version, String action, String properties) {
        this.eventType = eventType;
        this.version = version;
        this.action = action;
        this.properties = properties;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
