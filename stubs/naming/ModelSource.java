// Stand-in for ML Kit's model-name resolver (CommonUtils.getAppVersion-style lookup): DEFAULT resolves a context value to text.
package naming;

public class ModelSource {
    public static final ModelSource DEFAULT = new ModelSource();

    public String resolve(Object source) {
        return String.valueOf(source);
    }
}
