// Stand-in for Matisse's CaptureStrategy (obfuscated com.zhihu.matisse.internal.entity.a, not served on Maven Central): where camera captures are stored and the FileProvider authority that shares them.
package com.zhihu.matisse.internal.entity;

/**
 * Storage settings for camera captures; the system picker takes none of them.
 */
public class a_2 {

    public a_2(boolean isPublic, String authority) {
    }
}
