// Stand-in for XBanner's SimpleBannerInfo (not served on Maven Central): the base class of a banner model, giving the image source.
package com.stx.xhb.xbanner.entity;

/**
 * One banner page's model.
 */
public abstract class SimpleBannerInfo {

    /** Returns the image source of the page (a URL or a path). */
    public abstract Object getXBannerUrl();
}
