// Stand-in for the IntelliJ Platform's type of this name.
package com.intellij.util.messages;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class MessageBus {

    private final List<MessageBusConnection> connections = new ArrayList<>();

    public MessageBusConnection connect() {
        MessageBusConnection connection = new MessageBusConnection();
        connections.add(connection);
        return connection;
    }

    /** Each call on the publisher goes, as (method, arguments), to every connection on the topic. */
    public <L> L syncPublisher(Topic<L> topic) {
        Class<L> listenerClass = topic.getListenerClass();
        return listenerClass.cast(Proxy.newProxyInstance(listenerClass.getClassLoader(),
                new Class<?>[]{listenerClass}, (proxy, method, args) -> {
                    for (MessageBusConnection connection : connections) {
                        connection.deliver(topic, method, args);
                    }
                    return null;
                }));
    }
}
