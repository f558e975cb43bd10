// Stand-in for androidx.camera.core.CameraControl (camera-core is not served): the exposure control the mirror uses.
package androidx.camera.core;

/**
 * The SDK's setExposureCompensationIndex returns a ListenableFuture of the applied index; here it
 * returns nothing.
 */
public interface CameraControl {
    /** Sets the exposure compensation in steps of the camera's exposure step. */
    void setExposureCompensationIndex(int index);
}
