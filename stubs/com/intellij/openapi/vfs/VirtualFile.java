// Stand-in for the IntelliJ Platform's type of this name.
package com.intellij.openapi.vfs;

/** A file by its path. */
public class VirtualFile {

    private final String path;

    public VirtualFile(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
