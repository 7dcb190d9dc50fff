// Stand-in for Media3's SequenceableLoader.Callback.
package source;

public interface LoaderCallback {
    void onLoadRequested(Loadable source);
}
