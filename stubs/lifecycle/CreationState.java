// Stand-in for a CameraX creation state.
package lifecycle;

public enum CreationState {
    PENDING,
    CREATING,
    CREATED
}
