/*
 * Abstracts page numbering: a starting page and the page following any given one.
 */
package com.garrania.traceabilitytool.model.page;

public interface PageNumGenerator {
    int getNextPage(int currentPage);

    int getFirstPage();
}
