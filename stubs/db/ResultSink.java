// Stand-in for sqflite's Operation result (success or error).
package db;

public interface ResultSink {
    void error(String message, Object details);

    void success(Object result);
}
