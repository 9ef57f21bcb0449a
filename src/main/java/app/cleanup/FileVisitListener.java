package app.cleanup;

import java.io.File;

/** Told of each file a {@link FileVisitor} visits and whether handling it succeeded. */
public interface FileVisitListener {
    void onFile(FileVisitor visitor, File file, boolean success);
}
