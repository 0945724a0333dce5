/*
 * Carries one self-check parameter: an integer check value, a list of data strings, an English and
 * a Chinese description and an extra string. The setters return this so a caller can build an
 * instance in one chain.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;
import java.util.List;

/************************************************
 *       Description:自检参数结构
 ************************************************/
public class CheckParamsBean implements Serializable
{
    private int check;
    private List<String> data;
    private String desc_en;
    private String desc_zh;
    private String other;

    public int getCheck()
    {
        return check;
    }

    public List<String> getData()
    {
        return data;
    }

    public String getDesc_en()
    {
        return desc_en;
    }

    public String getDesc_zh()
    {
        return desc_zh;
    }

    public String getOther()
    {
        return other;
    }

    public CheckParamsBean setCheck(int check)
    {
        this.check = check;
        return this;
    }

    public CheckParamsBean setData(List<String> data)
    {
        this.data = data;
        return this;
    }

    /**
     * Writes desc into exactly one language field, Chinese when isChinese is true and English
     * otherwise; the other field keeps its earlier value, so calling this once with true and once
     * with false fills both.
     */
    public CheckParamsBean setDesc(boolean isChinese, String desc)
    {
        if  (isChinese) setDesc_zh(desc);
        else
        {
            setDesc_en(desc);
        }
        return this;
    }

    public CheckParamsBean setDesc_en(String desc_en)
    {
        this.desc_en = desc_en;
        return this;
    }

    public CheckParamsBean setDesc_zh(String desc_zh)
    {
        this.desc_zh = desc_zh;
        return this;
    }

    public CheckParamsBean setOther(String other)
    {
        this.other = other;
        return this;
    }
}
