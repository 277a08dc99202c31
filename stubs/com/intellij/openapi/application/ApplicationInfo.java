// Stand-in for the IntelliJ Platform's class of this name.
package com.intellij.openapi.application;

/** The running IDE's name and version, from the system properties ide.name and ide.version. */
public class ApplicationInfo {

    private static final ApplicationInfo INSTANCE = new ApplicationInfo();

    public static ApplicationInfo getInstance() {
        return INSTANCE;
    }

    public String getFullApplicationName() {
        return System.getProperty("ide.name", "IntelliJ IDEA 2024.1");
    }

    public String getFullVersion() {
        // Gives a fixed default when unset, whereas IntelliJ reports its actual version.
        return System.getProperty("ide.version", "2024.1");
    }
}
