// Stand-in for the token passed with a Media3 owner's task (the type only).
package media.tasks;

public class OwnerToken {
}
