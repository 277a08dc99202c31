/*
 * Hooks the project's file-editor events to the handler inherited from GenericComponent: the
 * constructor connects to the project's own bus and subscribes without a listener object, so every
 * event call reaches that handler. The project is kept only so its name can be given as the
 * details.
 */
package components;

import com.intellij.openapi.fileEditor.FileEditorManagerListener;
import com.intellij.openapi.project.Project;
import com.intellij.util.messages.MessageBusConnection;

import utils.JSONHelper;

/**
 * A project component, one for each open project: every file-editor event of the project goes out
 * as a trace record, with the project's name as the component details.
 */
public class EditorComponent extends GenericComponent {

    private final Project project;

    public EditorComponent(Project project) {
        super("Editor");
        this.project = project;
        MessageBusConnection connection = project.getMessageBus().connect();
        // The default handler must be set before the listener-less subscribe below, which IntelliJ
        // refuses on a connection that has none.
        connection.setDefaultHandler(defaultMessageHandler);
        connection.subscribe(FileEditorManagerListener.FILE_EDITOR_MANAGER);
    }

    @Override
    Object getComponentDetailsForRS() {
        // The name is URL-encoded here, and a null name becomes an empty string; the record still
        // shows "my project" decoded, as the editor test checks.
        return JSONHelper.insertIntoJsonObject("name", JSONHelper.convertJavaObjectIntoJsonObject(project.getName()));
    }
}
