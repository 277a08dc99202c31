// Stand-in for the IntelliJ Platform's class of this name.
package com.intellij.openapi.diagnostic;

/**
 * Prints to standard error instead of IntelliJ's configured logging.
 */
public class Logger {

    private final String name;

    private Logger(String name) {
        this.name = name;
    }

    public static Logger getInstance(Class<?> klass) {
        return new Logger(klass.getName());
    }

    public void warn(String message) {
        System.err.println("WARN " + name + " - " + message);
    }

    public void error(String message) {
        System.err.println("ERROR " + name + " - " + message);
    }
}
