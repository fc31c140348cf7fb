/*
 * A file-chooser filter whose accept returns true for every file, described as "Folders" in the
 * chooser.
 */
package selvorio;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class FolderFilter extends FileFilter {
    @Override
    public final boolean accept(File file) {
        return true;
    }

    @Override
    public final String getDescription() {
        return "Folders";
    }
}
