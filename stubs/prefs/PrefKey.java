// Stand-in for DataStore's Preferences.Key: a named key.
package prefs;

public final class PrefKey {
    public final String name;

    public PrefKey(String name) {
        this.name = name;
    }
}
