// Stand-in for Matisse's entry class Matisse (not served on Maven Central): starts a pick from an activity and turns the picker's result into file paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry point of a pick.
 */
public class Matisse {

    /** The application context of the last activity a pick started from; obtainPathResult needs it
     * to copy. */
    private static Context appContext;
    /**
     * The maximum count of the last pick started; obtainPathResult returns no more paths than this.
     */
    static int maxSelectable = Integer.MAX_VALUE;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    /** Starts a pick from activity. */
    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    /** Chooses the media types and returns the settings builder. */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /**
     * Returns the file paths of the images in a pick result, or an empty list. A file: URI gives
     * its path; a content: URI is copied into the app's cache directory and that copy's path is
     * returned.
     */
    public static List<String> obtainPathResult(Intent data) {
        // Matisse itself reads the paths its own picker stored in an intent extra; here they come
        // from the system picker's clip data or data URI instead, and picks past the last
        // maxSelectable are dropped.
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (paths.size() >= maxSelectable) {
                break;
            }
            String path = toPath(uri, paths.size());
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String toPath(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equals(uri.getScheme()) || appContext == null) {
            return null;
        }
        File dir = new File(appContext.getCacheDir(), "picked");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // The copy keeps the extension of the URI's last segment when it has one, else ".jpg".
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String extension = dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : "jpg";
        File file = new File(dir, System.currentTimeMillis() + "_" + index + "." + extension);
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
        } catch (IOException e) {
            return null;
        }
        return file.getPath();
    }
}
