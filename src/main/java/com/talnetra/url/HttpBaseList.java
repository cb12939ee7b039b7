/*
 * Generic holder for JSON whose items sit under a list field; the public field and its accessors
 * reach the same list.
 */
package com.talnetra.url;

import java.util.List;

public class HttpBaseList<T> {
    public List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
