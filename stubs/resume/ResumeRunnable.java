// Stand-in for a resume task (a Runnable) under the name the tree calls it.
package resume;

public interface ResumeRunnable extends Runnable {
}
