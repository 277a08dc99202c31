// Stand-in for the IntelliJ Platform's type of this name.
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.util.messages.Topic;

public interface FileEditorManagerListener {

    Topic<FileEditorManagerListener> FILE_EDITOR_MANAGER =
            new Topic<>("file editor events", FileEditorManagerListener.class);

    void fileOpened(FileEditorManager source, VirtualFile file);
}
