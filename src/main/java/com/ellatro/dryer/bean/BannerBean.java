/*
 * Holds one carousel entry (link, id, description and picture URL) and exposes only pic_url to the
 * XBanner carousel through getXBannerUrl, while the other fields travel with the item unchanged.
 */
package com.ellatro.dryer.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;

public class BannerBean extends SimpleBannerInfo  implements Serializable
{
    private String go_url;
    private String id;
    private String pic_desc;
    private String pic_url;

    public String getGo_url()
    {
        return go_url;
    }

    public String getId()
    {
        return id;
    }

    public String getPic_desc()
    {
        return pic_desc;
    }

    public String getPic_url()
    {
        return pic_url;
    }

    public void setGo_url(String go_url)
    {
        this.go_url = go_url;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setPic_desc(String pic_desc)
    {
        this.pic_desc = pic_desc;
    }

    public void setPic_url(String pic_url)
    {
        this.pic_url = pic_url;
    }

    /**
     * XBanner asks each item for its image source here; pic_url is returned as it stands, null
     * included, with no fallback to another field.
     */
    @Override
    public Object getXBannerUrl()
    {
        return pic_url;
    }
}
