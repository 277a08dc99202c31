// Part of the small working replacement for the trace SDK, which no registry here serves.
package com.huawei.ide.trace.exception;

public class GrsCounntryCodeError extends Exception {
    public GrsCounntryCodeError(String message) {
        super(message);
    }
}
