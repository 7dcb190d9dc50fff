// Stand-in for DataStore's file path key (SingleProcessCoordinator's canonical path).
package storage;

public final class FilePath {
    public final String path;

    public FilePath(String path) {
        this.path = path;
    }
}
