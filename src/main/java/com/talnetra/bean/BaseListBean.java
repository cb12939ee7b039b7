/*
 * List result base holding only an isLastPage flag, inherited by InOutListBean.
 */
package com.talnetra.bean;

public class BaseListBean {
    public boolean isLastPage;
}
