/*
 * Declares a predicate over CameraMetadata together with a shared default FilterCriteria constant.
 */
package app.camera3;

import cameracore.CameraMetadata;

import app.camera.filters.FilterCriteria;

public interface CaptureFilter {

    FilterCriteria defaultInstance = new FilterCriteria(12);
    boolean matches(CameraMetadata cameraMetadata);
}
