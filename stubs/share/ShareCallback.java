// Stand-in for share_plus's callback (its state) under the name the tree calls it.
package share;

public class ShareCallback {
    public Object shareState;
}
