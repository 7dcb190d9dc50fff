/*
 * An AudioSourceChoice variant carrying a single int index; two instances are equal exactly when
 * their indexes match, the hash is the index's own hash, and toString is built from the same
 * index.
 */
package app.media;

import com.google.android.gms.internal.mlkit_vision_face_bundled.i2_2;

public final class Extractor extends AudioSourceChoice {
    public final int index;

    public Extractor(int index) {
        super();
        this.index = index;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Extractor)) return false;
        Extractor extractor = (Extractor) other;
        return this.index == extractor.index;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return i2_2.j(this.index, "Extractor(index=", ")");
    }
}
