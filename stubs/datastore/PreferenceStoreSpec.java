// Stand-in for the name a preferences DataStore is created with.
package datastore;

public final class PreferenceStoreSpec {
    public final String name;

    public PreferenceStoreSpec(String name) {
        this.name = name;
    }
}
