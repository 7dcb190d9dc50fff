// Stand-in for DataStore's storage connection under the name the tree calls it.
package storage;

public interface StorageConnection {
    void close();
}
