// Stand-in for the IntelliJ Platform's interface of this name.
package com.intellij.util.messages;

import java.lang.reflect.Method;

public interface MessageHandler {
    void handle(Method event, Object... params);
}
