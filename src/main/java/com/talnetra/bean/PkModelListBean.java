/*
 * Extends BaseListBean with a public list of PkModelBean rows.
 */
package com.talnetra.bean;

import java.util.List;

public class PkModelListBean  extends BaseListBean {

    public List<PkModelBean> rows;

}
