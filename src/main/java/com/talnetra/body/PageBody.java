/*
 * Shared by the PageBody subclasses, with page and rows staying 0 unless set.
 */
package com.talnetra.body;

public class PageBody extends BaseBody {
    public int page;
    public int rows;
}
