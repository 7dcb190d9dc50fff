// Firebase's LibraryVersionComponent.VersionExtractor under a second name the tree uses: see app.util.Action.
package app.platform;

public interface Cleaner extends app.util.Action {
}
