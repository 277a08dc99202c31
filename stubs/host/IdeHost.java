// Stand-in for the IDE that loads this plug-in: it plays the host and no more.
package host;

import com.intellij.openapi.fileEditor.FileEditorManagerListener;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Opens the project named by the first argument, creates the project components that
 * META-INF/plugin.xml registers, and opens each further argument as a file in the editor.
 */
public class IdeHost {

    public static void main(String[] args) throws Exception {
        Project project = new Project(args[0]);
        Document descriptor = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(IdeHost.class.getResourceAsStream("/META-INF/plugin.xml"));
        NodeList classes = ((Element) descriptor.getElementsByTagName("project-components").item(0))
                .getElementsByTagName("implementation-class");
        for (int i = 0; i < classes.getLength(); i++) {
            Class.forName(classes.item(i).getTextContent().trim()).getConstructor(Project.class).newInstance(project);
        }
        FileEditorManagerListener editorEvents =
                project.getMessageBus().syncPublisher(FileEditorManagerListener.FILE_EDITOR_MANAGER);
        for (int i = 1; i < args.length; i++) {
            // The source is null here, whereas IntelliJ passes the project's FileEditorManager.
            editorEvents.fileOpened(null, new VirtualFile(args[i]));
        }
    }
}
