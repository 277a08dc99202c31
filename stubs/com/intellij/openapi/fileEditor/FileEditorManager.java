// Stand-in for the IntelliJ Platform's type of this name.
package com.intellij.openapi.fileEditor;

public abstract class FileEditorManager {
}
