// Stand-in for CameraX camera2's surface config type (ConfigType: PRIV, YUV).
package surface;

public enum StreamFormat {
    /**
     * Only PRIV and YUV are defined; CameraX's ConfigType also has JPEG and RAW.
     */
    PRIV, YUV
}
