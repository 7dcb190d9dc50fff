// Stand-in for Media3's Metadata.
package common;

/**
 * Holds no entries, unlike Media3's Metadata, which wraps a list of entries.
 */
public final class Metadata {
}
