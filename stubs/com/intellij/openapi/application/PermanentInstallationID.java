// Stand-in for the IntelliJ Platform's class of this name.
package com.intellij.openapi.application;

import java.util.UUID;

public class PermanentInstallationID {

    /**
     * IntelliJ's ID persists across runs.
     */
    private static final String ID = UUID.randomUUID().toString();

    /** This installation's ID; the stand-in makes one a run. */
    public static String get() {
        return ID;
    }
}
