// Stand-in for a camera plugin's host (its analysis output) under the name the tree calls it.
package preview;

import usecases.RotatableOutput;


public class CameraHost {
    public RotatableOutput analysis;
}
