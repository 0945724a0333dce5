// Stand-in for Matisse's CaptureStrategy (not served on Maven Central): where camera captures are stored and the FileProvider authority that shares them.
package com.zhihu.matisse.internal.entity;

/**
 * Storage settings for camera captures; the system picker takes none of them.
 */
public class CaptureStrategy {

    /**
     * Both arguments are dropped here; Matisse's class keeps them as fields.
     */
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
