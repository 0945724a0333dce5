/*
 * Opens the Matisse image picker for the given activity with fixed settings: numbered images only,
 * portrait orientation, Glide loading and an original-size option, with camera capture switchable
 * by zone. The chosen images come back to the activity as an activity result under requestCode.
 */
package com.ellatro.dryer.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class PhotoPicker {

    public static void openImagePicker(Activity activity, boolean zone, int maxCount, int requestCode) {
        final SelectionCreator selectionBuilder = Matisse.from(activity).choose(MimeType.ofImage());
        selectionBuilder.countable(true);
        // zone decides whether a camera entry is offered in the picker.
        selectionBuilder.capture(zone);
        selectionBuilder.showSingleMediaType(true);
        // Captured photos are public and shared through a FileProvider whose authority is the
        // package name plus .fileprovider, which the manifest has to declare.
        selectionBuilder.captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"));
        selectionBuilder.maxSelectable(maxCount);
        // Target grid cell size: 200 dp converted to pixels.
        selectionBuilder.gridExpectedSize(ScreenUtils.dp2px(activity, 200));
        selectionBuilder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        selectionBuilder.thumbnailScale(0.85f);
        selectionBuilder.imageEngine(new GlideImageLoader());
        selectionBuilder.originalEnable(true);
        selectionBuilder.maxOriginalSize(10);
        selectionBuilder.forResult(requestCode);
    }
}
