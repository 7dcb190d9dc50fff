// Stand-in for the file-backed loader SourceLoader reads from: its source and load.
package app.camera;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileLoader {
    public final File file;

    public FileLoader(File file) {
        this.file = file;
    }

    public static FileLoader sourceOf(FileLoader loader) {
        return loader;
    }

    public Object load() throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}
