// Stand-in for the record plugin's output writer (writes one chunk).
package app.output;

public interface ByteSink {
    void write(byte[] chunk) throws Exception;
}
