// Stand-in for the IntelliJ Platform's type of this name.
package com.intellij.openapi.project;

import com.intellij.util.messages.MessageBus;

/** An open project: a name and a message bus of its own. */
public class Project {

    private final String name;
    private final MessageBus messageBus = new MessageBus();

    public Project(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public MessageBus getMessageBus() {
        return messageBus;
    }
}
