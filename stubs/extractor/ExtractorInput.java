// Stand-in for Media3's ExtractorInput, with peekFully's arguments in the order the tree passes
// them.
package extractor;

import java.io.IOException;

public interface ExtractorInput {
    /**
     * Media3 takes these arguments in the order target, offset, length.
     */
    void peekFully(int offset, int length, byte[] target) throws IOException;

    void resetPeekPosition();

    void advancePeekPosition(int length) throws IOException;
}
