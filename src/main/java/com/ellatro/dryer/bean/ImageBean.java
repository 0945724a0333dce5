/*
 * Image record that the XBanner library can show, since it extends SimpleBannerInfo and is
 * serializable.
 */
package com.ellatro.dryer.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;

public class ImageBean extends SimpleBannerInfo implements Serializable {

    private String imgPath;
    private String imgUrl;

    public String getImgPath() {
        return imgPath;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * The banner is given imgPath, not imgUrl, so imgPath must hold whatever the banner should
     * load; imgUrl plays no part here.
     */
    @Override
    public Object getXBannerUrl() {
        return imgPath;
    }

    public ImageBean setImgPath(String imgPath) {
        this.imgPath = imgPath;
        return this;
    }

    public ImageBean setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }
}
