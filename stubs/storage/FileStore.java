// Stand-in for DataStore's file storage (its connection and messages) under the name the tree calls it.
package storage;

import java.util.concurrent.ExecutorService;


public class FileStore {
    public kotlin.Lazy connection;
    public ExecutorService messages;
}
