/*
 * Holds one device record as plain properties: identity, model and serial strings, status and
 * control-mode strings, base_beko and supplier contact fields, district and industry data, three
 * int time fields, three maintenance and three warning phone slots, and three enable flags. Every
 * member is a field with a getter and setter and no logic, so whatever a caller or deserializer
 * stores is returned unchanged. Unset strings read as null, unset ints as 0 and unset flags as
 * false.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;

/**
 * Every field is a String, int or boolean, so default Java serialization covers the whole object
 * without a custom writeObject.
 */
public class DeviceBean implements Serializable
{
    /**
     * Status and mode values are kept as free text rather than enums, so any value the data source
     * sends is stored and returned as is and callers must compare them as strings.
     */
    private String base_B1_B2_status;
    private String base_beko_area_manager;
    private String base_beko_sales_director;
    private String base_beko_staff;
    private String base_beko_telephone;
    private String base_control_mode;
    private String base_control_mode_status;
    private String base_customer;
    /**
     * The three district fields are ints while base_district_comment is text; an int left unset
     * reads 0, so 0 cannot be told apart from a missing value.
     */
    private int base_district_city;
    private String base_district_comment;
    private int base_district_province;
    private int base_district_region;
    private String base_img;
    private String base_industry;
    private String base_industry_comment;
    /**
     * base_init_time, base_sale_time and created_time are plain ints; this class does no date
     * conversion, so formatting and time-zone handling belong to the caller.
     */
    private int base_init_time;
    /**
     * The model is split across head, tail and user strings; no method here joins them, so a
     * caller that shows a full model string must concatenate them itself.
     */
    private String base_model_head;
    private String base_model_tail;
    private String base_model_user;
    private String base_number;
    private int base_sale_time;
    private String base_serial;
    private String base_serial_more;
    private String base_status;
    private String base_supplier;
    private String base_supplier_satff;
    private String base_supplier_telephone;
    /**
     * category_id and id are plain ints and this class performs no lookup, so resolving them to
     * other records is the caller's job.
     */
    private int category_id;
    private int created_time;
    private int id;
    /**
     * maintain_before_days is only stored; no date arithmetic happens here.
     */
    private int maintain_before_days;
    /**
     * Maintenance numbers use three fixed slots rather than a list, so a fourth number has no
     * place and an unused slot stays null.
     */
    private String maintain_phone1;
    private String maintain_phone2;
    private String maintain_phone3;

    /**
     * type's setter is the only String setter that returns this, so it can sit in a chain with the
     * enable setters.
     */
    private String type;

    /**
     * Warning numbers mirror the maintenance ones: three fixed slots, null when unset.
     */
    private String waring_phone1;
    private String waring_phone2;
    private String waring_phone3;

    /**
     * The three flags share one declaration and default to false; their accessors follow the
     * isEnableA and setEnableA pattern, so bean tools see properties named enableA, enableB and
     * enableC rather than isEnableA.
     */
    private boolean isEnableA,isEnableB,isEnableC;

    /**
     * Getters return the stored field with no fallback, so an unset String comes back as null and
     * callers must null-check before use.
     */
    public String getBase_B1_B2_status()
    {
        return base_B1_B2_status;
    }

    public String getBase_beko_area_manager()
    {
        return base_beko_area_manager;
    }

    public String getBase_beko_sales_director()
    {
        return base_beko_sales_director;
    }

    public String getBase_beko_staff()
    {
        return base_beko_staff;
    }

    public String getBase_beko_telephone()
    {
        return base_beko_telephone;
    }

    public String getBase_control_mode()
    {
        return base_control_mode;
    }

    public String getBase_control_mode_status()
    {
        return base_control_mode_status;
    }

    public String getBase_customer()
    {
        return base_customer;
    }

    public int getBase_district_city()
    {
        return base_district_city;
    }

    public String getBase_district_comment()
    {
        return base_district_comment;
    }

    public int getBase_district_province()
    {
        return base_district_province;
    }

    public int getBase_district_region()
    {
        return base_district_region;
    }

    public String getBase_img()
    {
        return base_img;
    }

    public String getBase_industry()
    {
        return base_industry;
    }

    public String getBase_industry_comment()
    {
        return base_industry_comment;
    }

    public int getBase_init_time()
    {
        return base_init_time;
    }

    public String getBase_model_head()
    {
        return base_model_head;
    }

    public String getBase_model_tail()
    {
        return base_model_tail;
    }

    public String getBase_model_user()
    {
        return base_model_user;
    }

    public String getBase_number()
    {
        return base_number;
    }

    public int getBase_sale_time()
    {
        return base_sale_time;
    }

    public String getBase_serial()
    {
        return base_serial;
    }

    public String getBase_serial_more()
    {
        return base_serial_more;
    }

    public String getBase_status()
    {
        return base_status;
    }

    public String getBase_supplier()
    {
        return base_supplier;
    }

    public String getBase_supplier_satff()
    {
        return base_supplier_satff;
    }

    public String getBase_supplier_telephone()
    {
        return base_supplier_telephone;
    }

    public int getCategory_id()
    {
        return category_id;
    }

    public int getCreated_time()
    {
        return created_time;
    }

    public int getId()
    {
        return id;
    }

    public int getMaintain_before_days()
    {
        return maintain_before_days;
    }

    public String getMaintain_phone1()
    {
        return maintain_phone1;
    }

    public String getMaintain_phone2()
    {
        return maintain_phone2;
    }

    public String getMaintain_phone3()
    {
        return maintain_phone3;
    }

