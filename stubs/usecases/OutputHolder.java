// Stand-in for a holder of a result under the name the tree calls it.
package usecases;

public class OutputHolder {
    public Object result;
}
