/*
 * Generic holder for one page of results: T is the page's content, usually a List, as in
 * PageBean<List<RemindListBean>>, together with int paging counters. Unlike most beans in this
 * package, the setters return void, so calls cannot be chained.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;

public class PageBean<T> implements Serializable {

    private int current_page;
    /**
     * An int, not a boolean; the class does not interpret it, so callers decide which values mean
     * a next page exists.
     */
    private int has_next_page;
    /**
     * Starts as null; callers must check it before use.
     */
    private T list;
    private int per_page_rows_num;
    /**
     * Nothing checks that the counters agree with each other, for example that current_page does
     * not exceed total_pages_num; all of them start at 0.
     */
    private int total_pages_num;
    private int total_rows_num;

    public int getCurrent_page() {
        return current_page;
    }

    public int getHas_next_page() {
        return has_next_page;
    }

    public T getList() {
        return list;
    }

    public int getPer_page_rows_num() {
        return per_page_rows_num;
    }

    public int getTotal_pages_num() {
        return total_pages_num;
    }

    public int getTotal_rows_num() {
        return total_rows_num;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setHas_next_page(int has_next_page) {
        this.has_next_page = has_next_page;
    }

    public void setList(T list) {
        this.list = list;
    }

    public void setPer_page_rows_num(int per_page_rows_num) {
        this.per_page_rows_num = per_page_rows_num;
    }

    public void setTotal_pages_num(int total_pages_num) {
        this.total_pages_num = total_pages_num;
    }

    public void setTotal_rows_num(int total_rows_num) {
        this.total_rows_num = total_rows_num;
    }
}