    public String getType()
    {
        return type;
    }

    public String getWaring_phone1()
    {
        return waring_phone1;
    }

    public String getWaring_phone2()
    {
        return waring_phone2;
    }

    public String getWaring_phone3()
    {
        return waring_phone3;
    }

    public boolean isEnableA()
    {
        return isEnableA;
    }

    public boolean isEnableB()
    {
        return isEnableB;
    }

    public boolean isEnableC()
    {
        return isEnableC;
    }

    /**
     * Most setters return void and cannot be chained; only the enable-flag setters and setType
     * return this.
     */
    public void setBase_B1_B2_status(String base_B1_B2_status)
    {
        this.base_B1_B2_status = base_B1_B2_status;
    }

    public void setBase_beko_area_manager(String base_beko_area_manager)
    {
        this.base_beko_area_manager = base_beko_area_manager;
    }

    public void setBase_beko_sales_director(String base_beko_sales_director)
    {
        this.base_beko_sales_director = base_beko_sales_director;
    }

    public void setBase_beko_staff(String base_beko_staff)
    {
        this.base_beko_staff = base_beko_staff;
    }

    public void setBase_beko_telephone(String base_beko_telephone)
    {
        this.base_beko_telephone = base_beko_telephone;
    }

    public void setBase_control_mode(String base_control_mode)
    {
        this.base_control_mode = base_control_mode;
    }

    public void setBase_control_mode_status(String base_control_mode_status)
    {
        this.base_control_mode_status = base_control_mode_status;
    }

    public void setBase_customer(String base_customer)
    {
        this.base_customer = base_customer;
    }

    /**
     * District setters take ints, so a district supplied as text must be converted by the caller
     * before it is stored.
     */
    public void setBase_district_city(int base_district_city)
    {
        this.base_district_city = base_district_city;
    }

    public void setBase_district_comment(String base_district_comment)
    {
        this.base_district_comment = base_district_comment;
    }

    public void setBase_district_province(int base_district_province)
    {
        this.base_district_province = base_district_province;
    }

    public void setBase_district_region(int base_district_region)
    {
        this.base_district_region = base_district_region;
    }

    public void setBase_img(String base_img)
    {
        this.base_img = base_img;
    }

    public void setBase_industry(String base_industry)
    {
        this.base_industry = base_industry;
    }

    public void setBase_industry_comment(String base_industry_comment)
    {
        this.base_industry_comment = base_industry_comment;
    }

    public void setBase_init_time(int base_init_time)
    {
        this.base_init_time = base_init_time;
    }

    public void setBase_model_head(String base_model_head)
    {
        this.base_model_head = base_model_head;
    }

    public void setBase_model_tail(String base_model_tail)
    {
        this.base_model_tail = base_model_tail;
    }

    public void setBase_model_user(String base_model_user)
    {
        this.base_model_user = base_model_user;
    }

    public void setBase_number(String base_number)
    {
        this.base_number = base_number;
    }

    public void setBase_sale_time(int base_sale_time)
    {
        this.base_sale_time = base_sale_time;
    }

    public void setBase_serial(String base_serial)
    {
        this.base_serial = base_serial;
    }

    public void setBase_serial_more(String base_serial_more)
    {
        this.base_serial_more = base_serial_more;
    }

    public void setBase_status(String base_status)
    {
        this.base_status = base_status;
    }

    public void setBase_supplier(String base_supplier)
    {
        this.base_supplier = base_supplier;
    }

    public void setBase_supplier_satff(String base_supplier_satff)
    {
        this.base_supplier_satff = base_supplier_satff;
    }

    public void setBase_supplier_telephone(String base_supplier_telephone)
    {
        this.base_supplier_telephone = base_supplier_telephone;
    }

    public void setCategory_id(int category_id)
    {
        this.category_id = category_id;
    }

    public void setCreated_time(int created_time)
    {
        this.created_time = created_time;
    }

    /**
     * Returns this so the three flags can be set in one chain, for example
     * setEnableA(true).setEnableB(false).setEnableC(true).
     */
    public DeviceBean setEnableA(boolean enableA)
    {
        isEnableA = enableA;
        return this;
    }

    public DeviceBean setEnableB(boolean enableB)
    {
        isEnableB = enableB;
        return this;
    }

    public DeviceBean setEnableC(boolean enableC)
    {
        isEnableC = enableC;
        return this;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setMaintain_before_days(int maintain_before_days)
    {
        this.maintain_before_days = maintain_before_days;
    }

    public void setMaintain_phone1(String maintain_phone1)
    {
        this.maintain_phone1 = maintain_phone1;
    }

    public void setMaintain_phone2(String maintain_phone2)
    {
        this.maintain_phone2 = maintain_phone2;
    }

    public void setMaintain_phone3(String maintain_phone3)
    {
        this.maintain_phone3 = maintain_phone3;
    }

    /**
     * Returning this lets setType end a chain started with the enable setters, for example new
     * DeviceBean().setEnableA(true).setType(t).
     */
    public DeviceBean setType(String type)
    {
        this.type = type;
        return this;
    }

    public void setWaring_phone1(String waring_phone1)
    {
        this.waring_phone1 = waring_phone1;
    }

    public void setWaring_phone2(String waring_phone2)
    {
        this.waring_phone2 = waring_phone2;
    }

    /**
     * Last of the three warning slots; like the others it accepts null or empty text without any
     * check.
     */
    public void setWaring_phone3(String waring_phone3)
    {
        this.waring_phone3 = waring_phone3;
    }
}
