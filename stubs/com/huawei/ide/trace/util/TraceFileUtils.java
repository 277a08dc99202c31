// Part of the small working replacement for the trace SDK, which no registry here serves.
package com.huawei.ide.trace.util;

public class TraceFileUtils {

    private static String serviceFlag;

    /** Keeps the service flag that goes out with each record; the replacement writes no config file. */
    public static void setSmartTraceConfig(String configPath, String flag) {
        serviceFlag = flag;
    }

    public static String getServiceFlag() {
        return serviceFlag;
    }
}
