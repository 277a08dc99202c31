// Stand-in for the IntelliJ Platform's type of this name.
package com.intellij.util.messages;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class MessageBusConnection {

    private final Set<Topic<?>> topics = new HashSet<>();
    private MessageHandler defaultHandler;

    public void setDefaultHandler(MessageHandler handler) {
        defaultHandler = handler;
    }

    public <L> void subscribe(Topic<L> topic) {
        // This stub has no check here, whereas IntelliJ throws when no default handler is set.
        topics.add(topic);
    }

    void deliver(Topic<?> topic, Method event, Object[] params) {
        if (topics.contains(topic) && defaultHandler != null) {
            defaultHandler.handle(event, params);
        }
    }
}
