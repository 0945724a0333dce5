/*
 * Holds three strings that describe an uploaded file: download_url, path and url. Each starts as
 * null, and setters return void.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;

public class UploadBean implements Serializable {

    private String download_url;
    private String path;
    private String url;

    public String getDownload_url() {
        return download_url;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
