// Stand-in for share_plus's Share: its activity (when attached) and context.
package app.share;

public class ShareContext {
    public Object activity;
    public Object context;
}
