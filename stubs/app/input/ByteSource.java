// Stand-in for the record plugin's audio source (reads one chunk).
package app.input;

public interface ByteSource {
    byte[] read() throws Exception;
}
