// Stand-in for Media3 Transformer's EditedMediaItemSequence (androidx.media3.transformer).
package androidx.media3.transformer;

import java.util.Arrays;
import java.util.List;

public final class EditedMediaItemSequence {
    public final List<EditedMediaItem> editedMediaItems;

    /**
     * Accepts no items; the library's constructor rejects an empty sequence.
     */
    public EditedMediaItemSequence(EditedMediaItem... editedMediaItems) {
        this.editedMediaItems = Arrays.asList(editedMediaItems);
    }
}
